package com.example.obs.player.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.obs.player.view.PlayerBaseFragment;

/**
 * Page of a ViewPager that loads when first shown: onFirstUserVisible() runs once, when the page is visible
 * and its activity is created; later visibility changes call onUserVisible() / onUserInvisible().
 */
public abstract class LazyLoadFragment extends PlayerBaseFragment {

    protected boolean isPaying;
    private boolean isPrepared;
    private boolean isFirstVisible = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        if (getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                if (isPrepared) {
                    dispatchFirstVisible();
                }
            } else {
                onUserVisible();
            }
        } else if (!isFirstVisible) {
            onUserInvisible();
        }
    }

    private void dispatchFirstVisible() {
        isFirstVisible = false;
        onFirstUserVisible();
    }

    protected abstract void onFirstUserVisible();

    protected void onUserVisible() {
    }

    protected void onUserInvisible() {
    }
}

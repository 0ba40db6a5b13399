/*
 * Binds the row view once when the holder is made. Adapters then reach the row's views through
 * getBinding() instead of looking them up.
 */
package com.example.obs.player.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of a {@link BaseQuickBindingAdapter}: holds the row's binding.
 */
public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    private final B binding;

    public BaseBindingViewHolder(View view) {
        super(view);
        // The view must come from a data-binding layout, or there is no binding to return.
        binding = DataBindingUtil.bind(view);
    }

    public B getBinding() {
        return binding;
    }
}

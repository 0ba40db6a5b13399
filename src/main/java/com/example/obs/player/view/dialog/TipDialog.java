/*
 * Each setter override calls the base setter and returns this, so hideLeftBt stays reachable in a
 * chain.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.obs.player.R;

/**
 * The base library's TipDialog, whose setters give this type, and whose left button can be hidden.
 */
public class TipDialog extends com.example.obs.applibrary.view.dialog.TipDialog {

    private boolean hideLeftBt;

    public TipDialog(Context context) {
        super(context);
    }

    @Override
    public TipDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public TipDialog setLeftBtText(String leftText) {
        super.setLeftBtText(leftText);
        return this;
    }

    @Override
    public TipDialog setRightBtText(String rightText) {
        super.setRightBtText(rightText);
        return this;
    }

    public TipDialog hideLeftBt() {
        // This only sets a flag, which takes effect in onCreate when the dialog is first created,
        // so call it before the first show.
        hideLeftBt = true;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hideLeftBt) {
            // The button is looked up after super.onCreate, which must already have put the base
            // layout in place for the lookup to find it.
            findViewById(R.id.tip_left).setVisibility(View.GONE);
        }
    }
}

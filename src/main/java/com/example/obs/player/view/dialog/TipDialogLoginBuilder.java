package com.example.obs.player.view.dialog;

import android.content.Context;

/**
 * The login and register screens' one-button notice with the server's message.
 */
public class TipDialogLoginBuilder extends TipDialogBuilder {

    public TipDialogLoginBuilder(Context context) {
        super(context);
    }
}

package com.example.obs.player.view.dialog;

import android.content.Context;

/**
 * The notice for code 9945 on the login and register screens.
 */
public class TipDialogLoginBuilder2 extends TipDialogBuilder {

    public TipDialogLoginBuilder2(Context context) {
        super(context);
        title = "您的IP已被限制，请联系客服";
    }
}

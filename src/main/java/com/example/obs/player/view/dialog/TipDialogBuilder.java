/*
 * Builds a centered dialog holding a title and a single button that dismisses it, but does not
 * show it; the caller shows the returned Dialog. setTitle must run before builder(), because the
 * text is copied into the view only at that point.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

/**
 * One-button notice: the title and "确定", which closes it.
 */
public class TipDialogBuilder {
    Context context;
    String title;

    public TipDialogBuilder(Context context) {
        this.context = context;
    }

    public TipDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public Dialog builder() {
        CenterDialog centerDialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip_builder, null, false);
        ((TextView) view.findViewById(R.id.dialog_tip_title)).setText(title);
        // The lambda captures this call's centerDialog, so each built dialog closes only itself.
        view.findViewById(R.id.dialog_tip_yes).setOnClickListener(v -> centerDialog.dismiss());
        centerDialog.setContentView(view);
        return centerDialog;
    }
}

/*
 * Shows one invite code in a centered dialog with five buttons: close, copy link, copy code,
 * promote and delete. Each button is wired straight to the View.OnClickListener set for it. The
 * code and handlers are copied into the views once in onCreateView, so all setters must run before
 * the dialog is shown. None of the buttons dismisses the dialog by itself, close included, so the
 * handlers must do it.
 */
package com.example.obs.player.view.dialog.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogCodeItemBinding;

/** One invite code's actions: copy link, copy code, promote (poster), delete; set everything before it is shown. */
public class CodeListItemDialogFragment extends BaseCenterDialog {
    private String code;
    private View.OnClickListener closeClick, copyLinkClick, copyCodeClick, generalizeClick, deleteCodeClick;

    /**
     * The context argument is not stored; the fragment uses its own context once attached.
     */
    public CodeListItemDialogFragment(Context context) {
    }

    /** The system makes it again after a rotation or a restored process; its code and listeners went with the old screen, so it closes. */
    public CodeListItemDialogFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCloseClick(View.OnClickListener closeClick) {
        this.closeClick = closeClick;
    }

    public void setCopyLinkClick(View.OnClickListener copyLinkClick) {
        this.copyLinkClick = copyLinkClick;
    }

    public void setCopyCodeClick(View.OnClickListener copyCodeClick) {
        this.copyCodeClick = copyCodeClick;
    }

    public void setGeneralizeClick(View.OnClickListener generalizeClick) {
        this.generalizeClick = generalizeClick;
    }

    public void setDeleteCodeClick(View.OnClickListener deleteCodeClick) {
        this.deleteCodeClick = deleteCodeClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCodeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_code_item, container, false);
        // A null code shows empty text.
        binding.code.setText(code);
        // A handler left unset clears that button's click listener, so tapping it does nothing.
        binding.close.setOnClickListener(closeClick);
        binding.copyLink.setOnClickListener(copyLinkClick);
        binding.copyCode.setOnClickListener(copyCodeClick);
        binding.generalize.setOnClickListener(generalizeClick);
        binding.deleteCode.setOnClickListener(deleteCodeClick);
        return binding.getRoot();
    }
}

/*
 * Shows a chat input in a bottom dialog fragment and passes the typed text to a listener when send
 * is tapped.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogMessageInputBinding;

/**
 * The chat input at the bottom of a live room; send hands the text to the listener.
 */
public class BottomMessageInputDialog extends BottomDialogFragment {
    private OnMessageListener onMessageListener;

    public interface OnMessageListener {
        void onMessage(BottomMessageInputDialog dialog, String message);
    }

    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMessageInputBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message_input, container, false);
        // The text goes out as typed, even when empty. The field is not cleared and the dialog is
        // not closed here; the listener gets the fragment to do either. With no listener set, a
        // tap does nothing.
        binding.send.setOnClickListener(v -> {
            if (onMessageListener != null) {
                onMessageListener.onMessage(this, binding.input.getText().toString());
            }
        });
        return binding.getRoot();
    }
}

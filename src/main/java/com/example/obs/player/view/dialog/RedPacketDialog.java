/*
 * A centered dialog fragment fed by setters with the status bean, the packet's id and aid, and a
 * retry listener. When its view is built, it passes the bean's condition type to the layout's
 * index variable. It then gives each of the six included pages the same message and buttons, so
 * whichever page the layout shows behaves alike.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.data.loadRedPacketStatusDto;
import com.example.obs.player.databinding.DialogRedPacketBinding;

/**
 * A red packet the user may not open yet: the page of its condition (bean ty) says what is missing;
 * "再次领取" hands the packet's ids back to check again.
 */
public class RedPacketDialog extends BaseCenterDialog {
    private loadRedPacketStatusDto bean;
    private String id;
    private String aid;
    private Listener listener;

    public interface Listener {
        void onRetry(String aid, String id);
    }

    public void setBean(loadRedPacketStatusDto bean) {
        this.bean = bean;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogRedPacketBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, container, false);
        // The bean is dereferenced here, so setBean must be called before the dialog is shown.
        binding.setIndex(bean.getTy());
        bind(binding.include03.tvMsg, binding.include03.btnRefresh, binding.include03.btnClose);
        bind(binding.include04.tvMsg, binding.include04.btnRefresh, binding.include04.btnClose);
        bind(binding.include05.tvMsg, binding.include05.btnRefresh, binding.include05.btnClose);
        bind(binding.include06.tvMsg, binding.include06.btnRefresh, binding.include06.btnClose);
        bind(binding.include07.tvMsg, binding.include07.btnRefresh, binding.include07.btnClose);
        bind(binding.include08.tvMsg, binding.include08.btnRefresh, binding.include08.btnClose);
        return binding.getRoot();
    }

    /**
     * Sets the bean's message and wires retry and close for one included page.
     */
    private void bind(TextView message, View retry, View close) {
        message.setText(bean.getMsg());
        retry.setOnClickListener(v -> {
            // The arguments go aid first, then id. The dialog stays open, and with no listener
            // retry does nothing.
            if (listener != null) listener.onRetry(aid, id);
        });
        close.setOnClickListener(v -> dismiss());
    }
}

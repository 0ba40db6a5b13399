/*
 * Shows a room's gift ranking in a list dialog. getDialogLoadRanking puts the room id in the
 * arguments; onCreateView builds an inline adapter, starts the ranking request for that id and
 * fills the list once a finished answer arrives. A successful answer replaces the rows and shows
 * the empty view only for an empty list, while a failure shows the response message as a toast.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.RoomRankingDto;
import com.example.obs.player.databinding.DialogLoadRankingBinding;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

/**
 * The room's gift ranking: who gave the anchor the most.
 */
public class DialogLoadRanking extends BaseCenterDialog {

    /**
     * The room id travels in the arguments, so it is still there when the dialog is recreated.
     */
    public static DialogLoadRanking getDialogLoadRanking(String roomId) {
        DialogLoadRanking dialog = new DialogLoadRanking();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogLoadRankingBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_load_ranking, container, false);
        BaseQuickAdapter<RoomRankingDto, BaseViewHolder> adapter = new BaseQuickAdapter<RoomRankingDto, BaseViewHolder>(R.layout.item_load_rankingr, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, RoomRankingDto item) {
                // Rank comes from row position, so the server's order decides it: the first row
                // shows 1, the second 2.
                helper.setText(R.id.tv_rank, "" + (helper.getAdapterPosition() + 1));
                GlideUtils.loadCircle(item.getHeadImg(), (ImageView) helper.getView(R.id.img_head));
                helper.setText(R.id.tv_name, item.getNickname());
                // The amount goes through FormatUtils.formatMoney before it is displayed.
                helper.setText(R.id.tv_amount, FormatUtils.formatMoney(item.getAmount()));
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.close.setOnClickListener(v -> dismiss());
        // A new request runs each time the view is created; it is observed with the dialog as
        // lifecycle owner, so updates stop once the dialog is destroyed.
        Webservice.loadRankingListByRoomId(getArguments().getString("roomId")).observe(this, response -> {
            // Loading states are skipped, so the list keeps its current rows until a finished
            // answer arrives.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess() && response.getBody() != null) {
                adapter.setNewData(response.getBody());
                // The empty view is set only on success; after a failure it keeps whatever
                // visibility it had.
                binding.empty.setVisibility(response.getBody().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                showToast(response.getMessage());
            }
        });
        return binding.getRoot();
    }
}

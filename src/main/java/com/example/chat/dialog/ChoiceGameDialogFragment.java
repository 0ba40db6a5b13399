/*
 * Bottom dialog that requests the game list when its view is created and fills the list only once
 * that request finishes. A failed request shows its message and leaves the list blank. The "不选择"
 * entry carries an empty goodsId, so the listener set through setListener can tell "no game" apart
 * from a real one.
 */
package com.example.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.chat.R;
import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.net.ChatWebService;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's games, led by "不选择"; a tap hands the game to the listener and closes the dialog.
 */
public class ChoiceGameDialogFragment extends BottomDialogFragment {
    private OnChoiceListener listener;

    public interface OnChoiceListener {
        void onChoice(ChoiceGameBean game);
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_dialog_choice, container, false);
        ((TextView) view.findViewById(R.id.chat_choice_title)).setText("选择游戏");
        ListView listView = view.findViewById(R.id.chat_choice_list);
        // Observed with the view's lifecycle owner, so updates stop once the dialog's view is
        // destroyed.
        ChatWebService.loadGameList().observe(getViewLifecycleOwner(), response -> {
            // The loading state arrives first; it is skipped so the adapter is set only once, from
            // the final answer.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (!response.isSuccess()) {
                showToast(response.getMessage());
                return;
            }
            // games and names are built in the same order, so a row's position indexes games
            // directly. With two server games there are three rows, and row 0 hands over the
            // empty-goodsId entry.
            List<ChoiceGameBean> games = new ArrayList<>();
            games.add(new ChoiceGameBean("", "不选择"));
            games.addAll(response.getBody());
            List<String> names = new ArrayList<>();
            for (ChoiceGameBean game : games) {
                names.add(game.getShowGoodsName());
            }
            listView.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
            listView.setOnItemClickListener((parent, item, position, id) -> {
                listener.onChoice(games.get(position));
                dismiss();
            });
        });
        return view;
    }
}

/*
 * Bottom dialog over the fixed TYPES list. The shown names are copied out of TYPES in order, so a
 * tapped position picks the ChoiceTypeBean at the same index. Types carry the codes "1" and "2"
 * together with their names.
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
import com.example.chat.bean.ChoiceTypeBean;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the group types; a tap hands the type to the listener and closes the dialog.
 */
public class ChoiceTypeDialogFragment extends BottomDialogFragment {
    /**
     * The order here is the row order, so reordering or adding entries changes what each position
     * hands over. Arrays.asList gives a fixed-size list.
     */
    private static final List<ChoiceTypeBean> TYPES = Arrays.asList(new ChoiceTypeBean("1", "交流群"), new ChoiceTypeBean("2", "计划群"));
    private OnChoiceListener listener;

    public interface OnChoiceListener {
        void onChoice(ChoiceTypeBean type);
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_dialog_choice, container, false);
        ((TextView) view.findViewById(R.id.chat_choice_title)).setText("选择类型");
        // Rebuilt in each onCreateView; TYPES itself is never changed.
        List<String> names = new ArrayList<>();
        for (ChoiceTypeBean type : TYPES) {
            names.add(type.name);
        }
        ListView listView = view.findViewById(R.id.chat_choice_list);
        listView.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, item, position, id) -> {
            listener.onChoice(TYPES.get(position));
            dismiss();
        });
        return view;
    }
}

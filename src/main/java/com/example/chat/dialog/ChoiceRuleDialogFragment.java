/*
 * Bottom single-choice dialog over the three join rules. Rules travel as the strings "1" to "3",
 * which is the row index plus one. setCurrent must be called before the view is created for its
 * row to be preselected, because current is read only in onCreateView.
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
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;

/**
 * Lists the join rules ("1", "2", "3") with the current one checked; a tap hands the rule to the listener and closes
 * the dialog.
 */
public class ChoiceRuleDialogFragment extends BottomDialogFragment {
    private static final String[] RULES = {"允许任何人加入", "需要群主验证", "不允许任何人加入"};
    /**
     * Defaults to the first rule when setCurrent is never called.
     */
    private String current = "1";
    private OnChoiceListener listener;

    public interface OnChoiceListener {
        void onChoice(String rule);
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_dialog_choice, container, false);
        ((TextView) view.findViewById(R.id.chat_choice_title)).setText("加群规则");
        ListView listView = view.findViewById(R.id.chat_choice_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_single_choice, RULES));
        // current must be a number string: "2" checks row 1 ("需要群主验证"), and a non-numeric value
        // makes parseInt throw NumberFormatException.
        listView.setItemChecked(Integer.parseInt(current) - 1, true);
        listView.setOnItemClickListener((parent, item, position, id) -> {
            // Position 0 becomes "1", the same numbering that setCurrent takes.
            listener.onChoice(String.valueOf(position + 1));
            dismiss();
        });
        return view;
    }
}

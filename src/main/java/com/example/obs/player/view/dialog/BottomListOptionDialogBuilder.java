/*
 * Builds a bottom sheet listing one row per string, plus a cancel entry. Rows are inflated in list
 * order and tagged with their index. A single onClick handles every row and the cancel entry, and
 * tells them apart by view id. setList must be called before builde(). Item taps go to the
 * listener but do not dismiss the sheet, so the listener must close it through the Dialog it
 * receives.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;

import java.util.Arrays;
import java.util.List;

public class BottomListOptionDialogBuilder implements View.OnClickListener {

    private Context context;
    private List<String> list;
    /**
     * -1 matches no index, because rows start at 0, so by default no row is highlighted.
     */
    private int selected = -1;//选中的Item
    public interface OptionItemOnClickListener{
        void onOptionItemOnClick(int position, Dialog dialog, String text);
    }

    private OptionItemOnClickListener optionItemOnClickListener;
    /**
     * Set only by builde(), so onClick can dismiss the sheet or hand it to the listener. Before
     * builde() it is null.
     */
    private BottomSheetGridDialog dialog;

    public BottomListOptionDialogBuilder(Context context){
        this.context = context;
    }

    /**
     * Each call replaces the stored dialog, so later clicks always pass the most recently built
     * sheet.
     */
    public BottomSheetGridDialog builde(){
        dialog = new BottomSheetGridDialog(context);
        dialog.setContentView(buildeView());
        return dialog;
    }

    private View buildeView(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_option_list, null);
        view.findViewById(R.id.bottom_option_list_cancel).setOnClickListener(this);
        LinearLayout linearLayout = view.findViewById(R.id.bottom_option_list_layout);
        // A null list throws here. An empty list is accepted and leaves only the cancel entry.
        if(list==null)throw new RuntimeException("list不能为空");
        linearLayout.removeAllViews();
        for(int i=0;i<list.size();i++){
            // The divider is hidden only on the last row, and the highlight goes only to the row
            // equal to selected. For a list of three with selected 1, rows 0 and 1 get a divider,
            // row 2 does not, and only row 1 is colored.
            View option = buildeItem(list.get(i),list.size()-1!=i,selected==i);
            // The index stored in the tag is what onClick reads back to find both the position and
            // the text.
            option.setTag(i);
            option.setOnClickListener(this);
            linearLayout.addView(option);
        }
        return view;
    }
    private View buildeItem(String text,boolean isShowLine,boolean isSelected){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_option_list_item, null);
        TextView textView = view.findViewById(R.id.bottom_option_list_item_text);
        View lineView = view.findViewById(R.id.bottom_option_list_item_lin);
        if(isShowLine){
            lineView.setVisibility(View.VISIBLE);
        }else {
            lineView.setVisibility(View.GONE);
        }

        if(isSelected){
            textView.setTextColor(Color.parseColor("#ffa800"));
        }else {
            textView.setTextColor(Color.parseColor("#333333"));
        }

        textView.setText(text);
        return view;
    }

    public List getList() {
        return list;
    }

    public BottomListOptionDialogBuilder setList(List<String> list) {
        this.list = list;
        return this;
    }

    public BottomListOptionDialogBuilder setList(String[] list) {
        // Arrays.asList gives a fixed-size list backed by the array, so later changes to the array
        // show up in the sheet when it is built.
        this.list = Arrays.asList(list);
        return this;
    }

    public int getSelected() {
        return selected;
    }

    public BottomListOptionDialogBuilder setSelected(int selected) {
        this.selected = selected;
        return this;
    }

    public BottomListOptionDialogBuilder setOptionItemOnClickListener(OptionItemOnClickListener optionItemOnClickListener) {
        this.optionItemOnClickListener = optionItemOnClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Only the cancel entry is matched by id. Every other view reaching here is a row whose
        // tag is an Integer.
        if (view.getId() == R.id.bottom_option_list_cancel){
            if(dialog!=null){
                dialog.dismiss();
            }
            return;
        }
        // The text is looked up in the list at tap time, so replacing the list after builde()
        // changes what the listener receives.
        if(optionItemOnClickListener!=null)
            optionItemOnClickListener.onOptionItemOnClick((Integer) view.getTag(),dialog,list.get((Integer) view.getTag()));
    }
}

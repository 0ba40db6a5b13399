/*
 * Backs an AdapterView list of GamesList rows, showing each game's name and odds. Row views are
 * reused through the data binding attached to them when they were first inflated.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.GamesList;
import com.example.obs.player.databinding.AddCodeItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The odds list of the add-code screen: a game and its odds per row. */
public class AddCodeAdapter extends BaseAdapter {
    private final Context context;
    private List<GamesList> listData = new ArrayList<>();

    public AddCodeAdapter(Context context) {
        this.context = context;
    }

    public void setListData(List<GamesList> listData) {
        // A null list becomes an empty one, so getCount never meets null. The given list is kept
        // by reference, and the caller must call notifyDataSetChanged itself.
        this.listData = listData == null ? new ArrayList<>() : listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public GamesList getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view returns the binding made when it was inflated, so only the two texts
        // need resetting.
        AddCodeItemBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_code_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.goodName.setText(getItem(position).getGoodName());
        binding.odds.setText(getItem(position).getOdds());
        return binding.getRoot();
    }
}

/*
 * Base adapter that keeps the context and an item list for subclasses, which supply the holders
 * and their binding; the item count is the list's size.
 */
package com.example.obs.applibrary.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of items. */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private List<T> dataList = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * This is the held list itself, so edits to it change what the adapter shows.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        // Null becomes an empty list, so getItemCount never fails. The given list is kept as is,
        // and nothing notifies the view here.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}

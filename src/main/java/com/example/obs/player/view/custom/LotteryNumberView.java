/*
 * Builds a vertical strip from its own layout and shows the numbers in a horizontal RecyclerView.
 * The caller decides how numbers look by supplying the adapter and fills it later through
 * getAdapter. Until setAdapter runs, the list has no adapter and getAdapter returns null.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

/**
 * A draw result strip: game name, the numbers in the given adapter's style, and the period.
 */
public class LotteryNumberView extends LinearLayout {
    private TextView gameName;
    private TextView issue;
    private RecyclerView numbers;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    public LotteryNumberView(Context context) {
        this(context, null);
    }

    public LotteryNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_lottery_number, this);
        gameName = findViewById(R.id.game_name);
        issue = findViewById(R.id.issue);
        numbers = findViewById(R.id.numbers);
        // Numbers run left to right in a single row.
        numbers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setAdapter(BaseQuickAdapter<String, BaseViewHolder> adapter) {
        this.adapter = adapter;
        // The adapter is also kept in a field so callers can reach it through getAdapter to
        // replace its data.
        numbers.setAdapter(adapter);
    }

    public BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
        return adapter;
    }

    public void setGameName(String name) {
        gameName.setText(name);
    }

    public void setIssue(String text) {
        issue.setText(text);
    }
}

/*
 * Gives typed, final access to a TextView, a RecyclerView and a SmartRefreshLayout container of
 * one layout, set once by a subclass constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsHisBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityGoodsHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Base setup runs first; arguments then arrive in alphabetical field order, which a subclass
    // has to follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

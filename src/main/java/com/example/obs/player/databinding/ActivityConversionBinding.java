/*
 * Holds six views of a layout as final fields that a subclass fills in once: four TextViews, a
 * CheckBox and a RecyclerView.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDesc;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnReturnAll;

  @NonNull
  public final CheckBox cbAutoExchange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  /**
   * Parameters follow alphabetical field order (btnDesc, btnRefresh, btnReturnAll, cbAutoExchange,
   * recyclerView, tvAmount). Subclass casts must match this order, not slot order.
   */
  protected ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDesc,
      TextView btnRefresh,
      TextView btnReturnAll,
      CheckBox cbAutoExchange,
      RecyclerView recyclerView,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDesc = btnDesc;
    this.btnRefresh = btnRefresh;
    this.btnReturnAll = btnReturnAll;
    this.cbAutoExchange = cbAutoExchange;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
  }
}

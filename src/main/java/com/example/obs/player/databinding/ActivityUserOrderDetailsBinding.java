/*
 * Holds ten views of an order details layout as public final fields: eight TextViews, a
 * RecyclerView and the LinearLayout winNum. The constructor passes the root and field count to
 * ViewDataBinding, then stores each view from its matching parameter. The subclass decides which
 * inflated slot fills each parameter. The class has no bindable variables.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUserOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView kjzt;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView wanfazu;

  @NonNull
  public final LinearLayout winNum;

  /**
   * The parameters are in alphabetical order of the field names, which differs from the order of
   * the layout slots.
   */
  protected ActivityUserOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy,
      TextView dataTime,
      TextView kjzt,
      TextView money,
      TextView name,
      TextView odds,
      TextView orderNum,
      RecyclerView recyclerView,
      TextView wanfazu,
      LinearLayout winNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.dataTime = dataTime;
    this.kjzt = kjzt;
    this.money = money;
    this.name = name;
    this.odds = odds;
    this.orderNum = orderNum;
    this.recyclerView = recyclerView;
    this.wanfazu = wanfazu;
    this.winNum = winNum;
  }
}

/*
 * Holds a row's five TextViews, for name, status, time, money and profit, as public final fields
 * that the constructor assigns once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserOrderHisItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The parameter order is money, name, profit, status, time, and a subclass must pass the views
   * in exactly that order.
   */
  protected UserOrderHisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money,
      TextView name,
      TextView profit,
      TextView status,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.name = name;
    this.profit = profit;
    this.status = status;
    this.time = time;
  }
}

/*
 * Holds nine views of a layout as final fields that a subclass assigns once at construction: eight
 * TextViews and a LinearLayout.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExchangeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow alphabetical field order (copy, date, mode, name, orderNum, payMoney,
   * remark, remarkLayout, type). Subclass casts must follow this order.
   */
  protected ActivityExchangeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy,
      TextView date,
      TextView mode,
      TextView name,
      TextView orderNum,
      TextView payMoney,
      TextView remark,
      LinearLayout remarkLayout,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.date = date;
    this.mode = mode;
    this.name = name;
    this.orderNum = orderNum;
    this.payMoney = payMoney;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.type = type;
  }
}

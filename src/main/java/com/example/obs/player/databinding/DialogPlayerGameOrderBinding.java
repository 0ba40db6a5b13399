/*
 * Exposes twelve views of one layout as public final fields: the TextViews balance, close,
 * orderMoney, placeAnOrder, qishu and quantity, four RadioButtons, a MultiLineRadioGroup and a
 * RecyclerView orderList. The subclass constructor passes all twelve, in this parameter order,
 * after ViewDataBinding receives the root and local field count.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.view.MultiLineRadioGroup;

public abstract class DialogPlayerGameOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView close;

  @NonNull
  public final RadioButton llScroll02;

  @NonNull
  public final RadioButton llScroll03;

  @NonNull
  public final RadioButton llScroll04;

  @NonNull
  public final RadioButton llScroll05;

  /**
   * Typed as the app's MultiLineRadioGroup rather than a framework radio group, so the view that
   * the subclass casts for this field must be of that class.
   */
  @NonNull
  public final MultiLineRadioGroup llScrollRadioGroup;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView placeAnOrder;

  @NonNull
  public final TextView qishu;

  @NonNull
  public final TextView quantity;

  /**
   * Each argument is stored unchanged in the field of the same name, and none is checked for null
   * here.
   */
  protected DialogPlayerGameOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance,
      TextView close,
      RadioButton llScroll02,
      RadioButton llScroll03,
      RadioButton llScroll04,
      RadioButton llScroll05,
      MultiLineRadioGroup llScrollRadioGroup,
      RecyclerView orderList,
      TextView orderMoney,
      TextView placeAnOrder,
      TextView qishu,
      TextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.close = close;
    this.llScroll02 = llScroll02;
    this.llScroll03 = llScroll03;
    this.llScroll04 = llScroll04;
    this.llScroll05 = llScroll05;
    this.llScrollRadioGroup = llScrollRadioGroup;
    this.orderList = orderList;
    this.orderMoney = orderMoney;
    this.placeAnOrder = placeAnOrder;
    this.qishu = qishu;
    this.quantity = quantity;
  }
}

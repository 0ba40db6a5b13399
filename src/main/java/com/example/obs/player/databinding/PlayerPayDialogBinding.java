/*
 * Holds direct references to eight views of one layout, a check box and seven text views, which a
 * subclass supplies once after locating them in the inflated view tree.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerPayDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoCheck;

  @NonNull
  public final TextView excess;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tuiGuang;

  /**
   * Each view argument is stored unchanged in its final field. The first three arguments go to
   * ViewDataBinding, where the local field count sets how many observable objects can be tracked.
   */
  protected PlayerPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoCheck,
      TextView excess,
      TextView pay,
      TextView price,
      TextView recharge,
      TextView tips,
      TextView title,
      TextView tuiGuang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCheck = autoCheck;
    this.excess = excess;
    this.pay = pay;
    this.price = price;
    this.recharge = recharge;
    this.tips = tips;
    this.title = title;
    this.tuiGuang = tuiGuang;
  }
}

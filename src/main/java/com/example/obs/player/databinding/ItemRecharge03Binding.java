/*
 * Keeps a reference to the amount text view of a recharge item; a subclass hands the view in, and
 * the constructor stores it in a final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecharge03Binding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  protected ItemRecharge03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
  }
}

/*
 * Keeps a reference to the single name text view of a recharge item; the constructor stores the
 * view that the subclass passes in.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecharge02Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected ItemRecharge02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}

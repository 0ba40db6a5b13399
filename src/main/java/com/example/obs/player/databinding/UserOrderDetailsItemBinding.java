/*
 * Exposes a row's background LinearLayout and its six TextViews as public final fields, assigned
 * once in the constructor, so callers can fill the row without looking the views up.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserOrderDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  @NonNull
  public final TextView item6;

  @NonNull
  public final LinearLayout llBg;

  /**
   * The arguments are stored exactly as given, so a subclass must pass them in this order: item1
   * through item6, then llBg.
   */
  protected UserOrderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item1,
      TextView item2,
      TextView item3,
      TextView item4,
      TextView item5,
      TextView item6,
      LinearLayout llBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.llBg = llBg;
  }
}

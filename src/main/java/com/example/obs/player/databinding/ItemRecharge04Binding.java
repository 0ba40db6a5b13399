/*
 * Holds the nine views of a recharge item: an image, the main LinearLayout and seven text views. A
 * subclass passes them in the fixed order of the parameter list. The constructor lets the base
 * class set up its state with the given count of observed fields, then stores each view in the
 * final field of the same name.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecharge04Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image01;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView03;

  @NonNull
  public final TextView textView04;

  @NonNull
  public final TextView textView05;

  @NonNull
  public final TextView textView06;

  @NonNull
  public final TextView textView07;

  /**
   * _localFieldCount is handed to the base class unchanged; ItemRecharge04BindingImpl passes 0.
   */
  protected ItemRecharge04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image01,
      LinearLayout mainLayout,
      TextView textView01,
      TextView textView02,
      TextView textView03,
      TextView textView04,
      TextView textView05,
      TextView textView06,
      TextView textView07) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image01 = image01;
    this.mainLayout = mainLayout;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
    this.textView06 = textView06;
    this.textView07 = textView07;
  }
}

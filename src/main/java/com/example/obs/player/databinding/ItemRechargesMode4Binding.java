/*
 * Holds the eleven views of a recharge mode item: three images, three LinearLayout items and five
 * text views. A subclass supplies all of them to the constructor in its parameter order, images
 * first, then items, then text views. Each view is stored once in a final field next to the base
 * binding state.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargesMode4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image01;

  @NonNull
  public final ImageView image02;

  @NonNull
  public final ImageView image03;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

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

  /**
   * The base class receives _localFieldCount as given; ItemRechargesMode4BindingImpl passes 0, so
   * no observed fields are tracked.
   */
  protected ItemRechargesMode4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image01,
      ImageView image02,
      ImageView image03,
      LinearLayout item2,
      LinearLayout item3,
      LinearLayout item4,
      TextView textView01,
      TextView textView02,
      TextView textView03,
      TextView textView04,
      TextView textView05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
  }
}

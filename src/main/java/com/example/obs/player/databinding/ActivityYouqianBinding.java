/*
 * Holds direct references to the fifteen TextViews of one layout, so callers can reach them
 * without looking them up by id. A subclass maps the inflated tree and passes the views in, and
 * each final field is assigned once in the constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYouqianBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottom01;

  @NonNull
  public final TextView bottom02;

  @NonNull
  public final TextView con31;

  @NonNull
  public final TextView con32;

  @NonNull
  public final TextView con43;

  @NonNull
  public final TextView con47;

  @NonNull
  public final TextView con53;

  @NonNull
  public final TextView con57;

  /**
   * This field, imageView33 and imageViewHe are typed TextView, so only TextView methods can be
   * called on them.
   */
  @NonNull
  public final TextView imageView22;

  @NonNull
  public final TextView imageView33;

  @NonNull
  public final TextView imageViewHe;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  /**
   * The parameter order must match the order the subclass passes its casts in. All fifteen are
   * TextView, so a swapped pair still compiles and binds the wrong views.
   */
  protected ActivityYouqianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottom01,
      TextView bottom02,
      TextView con31,
      TextView con32,
      TextView con43,
      TextView con47,
      TextView con53,
      TextView con57,
      TextView imageView22,
      TextView imageView33,
      TextView imageViewHe,
      TextView textView01,
      TextView textView02,
      TextView textView64,
      TextView textView65) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom01 = bottom01;
    this.bottom02 = bottom02;
    this.con31 = con31;
    this.con32 = con32;
    this.con43 = con43;
    this.con47 = con47;
    this.con53 = con53;
    this.con57 = con57;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.imageViewHe = imageViewHe;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView64 = textView64;
    this.textView65 = textView65;
  }
}

/*
 * Gives typed access to a dialog with four TextView buttons, btn01 to btn04, and a close TextView.
 * A subclass finds the five views in the inflated layout and passes them to the protected
 * constructor, which stores each in a public final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGiveRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn02;

  @NonNull
  public final TextView btn03;

  @NonNull
  public final TextView btn04;

  @NonNull
  public final TextView close;

  protected DialogGiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn01,
      TextView btn02,
      TextView btn03,
      TextView btn04,
      TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.close = close;
  }
}

/*
 * Holds ten views of one row, eight TextViews and two LinearLayouts, as public final fields that
 * callers use directly. A subclass finds them in the inflated tree and passes them to the
 * protected constructor, which stores each one unchanged.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView betContext;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView85;

  /**
   * Callers must pass views in this parameter order. Because eight parameters share the TextView
   * type, swapping two of them still compiles but binds a field to the wrong view.
   */
  protected MemberDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView betContext,
      LinearLayout constraintLayout,
      LinearLayout constraintLayout2,
      TextView textContext,
      TextView textView48,
      TextView textView53,
      TextView textView60,
      TextView textView65,
      TextView textView68,
      TextView textView85) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betContext = betContext;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.textContext = textContext;
    this.textView48 = textView48;
    this.textView53 = textView53;
    this.textView60 = textView60;
    this.textView65 = textView65;
    this.textView68 = textView68;
    this.textView85 = textView85;
  }
}

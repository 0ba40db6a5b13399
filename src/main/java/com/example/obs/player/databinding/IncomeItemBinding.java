/*
 * Holds four TextViews from one inflated row layout as public final fields; the subclass supplies
 * them to the constructor, which assigns each once after passing the binding component, root and
 * local field count up to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  protected IncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView38,
      TextView textView39,
      TextView textView40,
      TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }
}

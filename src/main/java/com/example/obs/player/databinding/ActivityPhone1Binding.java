/*
 * Holds the layout's submit and textView views as public final fields, each set once by the
 * constructor from the views the subclass supplies.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhone1Binding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView;

  protected ActivityPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submit,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.textView = textView;
  }
}

/*
 * Holds the single addButton TextView of a layout, assigned once by a subclass that maps the
 * inflated views.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddCodeFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  protected AddCodeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }
}

/*
 * Exposes the back TextView of one layout as a final, non-null field, set once by a subclass
 * constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityH5ErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  protected ActivityH5ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back) {
    // Base setup must run before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }
}

/*
 * Exposes two TextViews of a layout as public final fields, stored once by the constructor from
 * views a subclass looks up.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFindPassword2Binding extends ViewDataBinding {
  @NonNull
  public final TextView imageView01;

  @NonNull
  public final TextView submit;

  protected ActivityFindPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageView01,
      TextView submit) {
    // The assignments must follow the super call, and each reference is fixed afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView01 = imageView01;
    this.submit = submit;
  }
}

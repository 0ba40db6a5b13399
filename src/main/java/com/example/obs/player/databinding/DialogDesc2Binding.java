/*
 * Keeps typed references to a dialog's OK button and its context text view, both TextViews. A
 * subclass sets them once through the protected constructor, and they are exposed as public final
 * fields.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDesc2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView context;

  protected DialogDesc2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk,
      TextView context) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.context = context;
  }
}

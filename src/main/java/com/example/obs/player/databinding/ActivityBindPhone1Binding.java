/*
 * Holds three views of a layout as final public fields, which a concrete subclass looks up and
 * passes in once at construction.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhone1Binding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView11;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
   */
  protected ActivityBindPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextView submit,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.submit = submit;
    this.textView11 = textView11;
  }
}

/*
 * Exposes an EditText input and a TextView send as public final fields. The subclass constructor
 * sets them after passing the root and field count to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView send;

  protected DialogMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.send = send;
  }
}

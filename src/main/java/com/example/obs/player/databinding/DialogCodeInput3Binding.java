/*
 * Abstract holder for the code input dialog's two TextViews and one EditText, assigned once by a
 * subclass and final afterwards.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCodeInput3Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllIn;

  @NonNull
  public final TextView clone;

  @NonNull
  public final EditText etInput;

  protected DialogCodeInput3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllIn,
      TextView clone,
      EditText etInput) {
    // The root and field count go to the parent first, then the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllIn = btnAllIn;
    this.clone = clone;
    this.etInput = etInput;
  }
}

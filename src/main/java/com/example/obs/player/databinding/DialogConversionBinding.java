/*
 * Gives typed access to a conversion dialog: a title, an EditText for input, and three TextView
 * buttons for all-in, cancel and OK. The protected constructor takes the five views from a
 * subclass and stores them in public final fields. Later code can change the text and listeners of
 * these views, but not which views the fields point to.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllIn;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  protected DialogConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllIn,
      TextView btnCancel,
      TextView btnOk,
      EditText etInput,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllIn = btnAllIn;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }
}

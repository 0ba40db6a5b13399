/*
 * Holds typed references to the six text views of a dialog layout, so callers can reach them
 * without looking them up by id. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a public final field that stays fixed for the life of the
 * binding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView deleteCode;

  @NonNull
  public final TextView generalize;

  protected DialogCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close,
      TextView code,
      TextView copyCode,
      TextView copyLink,
      TextView deleteCode,
      TextView generalize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.code = code;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.deleteCode = deleteCode;
    this.generalize = generalize;
  }
}

/*
 * Exposes two text views of a dialog layout, content and update, as final fields that a subclass
 * fills once in its constructor, so callers can reach them without looking them up by id.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView update;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView update) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.update = update;
  }
}

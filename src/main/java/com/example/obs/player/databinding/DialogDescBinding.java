/*
 * Exposes the title, content and OK TextViews of a description dialog layout. The protected
 * constructor receives them from a subclass that has already found them, and stores each in a
 * public final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  protected DialogDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView ok,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ok = ok;
    this.title = title;
  }
}

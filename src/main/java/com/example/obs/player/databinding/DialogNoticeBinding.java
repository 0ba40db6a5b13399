/*
 * Exposes two TextViews, close and content, as public final fields. The subclass constructor fills
 * them after ViewDataBinding receives the root and local field count.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }
}

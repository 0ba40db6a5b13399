/*
 * Exposes the close and copy text views, the cover image and the share text view of a share dialog
 * layout as final fields, filled once by the subclass constructor so callers reach them without
 * searching the view tree.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView shareText;

  protected LiveShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close,
      TextView copy,
      ImageView cover,
      TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.copy = copy;
    this.cover = cover;
    this.shareText = shareText;
  }
}

/*
 * Holds the close ImageView and the RecyclerView of the game select dialog as public final fields.
 * They are set once from the views a subclass maps, and the local field count is passed to
 * ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPlayerGameSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogPlayerGameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }
}

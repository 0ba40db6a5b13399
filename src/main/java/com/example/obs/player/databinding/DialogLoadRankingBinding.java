/*
 * Exposes three views of one layout as public final fields: an ImageView close, a TextView empty
 * and a RecyclerView recyclerView. The subclass constructor supplies them after handing the root
 * and field count to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLoadRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogLoadRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView empty,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }
}

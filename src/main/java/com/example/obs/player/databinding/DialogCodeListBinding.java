/*
 * Exposes the three views of a dialog that holds a list: two text views and a RecyclerView. The
 * protected constructor takes them from a subclass that has already found them in the inflated
 * layout, and stores them in public final fields.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCodeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCode;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recycler;

  protected DialogCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCode,
      TextView btnCancel,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCode = addCode;
    this.btnCancel = btnCancel;
    this.recycler = recycler;
  }
}

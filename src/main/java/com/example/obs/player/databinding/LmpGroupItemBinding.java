/*
 * Exposes the name and odds text views of a group item layout as final fields, set once through
 * the constructor so callers read them without searching the view tree.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LmpGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView odds;

  protected LmpGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView odds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.odds = odds;
  }
}

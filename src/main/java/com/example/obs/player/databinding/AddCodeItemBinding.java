/*
 * Keeps references to the two TextViews of one layout, goodName and odds. A subclass that has
 * mapped the inflated views sets them once through the constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView odds;

  protected AddCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodName,
      TextView odds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodName = goodName;
    this.odds = odds;
  }
}

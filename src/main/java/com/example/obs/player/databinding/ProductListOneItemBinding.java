/*
 * Gives typed access to the group name, odds, container and nested RecyclerView of a layout. Each
 * field is set once through the constructor and never reassigned.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListOneItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView odds;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The three leading arguments are forwarded to ViewDataBinding before the four views are stored.
   */
  protected ProductListOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupName,
      LinearLayout main,
      TextView odds,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.main = main;
    this.odds = odds;
    this.recycler = recycler;
  }
}

/*
 * Exposes a screen's SearchView, a TextView and a RecyclerView as typed, final fields. A subclass
 * that finds the views assigns them once through the constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.widget.SearchView;

public abstract class ActivityGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  protected ActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataLayout,
      RecyclerView recyclerView,
      SearchView searchView) {
    // Parameters come in alphabetical field order, so a subclass must pass its array slots in that
    // order, not in layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}

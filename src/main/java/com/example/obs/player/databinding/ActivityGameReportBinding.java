/*
 * Holds typed, non-null references to a screen's back TextView, a second TextView and a
 * RecyclerView. A subclass constructor sets them once, so callers need no view lookups.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityGameReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView noDataLayout,
      RecyclerView recyclerView) {
    // Base class setup must come first; the count sizes its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }
}

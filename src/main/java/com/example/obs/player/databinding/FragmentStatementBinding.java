/*
 * Holds a TextView and a RecyclerView from one layout as public final fields for direct access.
 * There are no layout variables.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView nullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order fixes which view becomes nullLayout and which becomes recyclerView.
   */
  protected FragmentStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nullLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullLayout = nullLayout;
    this.recyclerView = recyclerView;
  }
}

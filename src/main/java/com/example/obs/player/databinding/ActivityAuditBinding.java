/*
 * An abstract binding for a layout with a RecyclerView and a TextView named noDataLayout. The
 * subclass passes both views in, and each is stored once as a final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }
}

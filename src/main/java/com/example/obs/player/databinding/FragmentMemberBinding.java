/*
 * Exposes three views of a fragment layout as final fields: a text view named nullLayout, a
 * PtrClassicFrameLayout and a RecyclerView. A subclass constructor fills them once, passing them
 * in that parameter order.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView nullLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nullLayout,
      PtrClassicFrameLayout ptrLayout,
      RecyclerView recyclerView) {
    // The subclass passes 0, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes to the field of the same name; callers must follow the parameter order,
    // not the slot order of the view table.
    this.nullLayout = nullLayout;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
  }
}

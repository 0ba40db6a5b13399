/*
 * Gives typed access to three views of a fragment layout: a TextView, a PtrClassicFrameLayout and
 * a RecyclerView. A subclass finds them and passes them to the protected constructor, which stores
 * them as public final fields.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class NiuRenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmBt;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected NiuRenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmBt,
      PtrClassicFrameLayout ptrLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmBt = alarmBt;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
  }
}

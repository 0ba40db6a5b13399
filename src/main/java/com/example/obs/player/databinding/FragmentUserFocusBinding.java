/*
 * Exposes a TextView, a PtrClassicFrameLayout and a RecyclerView of one layout as public final
 * fields. There are no layout variables, only views supplied through the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentUserFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are assigned positionally to the three final fields.
   */
  protected FragmentUserFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataLayout,
      PtrClassicFrameLayout ptrLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
  }
}

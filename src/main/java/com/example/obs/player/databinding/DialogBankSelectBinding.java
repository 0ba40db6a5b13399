/*
 * Abstract holder for the bank selection dialog: a cancel TextView, a PtrFrameLayout and a
 * RecyclerView, each set once by the subclass constructor and final afterwards.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class DialogBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final PtrFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recycler;

  protected DialogBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      PtrFrameLayout ptrLayout,
      RecyclerView recycler) {
    // The parent records the root and local field count first, then the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ptrLayout = ptrLayout;
    this.recycler = recycler;
  }
}

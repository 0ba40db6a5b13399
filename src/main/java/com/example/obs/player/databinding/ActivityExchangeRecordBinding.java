/*
 * Exposes a layout's root ConstraintLayout, a TitleBarView, a SmartRefreshLayout and a
 * RecyclerView as public final fields, so callers reach them without searching the view tree. A
 * subclass looks up the views and passes them to the protected constructor, and this class only
 * stores them.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.view.custom.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView title;

  protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constlayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TitleBarView title) {
    // The base constructor must run first. The final fields are then assigned once and keep the
    // same references for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constlayout = constlayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }
}

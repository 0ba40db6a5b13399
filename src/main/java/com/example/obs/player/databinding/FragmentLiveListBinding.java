/*
 * Declares typed handles for the fragment_live_list layout, a SmartRefreshLayout holding a
 * RecyclerView and a LinearLayout named llEmpty, and the static entry points that build them. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin. That twin asks ViewDataBinding to inflate or bind against
 * R.layout.fragment_live_list and returns the concrete subclass as this type.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes in the three views it found in the inflated tree; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveList, LinearLayout llEmpty, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveList = liveList;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view takes no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the fragment_live_list
    // layout.
    return (FragmentLiveListBinding)bind(component, view, R.layout.fragment_live_list);
  }
}

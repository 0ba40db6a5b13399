/*
 * Declares typed handles for the fragment_hot layout, a SmartRefreshLayout with a ClassicsHeader
 * around a RecyclerView, and the static entry points that build them. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * asks ViewDataBinding to inflate or bind against R.layout.fragment_hot and returns the concrete
 * subclass as this type.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes in the views it found in the inflated tree; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveList, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveList = liveList;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view takes no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, null, false, component);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the fragment_hot layout.
    return (FragmentHotBinding)bind(component, view, R.layout.fragment_hot);
  }
}

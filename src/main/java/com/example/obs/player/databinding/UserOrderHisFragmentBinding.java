/*
 * Typed handle for the user_order_his_fragment layout that exposes its refresh layout, recycler
 * view and no-data text view. The static inflate and bind factories pass this layout's resource id
 * to the data binding runtime, which creates the concrete subclass. No bindable variable is
 * declared, so callers use only the view references.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UserOrderHisFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are stored in parameter order, so the subclass must pass them in this same order.
   */
  protected UserOrderHisFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static UserOrderHisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserOrderHisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserOrderHisFragmentBinding>inflateInternal(inflater, R.layout.user_order_his_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserOrderHisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserOrderHisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<UserOrderHisFragmentBinding>inflateInternal(inflater, R.layout.user_order_his_fragment, null, false, component);
  }

  @NonNull
  public static UserOrderHisFragmentBinding bind(@NonNull View view) {
    // For a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserOrderHisFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserOrderHisFragmentBinding)bind(component, view, R.layout.user_order_his_fragment);
  }
}

/*
 * Declares the typed handle for the user_center_fragment2 layout. It holds one public final
 * reference per view that has an id, plus the bindable user entity that drives the displayed
 * values. Callers get an instance through the static inflate or bind factories, which pass this
 * layout's resource id to the data binding runtime; the runtime returns the concrete subclass,
 * which supplies setUser and the logic that refreshes the views. getUser reads the field that
 * setUser writes.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the view references and factories live here, while storing the user and writing
 * views is left to a subclass.
 */
public abstract class UserCenterFragment2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout btnExchange;

  @NonNull
  public final LinearLayout btnMakeMoney;

  @NonNull
  public final LinearLayout btnRecharge;

  @NonNull
  public final TextView btnTgzq;

  @NonNull
  public final LinearLayout btnWithdraw;

  @NonNull
  public final TextView btnYlb;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageview4;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final TextView platformId;

  @NonNull
  public final ImageView platformIdcopy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNewIncome;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvTgIncome;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvYlbMoney;

  /**
   * Holds the entity last passed to setUser, and the subclass reads it when it refreshes the
   * views; it is null until a user is set.
   */
  @Bindable
  protected UserCenterEntity mUser;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass the
   * views in exactly this order; two swapped views of the same type would quietly land in each
   * other's fields.
   */
  protected UserCenterFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, LinearLayout btnExchange, LinearLayout btnMakeMoney,
      LinearLayout btnRecharge, TextView btnTgzq, LinearLayout btnWithdraw, TextView btnYlb,
      ConvenientBanner convenientBanner, ImageView headPortrait, ImageView imageView25,
      ImageView imageView27, ImageView imageView3, ImageView imageview4, NestedScrollView main,
      RelativeLayout message, TextView platformId, ImageView platformIdcopy,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView1,
      TextView textView2, TextView textView29, TextView textView31, TextView textView34,
      TextView textView4, TextView textView69, TextView tvMoney, TextView tvNewIncome,
      TextView tvNewUser, TextView tvTgIncome, TextView tvTotalMoney, TextView tvYlbMoney) {
    // The base constructor receives the binding component, the root view and the count of observed
    // local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnExchange = btnExchange;
    this.btnMakeMoney = btnMakeMoney;
    this.btnRecharge = btnRecharge;
    this.btnTgzq = btnTgzq;
    this.btnWithdraw = btnWithdraw;
    this.btnYlb = btnYlb;
    this.convenientBanner = convenientBanner;
    this.headPortrait = headPortrait;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.imageView3 = imageView3;
    this.imageview4 = imageview4;
    this.main = main;
    this.message = message;
    this.platformId = platformId;
    this.platformIdcopy = platformIdcopy;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.textView4 = textView4;
    this.textView69 = textView69;
    this.tvMoney = tvMoney;
    this.tvNewIncome = tvNewIncome;
    this.tvNewUser = tvNewUser;
    this.tvTgIncome = tvTgIncome;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYlbMoney = tvYlbMoney;
  }

  /**
   * The subclass implements this: it stores the entity, marks the binding dirty and schedules a
   * refresh of the views that show its values.
   */
  public abstract void setUser(@Nullable UserCenterEntity User);

  @Nullable
  public UserCenterEntity getUser() {
    // Returns null until setUser has been called, or after it was called with null.
    return mUser;
  }

  @NonNull
  public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the runtime with this layout's resource id, so the object returned is
    // the binding class registered for that layout.
    return ViewDataBinding.<UserCenterFragment2Binding>inflateInternal(inflater, R.layout.user_center_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCenterFragment2Binding>inflateInternal(inflater, R.layout.user_center_fragment2, null, false, component);
  }

  @NonNull
  public static UserCenterFragment2Binding bind(@NonNull View view) {
    // Binds a view that already holds this layout, such as one inflated elsewhere, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by layout id; the cast holds because that id yields a
    // subclass of this class.
    return (UserCenterFragment2Binding)bind(component, view, R.layout.user_center_fragment2);
  }
}

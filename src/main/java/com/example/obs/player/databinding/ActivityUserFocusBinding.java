/*
 * Holds a back TextView, a TabLayout and a ViewPager as public final fields. The constructor
 * passes the root and field count to ViewDataBinding, then stores the three views from its
 * parameters, and the subclass supplies the inflated views. There are no bindable variables.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass maps each one to
   * its layout slot.
   */
  protected ActivityUserFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonBack,
      TabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}

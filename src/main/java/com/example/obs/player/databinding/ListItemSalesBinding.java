/*
 * Holds the ConvenientBanner view of a sales list item layout, set once by the subclass
 * constructor so callers reach it without a view lookup.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;

public abstract class ListItemSalesBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  protected ListItemSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}

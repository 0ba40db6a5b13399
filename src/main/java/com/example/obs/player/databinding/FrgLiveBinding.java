/*
 * Exposes a TextView, a MagicIndicator and a ViewPager of one layout as public final fields for
 * callers to wire together. There are no layout variables.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FrgLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are assigned positionally to the three final fields.
   */
  protected FrgLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSearch,
      MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}

/*
 * Holds the ranking screen's two text views, a MagicIndicator and a ViewPager as public final
 * fields. The constructor assigns each one once from the views the subclass supplies.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageView12;

  @NonNull
  public final TextView imageView22;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are stored by parameter name, so a subclass that passed them out of order would put
   * the wrong view in each field.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageView12,
      TextView imageView22,
      MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.imageView22 = imageView22;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}

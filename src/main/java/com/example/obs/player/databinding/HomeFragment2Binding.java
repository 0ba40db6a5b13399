/*
 * Keeps typed references to six views of one layout so callers reach them without lookups. A
 * subclass finds the views and passes them to the protected constructor, which stores each once in
 * a public final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragment2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnKefu;

  @NonNull
  public final TextView btnPaihang;

  @NonNull
  public final TextView imageView11;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View topBarHeight;

  @NonNull
  public final ViewPager viewPager;

  protected HomeFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKefu,
      TextView btnPaihang,
      TextView imageView11,
      MagicIndicator magicIndicator,
      View topBarHeight,
      ViewPager viewPager) {
    // The base ViewDataBinding is set up first. The six views are then assigned in parameter
    // order, so a subclass must pass them in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKefu = btnKefu;
    this.btnPaihang = btnPaihang;
    this.imageView11 = imageView11;
    this.magicIndicator = magicIndicator;
    this.topBarHeight = topBarHeight;
    this.viewPager = viewPager;
  }
}

/*
 * Declares typed handles for the views of the frg_hot_head layout: a ConvenientBanner, a
 * MarqueeView inside a LinearLayout, an IndexHeadView, a RecyclerView, several TextViews and
 * ImageViews and two plain Views. It also declares the static inflate and bind entry points. A
 * concrete subclass finds these views in the inflated tree and hands them to the protected
 * constructor, which stores each in a final field. Each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated twin. That twin asks
 * ViewDataBinding to inflate or bind against R.layout.frg_hot_head and returns the result as this
 * type.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.obs.player.R;
import com.example.obs.player.view.IndexHeadView;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class FrgHotHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnMoreLive;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final IndexHeadView indexHead;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final MarqueeView tvNotice;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Takes thirteen views in alphabetical field order. Several share a type, such as the four
   * TextViews, so a subclass that swapped two of them would still compile; the order must match
   * exactly.
   */
  protected FrgHotHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, TextView btnMoreLive, ConvenientBanner convenientBanner,
      RecyclerView gameList, ImageView imageView7, ImageView imageView8, IndexHeadView indexHead,
      LinearLayout noticeLayout, TextView textView89, TextView textView90, MarqueeView tvNotice,
      View view13, View view14) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnMoreLive = btnMoreLive;
    this.convenientBanner = convenientBanner;
    this.gameList = gameList;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.indexHead = indexHead;
    this.noticeLayout = noticeLayout;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.tvNotice = tvNotice;
    this.view13 = view13;
    this.view14 = view14;
  }

  @NonNull
  public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FrgHotHeadBinding>inflateInternal(inflater, R.layout.frg_hot_head, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view takes no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<FrgHotHeadBinding>inflateInternal(inflater, R.layout.frg_hot_head, null, false, component);
  }

  @NonNull
  public static FrgHotHeadBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHotHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the frg_hot_head layout.
    return (FrgHotHeadBinding)bind(component, view, R.layout.frg_hot_head);
  }
}

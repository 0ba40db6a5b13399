/*
 * Declares the typed view holder for the gift list item layout: five final view references
 * assigned once by the constructor, plus static factories that either inflate
 * R.layout.player_gift_list_item or bind to a view already inflated from it. Each convenience
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload,
 * which asks ViewDataBinding to build the concrete binding.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Abstract, so callers obtain instances only through inflate or bind, which supply a concrete
 * subclass with the views already resolved.
 */
public abstract class PlayerGiftListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final RelativeLayout giftImgLayout;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView videoToy;

  /**
   * The view arguments are assigned to the fields by position, so their order must match the order
   * the subclass passes them in.
   */
  protected PlayerGiftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftImg, RelativeLayout giftImgLayout, ConstraintLayout giftLayout,
      TextView giftPrice, ImageView videoToy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImg = giftImg;
    this.giftImgLayout = giftImgLayout;
    this.giftLayout = giftLayout;
    this.giftPrice = giftPrice;
    this.videoToy = videoToy;
  }

  /**
   * With attachToRoot true the inflated item is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static PlayerGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlayerGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id player_gift_list_item fixes which layout is inflated, whatever component is
    // passed.
    return ViewDataBinding.<PlayerGiftListItemBinding>inflateInternal(inflater, R.layout.player_gift_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static PlayerGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlayerGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerGiftListItemBinding>inflateInternal(inflater, R.layout.player_gift_list_item, null, false, component);
  }

  /**
   * The view must be the root of a player_gift_list_item layout; the result of the layout-id
   * lookup is cast to this type.
   */
  public static PlayerGiftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PlayerGiftListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerGiftListItemBinding)bind(component, view, R.layout.player_gift_list_item);
  }
}

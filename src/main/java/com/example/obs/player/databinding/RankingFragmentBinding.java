/*
 * Declares the typed view holder for the ranking fragment layout: thirteen final view references,
 * including an SVGA image view, three radio buttons with their MultiLineRadioGroup, and a
 * RecyclerView, all assigned once by the constructor. Static factories either inflate
 * R.layout.ranking_fragment or bind to a view already inflated from it. Each convenience overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which asks
 * ViewDataBinding to create the concrete binding.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.view.MultiLineRadioGroup;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so instances come only from inflate or bind, where a concrete subclass passes in the
 * views it resolved from the layout.
 */
public abstract class RankingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView gif;

  @NonNull
  public final ImageView imageView01;

  @NonNull
  public final ImageView imageView02;

  @NonNull
  public final ImageView imageView03;

  @NonNull
  public final TextView liwu;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout llGif;

  @NonNull
  public final RadioButton llScroll01;

  @NonNull
  public final RadioButton llScroll02;

  @NonNull
  public final RadioButton llScroll03;

  @NonNull
  public final MultiLineRadioGroup llScrollRadioGroup;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The thirteen view arguments are assigned to the fields by position; swapping two of the same
   * type, such as llScroll01 and llScroll02, would compile but point each field at the wrong
   * button.
   */
  protected RankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView gif, ImageView imageView01, ImageView imageView02, ImageView imageView03,
      TextView liwu, ConstraintLayout llContent, ConstraintLayout llGif, RadioButton llScroll01,
      RadioButton llScroll02, RadioButton llScroll03, MultiLineRadioGroup llScrollRadioGroup,
      TextView nickName, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
    this.imageView01 = imageView01;
    this.imageView02 = imageView02;
    this.imageView03 = imageView03;
    this.liwu = liwu;
    this.llContent = llContent;
    this.llGif = llGif;
    this.llScroll01 = llScroll01;
    this.llScroll02 = llScroll02;
    this.llScroll03 = llScroll03;
    this.llScrollRadioGroup = llScrollRadioGroup;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view itself.
   */
  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id ranking_fragment fixes which layout is inflated, whatever component is passed.
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, R.layout.ranking_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root carries no parent-derived layout parameters
   * until the caller adds it.
   */
  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, R.layout.ranking_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of a ranking_fragment layout; the looked-up binding is
   * cast to this type.
   */
  public static RankingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RankingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the layout id so the lookup builds or finds the binding matching ranking_fragment.
    return (RankingFragmentBinding)bind(component, view, R.layout.ranking_fragment);
  }
}

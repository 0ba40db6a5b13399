/*
 * Abstract binding for a screen with a content container, a login text and five bottom tabs, each
 * tab a LinearLayout with an ImageView and a TextView. All seventeen views come in through the
 * constructor as public final fields, and an IndexViewModel slot is left for the subclass setter
 * to fill and for getViewModel to read.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.ui.index.IndexViewModel;

public abstract class IndexActivityBinding extends ViewDataBinding {
  /**
   * The five bottom fields are the tab containers; fields are declared in alphabetical order,
   * which is also the constructor parameter order the subclass must follow.
   */
  @NonNull
  public final LinearLayout bottomGame;

  @NonNull
  public final LinearLayout bottomHome;

  @NonNull
  public final LinearLayout bottomLive;

  @NonNull
  public final LinearLayout bottomMy;

  @NonNull
  public final LinearLayout bottomNiuren;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView gameImg;

  /**
   * gameText and the four other Text fields are the labels the subclass recolors from the view
   * model's index.
   */
  @NonNull
  public final TextView gameText;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView loginBt;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ImageView niurenImg;

  @NonNull
  public final TextView niurenText;

  /**
   * Null until setViewModel runs; while it is null, the subclass attaches no index observer.
   */
  @Bindable
  protected IndexViewModel mViewModel;

  /**
   * Seventeen views arrive here, one per field, in the order listed above.
   */
  protected IndexActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGame,
      LinearLayout bottomHome,
      LinearLayout bottomLive,
      LinearLayout bottomMy,
      LinearLayout bottomNiuren,
      FrameLayout container,
      ImageView gameImg,
      TextView gameText,
      ImageView homeImg,
      TextView homeText,
      ImageView liveImg,
      TextView liveText,
      TextView loginBt,
      ImageView myImg,
      TextView myText,
      ImageView niurenImg,
      TextView niurenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGame = bottomGame;
    this.bottomHome = bottomHome;
    this.bottomLive = bottomLive;
    this.bottomMy = bottomMy;
    this.bottomNiuren = bottomNiuren;
    this.container = container;
    this.gameImg = gameImg;
    this.gameText = gameText;
    this.homeImg = homeImg;
    this.homeText = homeText;
    this.liveImg = liveImg;
    this.liveText = liveText;
    this.loginBt = loginBt;
    this.myImg = myImg;
    this.myText = myText;
    this.niurenImg = niurenImg;
    this.niurenText = niurenText;
  }

  public abstract void setViewModel(@Nullable IndexViewModel viewModel);

  @Nullable
  public IndexViewModel getViewModel() {
    return mViewModel;
  }
}

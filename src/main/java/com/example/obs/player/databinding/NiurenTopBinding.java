/*
 * Exposes nine views of one layout, three ImageViews and six TextViews grouped under the luck, win
 * and treasure prefixes, as public final fields. A subclass finds them and passes them to the
 * protected constructor, which stores each one as received.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NiurenTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView luckHeadPortrait;

  @NonNull
  public final TextView luckRankName;

  @NonNull
  public final TextView luckRankTxt;

  @NonNull
  public final ImageView treasureHeadPortrait;

  @NonNull
  public final TextView treasureRankName;

  @NonNull
  public final ImageView winHeadPortrait;

  @NonNull
  public final TextView winRankName;

  @NonNull
  public final TextView winRankTxt;

  @NonNull
  public final TextView winRankTxt2;

  /**
   * Parameters run in alphabetical order of field name. Because six of them are TextViews,
   * swapping two still compiles but binds the wrong view.
   */
  protected NiurenTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView luckHeadPortrait,
      TextView luckRankName,
      TextView luckRankTxt,
      ImageView treasureHeadPortrait,
      TextView treasureRankName,
      ImageView winHeadPortrait,
      TextView winRankName,
      TextView winRankTxt,
      TextView winRankTxt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckHeadPortrait = luckHeadPortrait;
    this.luckRankName = luckRankName;
    this.luckRankTxt = luckRankTxt;
    this.treasureHeadPortrait = treasureHeadPortrait;
    this.treasureRankName = treasureRankName;
    this.winHeadPortrait = winHeadPortrait;
    this.winRankName = winRankName;
    this.winRankTxt = winRankTxt;
    this.winRankTxt2 = winRankTxt2;
  }
}

/*
 * Holds eleven views of one list row, nine TextViews and two ImageViews, as public final fields
 * that callers read directly. A subclass finds each view in the inflated tree and passes it to the
 * protected constructor, which stores it unchanged.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NiurenListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView focusBt;

  @NonNull
  public final TextView game;

  @NonNull
  public final TextView gtBt;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView winRate;

  /**
   * Views must arrive in this order. The two ImageViews share a type, as do the nine TextViews, so
   * a swapped pair still compiles but fills the wrong fields.
   */
  protected NiurenListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView focusBt,
      TextView game,
      TextView gtBt,
      ImageView headPortrait,
      ImageView level,
      TextView mode,
      TextView name,
      TextView number,
      TextView period,
      TextView time,
      TextView winRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusBt = focusBt;
    this.game = game;
    this.gtBt = gtBt;
    this.headPortrait = headPortrait;
    this.level = level;
    this.mode = mode;
    this.name = name;
    this.number = number;
    this.period = period;
    this.time = time;
    this.winRate = winRate;
  }
}

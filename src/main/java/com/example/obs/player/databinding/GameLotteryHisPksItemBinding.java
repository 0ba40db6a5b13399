/*
 * Holds a numbers LinearLayout and a period TextView for a list item; the generated subclass finds
 * both in the inflated row and the constructor stores them once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GameLotteryHisPksItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout numbers;

  @NonNull
  public final TextView period;

  protected GameLotteryHisPksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout numbers,
      TextView period) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numbers = numbers;
    this.period = period;
  }
}

/*
 * Holds the five child views of a row layout as public final fields for direct use by callers.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LotteryHisPksItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodName;

  @NonNull
  public final ImageView moreIco;

  @NonNull
  public final LinearLayout numbers;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView time;

  /**
   * The local field count is forwarded to ViewDataBinding; the view references are kept unchanged.
   */
  protected LotteryHisPksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodName,
      ImageView moreIco,
      LinearLayout numbers,
      TextView period,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodName = goodName;
    this.moreIco = moreIco;
    this.numbers = numbers;
    this.period = period;
    this.time = time;
  }
}

/*
 * Exposes nine TextViews of one layout as public final fields so callers can set their text
 * directly. There are no layout variables; a subclass supplies all nine views through the
 * protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView betMoney;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView directNum;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView teamBalance;

  @NonNull
  public final TextView teamNum;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView winMoney;

  @NonNull
  public final TextView withdrawMoney;

  /**
   * Parameters are stored positionally, so a caller that swaps two arguments swaps the fields
   * without any error, since every one is a TextView.
   */
  protected FragmentStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView betMoney,
      TextView commission,
      TextView directNum,
      TextView rechargeMoney,
      TextView teamBalance,
      TextView teamNum,
      TextView todayNum,
      TextView winMoney,
      TextView withdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betMoney = betMoney;
    this.commission = commission;
    this.directNum = directNum;
    this.rechargeMoney = rechargeMoney;
    this.teamBalance = teamBalance;
    this.teamNum = teamNum;
    this.todayNum = todayNum;
    this.winMoney = winMoney;
    this.withdrawMoney = withdrawMoney;
  }
}

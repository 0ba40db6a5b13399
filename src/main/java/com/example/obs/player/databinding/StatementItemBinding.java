/*
 * Holds the five TextViews of one statement row in public final fields, which are set once by the
 * constructor and handed on to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView betMoney;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView winMoney;

  @NonNull
  public final TextView withdrawMoney;

  /**
   * The five TextView parameters share a type, so their order is the contract with subclasses:
   * betMoney, name, rechargeMoney, winMoney, withdrawMoney.
   */
  protected StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView betMoney,
      TextView name,
      TextView rechargeMoney,
      TextView winMoney,
      TextView withdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betMoney = betMoney;
    this.name = name;
    this.rechargeMoney = rechargeMoney;
    this.winMoney = winMoney;
    this.withdrawMoney = withdrawMoney;
  }
}

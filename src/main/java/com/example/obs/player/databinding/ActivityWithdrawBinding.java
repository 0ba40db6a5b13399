/*
 * Holds fourteen views of a withdrawal layout as public final fields: eight TextViews, two
 * EditTexts, two ImageViews, a LinearLayout and a TitleBarView. The constructor passes the root
 * and field count to ViewDataBinding, then stores each view from its matching parameter. The
 * subclass decides which inflated slot fills each parameter. The class has no bindable variables,
 * so screen code reads and writes these views directly, for example the two EditText fields amount
 * and payPassword.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.view.custom.TitleBarView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBankTxt;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout bank;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNum;

  @NonNull
  public final EditText payPassword;

  @NonNull
  public final ImageView selectBankIco;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView txClick;

  @NonNull
  public final TextView withdrawBt;

  /**
   * The parameters are in alphabetical order of the field names, which differs from the order of
   * the layout slots.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBankTxt,
      EditText amount,
      LinearLayout bank,
      ImageView bankImg,
      TextView bankName,
      TextView bankNum,
      EditText payPassword,
      ImageView selectBankIco,
      TextView textView13,
      TitleBarView title,
      TextView tvBalance,
      TextView tvTx,
      TextView txClick,
      TextView withdrawBt) {
    // The views are stored only after the parent constructor returns, so the parent cannot see
    // them during its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankTxt = addBankTxt;
    this.amount = amount;
    this.bank = bank;
    this.bankImg = bankImg;
    this.bankName = bankName;
    this.bankNum = bankNum;
    this.payPassword = payPassword;
    this.selectBankIco = selectBankIco;
    this.textView13 = textView13;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvTx = tvTx;
    this.txClick = txClick;
    this.withdrawBt = withdrawBt;
  }
}

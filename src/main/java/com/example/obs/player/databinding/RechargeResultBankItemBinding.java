/*
 * Holds public references to the ten views of one bank row: two images, seven text views and a
 * container. Each reference is final and is assigned once in the constructor, which passes the
 * component, root and observable-field count straight to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeResultBankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView bankInfo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNum;

  @NonNull
  public final TextView copyBanName;

  @NonNull
  public final TextView copyBankInfo;

  @NonNull
  public final TextView copyBankNum;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIco;

  /**
   * Each parameter is stored in the field of the same name. A subclass has to pass the views in
   * exactly this order, because several of them share the TextView type, so a swapped argument
   * still compiles.
   */
  protected RechargeResultBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankImg,
      TextView bankInfo,
      TextView bankName,
      TextView bankNum,
      TextView copyBanName,
      TextView copyBankInfo,
      TextView copyBankNum,
      LinearLayout layoutView,
      TextView name,
      ImageView selectIco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankImg = bankImg;
    this.bankInfo = bankInfo;
    this.bankName = bankName;
    this.bankNum = bankNum;
    this.copyBanName = copyBanName;
    this.copyBankInfo = copyBankInfo;
    this.copyBankNum = copyBankNum;
    this.layoutView = layoutView;
    this.name = name;
    this.selectIco = selectIco;
  }
}

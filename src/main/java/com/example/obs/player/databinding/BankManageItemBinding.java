/*
 * Gives typed access to six views of one layout: the ImageViews bankLogo and selectImg, and the
 * TextViews bankName, bankNum, bankTip and wx. A subclass maps the inflated layout and passes the
 * views to the constructor, which assigns each final field once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNum;

  @NonNull
  public final TextView bankTip;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView wx;

  /**
   * The mixed ImageView and TextView types catch some ordering mistakes at compile time, but two
   * TextViews can still be swapped unnoticed.
   */
  protected BankManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankLogo,
      TextView bankName,
      TextView bankNum,
      TextView bankTip,
      ImageView selectImg,
      TextView wx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.bankNum = bankNum;
    this.bankTip = bankTip;
    this.selectImg = selectImg;
    this.wx = wx;
  }
}

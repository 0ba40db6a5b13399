/*
 * Exposes seven TextViews of one order row as public final fields. A subclass finds them and hands
 * them to the protected constructor, which stores each one as received.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerGameOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView beishuTv;

  @NonNull
  public final TextView betTv;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView deleteCode;

  @NonNull
  public final TextView editContent;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  /**
   * All seven parameters are TextViews, so the compiler cannot catch a swapped pair; callers must
   * keep this alphabetical order.
   */
  protected PlayerGameOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beishuTv,
      TextView betTv,
      TextView context,
      TextView deleteCode,
      TextView editContent,
      TextView money,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beishuTv = beishuTv;
    this.betTv = betTv;
    this.context = context;
    this.deleteCode = deleteCode;
    this.editContent = editContent;
    this.money = money;
    this.name = name;
  }
}

/*
 * Holds five TextViews of one layout (createTime, inviteCode, rebate, regNum and type), so callers
 * can set their text without id lookups. A subclass maps the inflated views and hands them to the
 * constructor, which assigns each final field once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final TextView regNum;

  @NonNull
  public final TextView type;

  protected CodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime,
      TextView inviteCode,
      TextView rebate,
      TextView regNum,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.inviteCode = inviteCode;
    this.rebate = rebate;
    this.regNum = regNum;
    this.type = type;
  }
}

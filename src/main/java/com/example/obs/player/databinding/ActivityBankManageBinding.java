/*
 * An abstract binding holding the layout's three id'd views: a tip TextView, a TextView used as
 * the bind button, and a RecyclerView. The subclass constructor sets them once, and they stay
 * final afterwards.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBankManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankTip;

  @NonNull
  public final TextView bindBankBt;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityBankManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankTip,
      TextView bindBankBt,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankTip = bankTip;
    this.bindBankBt = bindBankBt;
    this.recyclerView = recyclerView;
  }
}

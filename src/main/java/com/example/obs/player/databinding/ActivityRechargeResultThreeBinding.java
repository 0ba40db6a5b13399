/*
 * Holds direct handles to seven views of one layout as public final fields: six TextViews and one
 * RecyclerView. A concrete subclass finds the views and passes them in once, and callers then read
 * the fields instead of searching the view tree.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRechargeResultThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView insidePayPame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textViewMethodNum;

  /**
   * Each view is stored exactly as passed, so this parameter order is the contract with the
   * subclass. Swapping two TextView arguments would still compile but would put the wrong view in
   * a field.
   */
  protected ActivityRechargeResultThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView bankName,
      TextView insidePayPame,
      RecyclerView recycler,
      TextView remark,
      TextView save,
      TextView textViewMethodNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bankName = bankName;
    this.insidePayPame = insidePayPame;
    this.recycler = recycler;
    this.remark = remark;
    this.save = save;
    this.textViewMethodNum = textViewMethodNum;
  }
}

/*
 * Exposes four TextViews of one row layout as public final fields, assigned once in the
 * constructor from views the subclass has mapped, after the binding component, root and local
 * field count go to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAuditListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJhed;

  @NonNull
  public final TextView tvRked;

  @NonNull
  public final TextView tvYjh;

  @NonNull
  public final TextView tvZt;

  protected ItemAuditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJhed,
      TextView tvRked,
      TextView tvYjh,
      TextView tvZt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJhed = tvJhed;
    this.tvRked = tvRked;
    this.tvYjh = tvYjh;
    this.tvZt = tvZt;
  }
}

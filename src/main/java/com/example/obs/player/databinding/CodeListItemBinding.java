/*
 * Keeps the three TextViews of one layout: info, inviteCode and selectIco. A subclass maps them
 * from the inflated tree and passes them to the constructor for one-time assignment.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CodeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView selectIco;

  protected CodeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info,
      TextView inviteCode,
      TextView selectIco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.inviteCode = inviteCode;
    this.selectIco = selectIco;
  }
}

/*
 * Exposes the two TextViews btnExit and btnSelect as public final fields. The subclass constructor
 * sets them once, after forwarding the root and field count to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHisSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnSelect;

  protected DialogHisSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExit,
      TextView btnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnSelect = btnSelect;
  }
}

/*
 * Holds a row's two Buttons and three TextViews as public final fields; the subclass finds the
 * five views and passes them to the constructor, which forwards the binding component, root and
 * field count to ViewDataBinding and stores each view once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExchangeGameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIn;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  protected ItemExchangeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIn,
      Button btnOut,
      TextView btnRefresh,
      TextView tvAmount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.btnRefresh = btnRefresh;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }
}

/*
 * Keeps public final references to the TextViews btnClose, btnRefresh and tvMsg of one layout.
 * They are assigned once by the protected constructor after the base setup, so callers must supply
 * them in that order.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRedPacket04Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView tvMsg;

  protected IncludeRedPacket04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnRefresh,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.tvMsg = tvMsg;
  }
}

/*
 * Keeps the four TextViews of one row layout as public final fields, received from the subclass in
 * the constructor and set once there after ViewDataBinding gets the component, root and local
 * field count.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView time;

  protected ItemGameOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameName,
      TextView payMoney,
      TextView prize,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.payMoney = payMoney;
    this.prize = prize;
    this.time = time;
  }
}

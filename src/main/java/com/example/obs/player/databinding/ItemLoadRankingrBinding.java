/*
 * Keeps references to the four views of a ranking row: a head image and text views for rank, name
 * and amount. A subclass locates the views, and the constructor stores each in its final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoadRankingrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  protected ItemLoadRankingrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead,
      TextView tvAmount,
      TextView tvName,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }
}

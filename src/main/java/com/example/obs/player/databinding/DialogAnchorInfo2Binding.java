/*
 * Abstract holder of the anchor info dialog's avatar ImageView and two TextViews, assigned once in
 * the constructor and final afterwards.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnchorInfo2Binding extends ViewDataBinding {
  @NonNull
  public final TextView followBt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  protected DialogAnchorInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followBt,
      ImageView headImg,
      TextView name) {
    // The parent stores the root and field count before the three view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.followBt = followBt;
    this.headImg = headImg;
    this.name = name;
  }
}

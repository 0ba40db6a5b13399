/*
 * Holds typed references to three text views of a dialog, content, leftBt and rightBt. A subclass
 * constructor sets them once and they are final, so they stay fixed for the binding's life.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserRebateBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final TextView rightBt;

  protected DialogUserRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView leftBt,
      TextView rightBt) {
    // The subclass passes 0 here, meaning no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.leftBt = leftBt;
    this.rightBt = rightBt;
  }
}

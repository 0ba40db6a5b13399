/*
 * Exposes two views of one layout as public final fields: a LinearLayout held in text2 and a
 * TextView.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingSafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout text2;

  @NonNull
  public final TextView textView18;

  /**
   * Views are stored in parameter order, so text2 must be passed first.
   */
  protected ActivitySettingSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout text2,
      TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text2 = text2;
    this.textView18 = textView18;
  }
}

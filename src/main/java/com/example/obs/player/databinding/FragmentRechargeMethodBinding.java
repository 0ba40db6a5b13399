/*
 * Holds the three views that callers of one layout use directly: a LinearLayout, a RecyclerView
 * and a FrameLayout, each as a public final field. There are no layout variables, so a subclass
 * only has to supply the views through the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRechargeMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chanel;

  @NonNull
  public final RecyclerView chanelList;

  @NonNull
  public final FrameLayout container;

  /**
   * Arguments must arrive in this order, because they are assigned positionally to the final
   * fields.
   */
  protected FragmentRechargeMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chanel,
      RecyclerView chanelList,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chanel = chanel;
    this.chanelList = chanelList;
    this.container = container;
  }
}

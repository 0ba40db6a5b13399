/*
 * Holds the two views of this activity layout, a back ImageView and a FrameLayout container, which
 * the generated subclass finds in the inflated tree and hands to the constructor to keep as final
 * fields.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GameCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  protected GameCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
  }
}

/*
 * Holds six views of one followed-user row: two LinearLayouts, an ImageView and three TextViews.
 * All of them are public final, set once in the constructor and then passed to ViewDataBinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserFocusItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foucs;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView isFocusTxt;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView liveIng;

  @NonNull
  public final TextView name;

  /**
   * Both LinearLayout parameters and all three TextViews can only be told apart by position: foucs
   * comes before itemView, and isFocusTxt before liveIng and name.
   */
  protected UserFocusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foucs,
      ImageView img,
      TextView isFocusTxt,
      LinearLayout itemView,
      TextView liveIng,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foucs = foucs;
    this.img = img;
    this.isFocusTxt = isFocusTxt;
    this.itemView = itemView;
    this.liveIng = liveIng;
    this.name = name;
  }
}

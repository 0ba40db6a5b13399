/*
 * Holds an ImageView and a name TextView for a list item; the generated subclass locates both in
 * the inflated row and passes them in once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsListGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  protected GoodsListGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }
}

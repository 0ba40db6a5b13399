/*
 * Holds a plain View named selectView and a typeName TextView for a list item; the generated
 * subclass finds both in the inflated row and passes them in once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final View selectView;

  @NonNull
  public final TextView typeName;

  protected GoodsTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectView,
      TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectView = selectView;
    this.typeName = typeName;
  }
}

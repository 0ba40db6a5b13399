/*
 * Keeps references to the views of one statistics row: an image, a name TextView and six numbered
 * TextViews. All of them are public final and are assigned once by the constructor after
 * ViewDataBinding has been initialised.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatisticalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView listImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  /**
   * The eight view parameters go straight into the fields of the same name. The seven TextViews
   * can only be told apart by their position, so a subclass has to keep this order.
   */
  protected StatisticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listImg,
      TextView name,
      TextView textView45,
      TextView textView46,
      TextView textView49,
      TextView textView61,
      TextView textView62,
      TextView textView63) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listImg = listImg;
    this.name = name;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView49 = textView49;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
  }
}

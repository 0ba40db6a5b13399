/*
 * Holds references to eleven views of a ranking item, among them an SVGA animation view, the
 * ConstraintLayout around it, text and image views and a plain View. A subclass supplies them
 * through the constructor, which keeps each one in a final field alongside the base binding state.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameText;

  @NonNull
  public final SVGAImageView gif;

  @NonNull
  public final ConstraintLayout llGif;

  @NonNull
  public final TextView n1;

  @NonNull
  public final ImageView n2;

  @NonNull
  public final TextView n3;

  @NonNull
  public final ImageView n4;

  @NonNull
  public final TextView n5;

  @NonNull
  public final ImageView n51;

  @NonNull
  public final TextView n6;

  @NonNull
  public final View view;

  /**
   * Each argument is stored in the field at the same position, so a caller must pass the views in
   * the declared order; two views of the same type swapped by mistake would not fail a cast.
   */
  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameText,
      SVGAImageView gif,
      ConstraintLayout llGif,
      TextView n1,
      ImageView n2,
      TextView n3,
      ImageView n4,
      TextView n5,
      ImageView n51,
      TextView n6,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameText = gameText;
    this.gif = gif;
    this.llGif = llGif;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.n4 = n4;
    this.n5 = n5;
    this.n51 = n51;
    this.n6 = n6;
    this.view = view;
  }
}

/*
 * Holds three views of one item as public final fields: an ImageView, a TextView and an
 * SVGAImageView from the svgaplayer library. The protected constructor fills them from views that
 * a subclass has found.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PlayerGameSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameText;

  @NonNull
  public final SVGAImageView gif;

  protected PlayerGameSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImg,
      TextView gameText,
      SVGAImageView gif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImg = gameImg;
    this.gameText = gameText;
    this.gif = gif;
  }
}

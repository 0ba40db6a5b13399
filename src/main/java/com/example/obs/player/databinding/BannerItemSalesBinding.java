/*
 * Exposes three views of one layout: a TextProgressBar from the app library, an SVGAImageView from
 * the SVGA player library, and a TextView named time. A subclass supplies them after mapping the
 * inflated tree, and each is assigned once in the constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.obs.applibrary.view.TextProgressBar;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class BannerItemSalesBinding extends ViewDataBinding {
  @NonNull
  public final TextProgressBar progress;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView time;

  protected BannerItemSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextProgressBar progress,
      SVGAImageView svga,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.svga = svga;
    this.time = time;
  }
}

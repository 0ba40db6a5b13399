/*
 * Holds direct references to the five views of a game report row, an image and four text labels,
 * so callers can fill the row without looking each view up again. A subclass finds the views and
 * passes them to the constructor, which stores each one once in a final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView03;

  protected ItemGameReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView platformName,
      TextView textView01,
      TextView textView02,
      TextView textView03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.platformName = platformName;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
  }
}

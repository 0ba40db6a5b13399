/*
 * Holds three views of a user setting row: an icon image, a name label and a plain View. A
 * subclass passes them in that order, and the constructor stores each in a final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  protected ItemUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon,
      TextView tvName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.view = view;
  }
}

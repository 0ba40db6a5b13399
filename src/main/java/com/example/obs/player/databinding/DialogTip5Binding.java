/*
 * Base binding for a one-button tip dialog, holding the ok button, content and title TextViews as
 * public final fields. They are assigned once in the protected constructor after the base setup.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTip5Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogTip5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}

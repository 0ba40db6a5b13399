/*
 * Holds the single OK TextView of a dialog layout. The protected constructor, called by a subclass
 * after it finds the view, stores it in a public final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  protected DialogDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }
}

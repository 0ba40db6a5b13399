/*
 * Stores a panel layout's RadioGroup and title TextView as public final fields. The protected
 * constructor fills them once from views a subclass has found.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PanelSscBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  protected PanelSscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.title = title;
  }
}

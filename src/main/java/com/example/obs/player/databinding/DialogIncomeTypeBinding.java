/*
 * Exposes three views of one layout as public final fields: the TextViews btnCancel and btnReset
 * and the GridLayout typeLayout. The subclass constructor supplies them after ViewDataBinding
 * receives the root and field count.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIncomeTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final GridLayout typeLayout;

  protected DialogIncomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnReset,
      GridLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.typeLayout = typeLayout;
  }
}

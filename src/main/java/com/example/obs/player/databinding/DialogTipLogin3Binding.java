/*
 * Base binding for a login tip dialog with a title and cancel and ok buttons. All three are
 * TextViews stored as public final fields by the protected constructor after ViewDataBinding
 * receives the component, root and field count.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipLogin3Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvTitle;

  protected DialogTipLogin3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
  }
}

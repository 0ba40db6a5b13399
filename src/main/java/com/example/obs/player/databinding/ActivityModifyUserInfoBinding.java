/*
 * Declares the three views of the modify-user-info layout and its one bindable variable. The
 * subclass implements setViewModel, and getViewModel returns whatever value was last stored.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.ui.index.ModifyUserInfoViewModel;
import com.example.obs.player.view.custom.TitleBarView;

public abstract class ActivityModifyUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleBarView title;

  /**
   * Stays null until setViewModel is called, and can be set back to null later.
   */
  @Bindable
  protected ModifyUserInfoViewModel mViewModel;

  protected ActivityModifyUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextView hintText,
      TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.hintText = hintText;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ModifyUserInfoViewModel viewModel);

  @Nullable
  public ModifyUserInfoViewModel getViewModel() {
    return mViewModel;
  }
}

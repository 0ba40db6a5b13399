/*
 * Holds three EditTexts and a TitleBarView of a layout as final fields, plus one bindable variable
 * of type EditPasswordViewModel. setViewModel is left to the subclass, which marks its dirty mask
 * and schedules a rebind. getViewModel returns whatever was last stored, null before any set.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.ui.index.my.EditPasswordViewModel;
import com.example.obs.player.view.custom.TitleBarView;

public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText checkPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TitleBarView title;

  @Bindable
  protected EditPasswordViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order: checkPassword, newPassword, oldPassword, title.
   */
  protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText checkPassword,
      EditText newPassword,
      EditText oldPassword,
      TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPassword = checkPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable EditPasswordViewModel viewModel);

  @Nullable
  public EditPasswordViewModel getViewModel() {
    return mViewModel;
  }
}

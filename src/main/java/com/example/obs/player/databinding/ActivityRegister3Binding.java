/*
 * Exposes eleven views of one layout as public final fields: six TextViews and five
 * LoginEditTextView inputs, the last of which is textViewUser. A concrete subclass supplies them
 * once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.view.custom.LoginEditTextView;

public abstract class ActivityRegister3Binding extends ViewDataBinding {
  @NonNull
  public final TextView imageView01;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LoginEditTextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final LoginEditTextView textView2;

  @NonNull
  public final LoginEditTextView textView3;

  @NonNull
  public final LoginEditTextView textView4;

  @NonNull
  public final LoginEditTextView textViewUser;

  /**
   * textViewUser comes last in this parameter list, even though its view takes an earlier slot in
   * the layout's numbering. The subclass must therefore follow this order, not the layout's order.
   */
  protected ActivityRegister3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageView01,
      TextView login,
      TextView register,
      TextView submit,
      LoginEditTextView textView1,
      TextView textView11,
      TextView textView111,
      LoginEditTextView textView2,
      LoginEditTextView textView3,
      LoginEditTextView textView4,
      LoginEditTextView textViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView01 = imageView01;
    this.login = login;
    this.register = register;
    this.submit = submit;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView111 = textView111;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewUser = textViewUser;
  }
}

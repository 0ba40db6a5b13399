/*
 * Declares the login layout's views as public final fields. The constructor fills each one once
 * from the views the subclass looks up, so callers can use them directly after inflation.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView imageView01;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  /**
   * The local field count goes to ViewDataBinding unchanged. The views must arrive in this
   * parameter order, because each one is stored into the field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      EditText editText2,
      TextView imageView01,
      TextView passwordLogin,
      TextView register,
      TextView submit,
      TextView text2,
      TextView textView11,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editText2 = editText2;
    this.imageView01 = imageView01;
    this.passwordLogin = passwordLogin;
    this.register = register;
    this.submit = submit;
    this.text2 = text2;
    this.textView11 = textView11;
    this.textView3 = textView3;
  }
}

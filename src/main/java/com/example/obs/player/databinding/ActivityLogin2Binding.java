/*
 * Holds final references to twelve views of one layout: two EditText inputs, a CheckBox, an
 * ImageView and eight TextViews, one of which is named imageView01. A subclass constructor sets
 * them once, and callers read them as fields instead of searching the view tree.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogin2Binding extends ViewDataBinding {
  /**
   * A TextView despite its name; code using it must treat it as text.
   */
  @NonNull
  public final TextView imageView01;

  @NonNull
  public final ImageView imageView02;

  @NonNull
  public final TextView loginBt;

  @NonNull
  public final EditText loginInputPassword;

  @NonNull
  public final EditText loginInputUser;

  @NonNull
  public final CheckBox passwordShow;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView zhmm;

  /**
   * The twelve views arrive in alphabetical field order, from imageView01 to zhmm, and a subclass
   * must pass them in that sequence.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageView01,
      ImageView imageView02,
      TextView loginBt,
      EditText loginInputPassword,
      EditText loginInputUser,
      CheckBox passwordShow,
      TextView register,
      TextView textPassword,
      TextView textUser,
      TextView textView,
      TextView textView3,
      TextView zhmm) {
    // ViewDataBinding must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView01 = imageView01;
    this.imageView02 = imageView02;
    this.loginBt = loginBt;
    this.loginInputPassword = loginInputPassword;
    this.loginInputUser = loginInputUser;
    this.passwordShow = passwordShow;
    this.register = register;
    this.textPassword = textPassword;
    this.textUser = textUser;
    this.textView = textView;
    this.textView3 = textView3;
    this.zhmm = zhmm;
  }
}

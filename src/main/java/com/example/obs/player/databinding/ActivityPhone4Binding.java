/*
 * Holds the layout's submit view, a text view and a VerifyCodeView from the app's widget package
 * as public final fields. The constructor sets each one once from the views the subclass supplies,
 * and no binding variable is declared.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.widget.VerifyCodeView;

public abstract class ActivityPhone4Binding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  protected ActivityPhone4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submit,
      TextView textView,
      VerifyCodeView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.textView = textView;
    this.verifyCodeView = verifyCodeView;
  }
}

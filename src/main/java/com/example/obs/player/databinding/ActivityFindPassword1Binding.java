/*
 * Exposes five views of a layout as public final fields: three TextViews and two LoginEditTextView
 * inputs. A subclass finds the views and hands them to the constructor, which stores each one
 * once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.view.custom.LoginEditTextView;

public abstract class ActivityFindPassword1Binding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LoginEditTextView textView1;

  @NonNull
  public final LoginEditTextView textView2;

  protected ActivityFindPassword1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView next,
      TextView register,
      TextView submit,
      LoginEditTextView textView1,
      LoginEditTextView textView2) {
    // The super call runs before the assignments. After them, every field holds its view for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.register = register;
    this.submit = submit;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}

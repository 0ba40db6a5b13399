/*
 * Keeps the layout's editText and submit views as public final fields, each assigned once in the
 * constructor from the views the subclass passes in. No binding variable is declared.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhone2Binding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submit;

  protected ActivityPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.submit = submit;
  }
}

/*
 * Base binding for a tip dialog with a title, content text and a yes button. All three are
 * TextViews held as public final fields, which a subclass passes in after locating them.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTip2Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  protected DialogTip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView title,
      TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.yes = yes;
  }
}

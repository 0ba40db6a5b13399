/*
 * Holds the three views of a dialog: an EditText named input plus the cancel and yes TextViews. A
 * subclass finds them in the inflated layout and passes them to the protected constructor, which
 * stores each in a public final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomPokerChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView yes;

  protected DialogCustomPokerChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      EditText input,
      TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.input = input;
    this.yes = yes;
  }
}

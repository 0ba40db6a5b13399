/*
 * Base binding for one chip list item, holding its single chip TextView as a public final field
 * set in the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPokerChipSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chip;

  protected DialogPokerChipSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}

/*
 * An abstract data-binding holder for one layout. It keeps a final, non-null reference to each
 * view that has an id, so screens reach those views as fields instead of calling findViewById.
 * ActivityAddCodeBindingImpl looks the views up and passes them to the constructor, which stores
 * each one exactly once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAgyx;

  @NonNull
  public final TextView tvCpyx;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKyqp;

  @NonNull
  public final TextView tvMax;

  /**
   * Called from the subclass with the views in this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityAddCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explain,
      ListView listView,
      RadioButton rb1,
      RadioButton rb2,
      RadioGroup rg1,
      SeekBar seekBar,
      TextView tvAgyx,
      TextView tvCpyx,
      TextView tvHint,
      TextView tvKyqp,
      TextView tvMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.listView = listView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg1 = rg1;
    this.seekBar = seekBar;
    this.tvAgyx = tvAgyx;
    this.tvCpyx = tvCpyx;
    this.tvHint = tvHint;
    this.tvKyqp = tvKyqp;
    this.tvMax = tvMax;
  }
}

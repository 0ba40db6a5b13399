/*
 * Holds the views of a fragment layout: a back TextView, a TitleBarView title and two
 * RecyclerViews named left and right. The generated subclass finds them in the inflated tree, and
 * the constructor stores each one as a final field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.view.custom.TitleBarView;

public abstract class GameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TitleBarView title;

  /**
   * The parameter order here fixes the order in which the subclass must pass its cast slots.
   */
  protected GameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      RecyclerView leftRecycler,
      RecyclerView rightRecycler,
      TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.title = title;
  }
}

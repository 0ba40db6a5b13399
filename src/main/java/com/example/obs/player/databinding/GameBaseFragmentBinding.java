/*
 * Exposes a LinearLayout and a RecyclerView of one layout as public final fields. There are no
 * layout variables.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Arguments are assigned positionally to panelLayout and recycler.
   */
  protected GameBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout panelLayout,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelLayout = panelLayout;
    this.recycler = recycler;
  }
}

/*
 * Holds direct references to a dialog's cancel text view and its RecyclerView. Both are final
 * fields set once by a subclass constructor, so they cannot be swapped after the binding is built.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogUserBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recycler;

  protected DialogUserBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      RecyclerView recycler) {
    // The local field count given here sizes the parent's table of observed fields; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recycler = recycler;
  }
}

package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  protected ActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      EditText editText,
      TextView noDataLayout,
      RecyclerView recyclerView,
      TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editText = editText;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.search = search;
  }
}

/*
 * Exposes ten views of one layout as public final fields and carries a UserCenterViewModel layout
 * variable. A subclass passes the views in through the protected constructor and must implement
 * setViewModel, while getViewModel only reads the stored field.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.ui.index.my.UserCenterViewModel;

public abstract class FragmentRecharge04Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View lin2;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView011;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView021;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView textView10;

  @Bindable
  protected UserCenterViewModel mViewModel;

  /**
   * Each view argument is stored once here and can never be reassigned because the fields are
   * final. The first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentRecharge04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1,
      EditText editText,
      View lin2,
      RecyclerView recyclerView2,
      TextView textView01,
      TextView textView011,
      TextView textView02,
      TextView textView021,
      TextView textView09,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.editText = editText;
    this.lin2 = lin2;
    this.recyclerView2 = recyclerView2;
    this.textView01 = textView01;
    this.textView011 = textView011;
    this.textView02 = textView02;
    this.textView021 = textView021;
    this.textView09 = textView09;
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  /**
   * Returns null while no view model has been stored.
   */
  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }
}

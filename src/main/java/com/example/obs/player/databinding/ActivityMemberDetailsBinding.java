/*
 * Holds the member details screen's views as public final fields, among them a
 * PtrClassicFrameLayout from the in.srain.cube library and a RecyclerView. The subclass supplies
 * each view once at construction, and no binding variable is declared.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityMemberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bet;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView iconLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final TextView rebates;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final ImageView userHeadImage;

  /**
   * Each argument is stored into the field of the same name. The subclass must therefore cast its
   * binding slots to these exact types in this order: for example, ptrLayout must be a
   * PtrClassicFrameLayout.
   */
  protected ActivityMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bet,
      TextView explain,
      TextView iconLayout,
      PtrClassicFrameLayout ptrLayout,
      TextView rebates,
      RecyclerView recyclerView,
      TextView textContext,
      TextView textView51,
      TextView textView52,
      ImageView userHeadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bet = bet;
    this.explain = explain;
    this.iconLayout = iconLayout;
    this.ptrLayout = ptrLayout;
    this.rebates = rebates;
    this.recyclerView = recyclerView;
    this.textContext = textContext;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.userHeadImage = userHeadImage;
  }
}

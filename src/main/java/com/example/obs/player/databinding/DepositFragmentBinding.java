/*
 * Holds typed references to fourteen views of one layout: two LinearLayouts, two RecyclerViews,
 * three EditTexts, six TextViews and one ViewStubProxy. A subclass maps the inflated tree and
 * passes each view to the constructor, which assigns every final field once.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DepositFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout con1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView03;

  @NonNull
  public final TextView textView04;

  /**
   * This field is typed EditText despite its textView prefix, as is textView08, so their input can
   * be read back.
   */
  @NonNull
  public final EditText textView06;

  @NonNull
  public final EditText textView08;

  @NonNull
  public final TextView textView09;

  /**
   * This is a ViewStubProxy, not a view. The stub's real view exists only after inflation, so
   * check isInflated or go through getViewStub before touching it.
   */
  @NonNull
  public final ViewStubProxy textView10;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView11;

  protected DepositFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout con1,
      EditText editText,
      RecyclerView recyclerView,
      RecyclerView recyclerView2,
      LinearLayout relativeLayout,
      TextView textView02,
      TextView textView03,
      TextView textView04,
      EditText textView06,
      EditText textView08,
      TextView textView09,
      ViewStubProxy textView10,
      TextView textView101,
      TextView textView11) {
    // The count given here is how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView06 = textView06;
    this.textView08 = textView08;
    this.textView09 = textView09;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView11 = textView11;
  }
}

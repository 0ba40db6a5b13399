/*
 * Exposes the views of a fragment layout as final fields. There are three groups, named all,
 * agency and player, each made of a LinearLayout and two text views (a text and a line), plus a
 * RecyclerView named codeList inside a PtrClassicFrameLayout, a text view named nullLayout and one
 * named addCode. A subclass constructor sets all thirteen fields once, from arguments in the
 * parameter order shown.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCode;

  @NonNull
  public final LinearLayout agencyLayout;

  @NonNull
  public final TextView agencyLine;

  @NonNull
  public final TextView agencyText;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView allLine;

  @NonNull
  public final TextView allText;

  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final TextView nullLayout;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView playerLine;

  @NonNull
  public final TextView playerText;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  protected FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCode,
      LinearLayout agencyLayout,
      TextView agencyLine,
      TextView agencyText,
      LinearLayout allLayout,
      TextView allLine,
      TextView allText,
      RecyclerView codeList,
      TextView nullLayout,
      LinearLayout playerLayout,
      TextView playerLine,
      TextView playerText,
      PtrClassicFrameLayout ptrLayout) {
    // The subclass passes 0 here, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name, so callers must pass views in this exact
    // parameter order, which is alphabetical by field name.
    this.addCode = addCode;
    this.agencyLayout = agencyLayout;
    this.agencyLine = agencyLine;
    this.agencyText = agencyText;
    this.allLayout = allLayout;
    this.allLine = allLine;
    this.allText = allText;
    this.codeList = codeList;
    this.nullLayout = nullLayout;
    this.playerLayout = playerLayout;
    this.playerLine = playerLine;
    this.playerText = playerText;
    this.ptrLayout = ptrLayout;
  }
}

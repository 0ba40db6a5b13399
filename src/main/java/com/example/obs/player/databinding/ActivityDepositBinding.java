/*
 * Keeps five views of a layout as final fields set once by a subclass: two TextViews, a
 * FrameLayout, a RecyclerView and a LinearLayout.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmBt;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final LinearLayout messageCon;

  @NonNull
  public final TextView textView01;

  /**
   * Parameters follow alphabetical field order: alarmBt, fragment, liveList, messageCon,
   * textView01.
   */
  protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmBt,
      FrameLayout fragment,
      RecyclerView liveList,
      LinearLayout messageCon,
      TextView textView01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmBt = alarmBt;
    this.fragment = fragment;
    this.liveList = liveList;
    this.messageCon = messageCon;
    this.textView01 = textView01;
  }
}

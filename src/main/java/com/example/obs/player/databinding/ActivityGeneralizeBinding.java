/*
 * Holds final, non-null references to twelve views of one layout: eight TextViews, two ImageViews,
 * a ConstraintLayout and a LinearLayout. Screen code reads them directly instead of searching the
 * tree, and a subclass sets them all in one constructor call.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGeneralizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout clQrPic;

  /**
   * Typed as LinearLayout despite its name; the subclass casts its slot to that type, so changing
   * the layout's element means changing both.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imgQcCode;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteUrl;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Parameters follow alphabetical field order; all twelve views must be passed in exactly this
   * sequence.
   */
  protected ActivityGeneralizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      ConstraintLayout clQrPic,
      LinearLayout constraintLayout2,
      TextView copy,
      ImageView imageView28,
      ImageView imgQcCode,
      TextView save,
      TextView textView1,
      TextView textView82,
      TextView tvInviteCode,
      TextView tvInviteUrl,
      TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clQrPic = clQrPic;
    this.constraintLayout2 = constraintLayout2;
    this.copy = copy;
    this.imageView28 = imageView28;
    this.imgQcCode = imgQcCode;
    this.save = save;
    this.textView1 = textView1;
    this.textView82 = textView82;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteUrl = tvInviteUrl;
    this.tvShareTitle = tvShareTitle;
  }
}

/*
 * Gives callers typed access to the views of a user info dialog: an image view, text views for the
 * nickname, fan count, follow count, a follow button, a contact entry and a close entry, plus a
 * LinearLayout named anchorLayout. All of them are final fields filled once, in parameter order,
 * by a subclass constructor.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView focusNum;

  @NonNull
  public final TextView followBt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nickname;

  protected DialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anchorLayout,
      TextView close,
      TextView contact,
      TextView fansNum,
      TextView focusNum,
      TextView followBt,
      ImageView headImg,
      TextView nickname) {
    // The count passed up sizes the parent's observed-field table; the implementing class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes to the field of the same name, so the caller must pass views in the
    // parameter order, which differs from the slot order in the view table.
    this.anchorLayout = anchorLayout;
    this.close = close;
    this.contact = contact;
    this.fansNum = fansNum;
    this.focusNum = focusNum;
    this.followBt = followBt;
    this.headImg = headImg;
    this.nickname = nickname;
  }
}

/*
 * Holds fourteen views of the user detail layout as public final fields, along with a bindable
 * UserDetailViewModel. The constructor first passes the root and field count to ViewDataBinding,
 * then stores each view from its matching parameter. The concrete subclass decides which inflated
 * view fills each parameter. Callers set the model through the abstract setViewModel and read it
 * back with getViewModel, which gives null until a model is stored.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.ui.index.UserDetailViewModel;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headPortrait;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView nameVal;

  @NonNull
  public final TextView nickNameVal;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView phoneVal;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final TextView qqVal;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final LinearLayout userName;

  @NonNull
  public final LinearLayout userNickname;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final TextView wechatVal;

  /**
   * The subclass's setViewModel writes this field before it sets a dirty bit, and executeBindings
   * reads it once into a local for each pass.
   */
  @Bindable
  protected UserDetailViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of the field names, not in the order of the
   * layout's binding slots.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg,
      LinearLayout headPortrait,
      LinearLayout name,
      TextView nameVal,
      TextView nickNameVal,
      LinearLayout phone,
      TextView phoneVal,
      LinearLayout qq,
      TextView qqVal,
      TextView textView27,
      LinearLayout userName,
      LinearLayout userNickname,
      LinearLayout wechat,
      TextView wechatVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.headPortrait = headPortrait;
    this.name = name;
    this.nameVal = nameVal;
    this.nickNameVal = nickNameVal;
    this.phone = phone;
    this.phoneVal = phoneVal;
    this.qq = qq;
    this.qqVal = qqVal;
    this.textView27 = textView27;
    this.userName = userName;
    this.userNickname = userNickname;
    this.wechat = wechat;
    this.wechatVal = wechatVal;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind. A null model is
   * accepted, but it makes executeBindings skip the observer work.
   */
  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }
}

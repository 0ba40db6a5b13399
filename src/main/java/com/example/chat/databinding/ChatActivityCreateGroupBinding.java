/*
 * Holds the six views of the create-group screen that carry ids, handed in by the concrete binding
 * once its layout has been scanned. The fields are final, so they stay fixed for the binding's
 * life.
 */
package com.example.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.chat.view.ChatItemView;

public abstract class ChatActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFinish;

  @NonNull
  public final ChatItemView btGame;

  @NonNull
  public final ChatItemView btRule;

  @NonNull
  public final ChatItemView btType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView groupImg;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the concrete binding passes 0.
   */
  protected ChatActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFinish,
      ChatItemView btGame,
      ChatItemView btRule,
      ChatItemView btType,
      EditText etName,
      ImageView groupImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.btGame = btGame;
    this.btRule = btRule;
    this.btType = btType;
    this.etName = etName;
    this.groupImg = groupImg;
  }
}

/*
 * An abstract binding for a form layout. It holds each id'd view as a public final non-null field:
 * text inputs as EditText, a CheckBox switch, and LinearLayout rows. The subclass supplies the
 * views in constructor order and each is stored once, so screens read and fill the form through
 * these fields.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindBankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bindBt;

  /**
   * A TextView, not an EditText like the other ed fields, so its text is set from code, not typed
   * in place.
   */
  @NonNull
  public final TextView edAddress;

  @NonNull
  public final EditText edKhwd;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final EditText edPayPassword;

  /**
   * A CheckBox despite its name, so its state is read with isChecked.
   */
  @NonNull
  public final CheckBox isDefaultSwitch;

  @NonNull
  public final LinearLayout khyhLayout;

  @NonNull
  public final LinearLayout nameLayout;

  protected ActivityBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout,
      ImageView bankImg,
      TextView bankName,
      TextView bindBt,
      TextView edAddress,
      EditText edKhwd,
      EditText edName,
      EditText edNum,
      EditText edPayPassword,
      CheckBox isDefaultSwitch,
      LinearLayout khyhLayout,
      LinearLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.bankImg = bankImg;
    this.bankName = bankName;
    this.bindBt = bindBt;
    this.edAddress = edAddress;
    this.edKhwd = edKhwd;
    this.edName = edName;
    this.edNum = edNum;
    this.edPayPassword = edPayPassword;
    this.isDefaultSwitch = isDefaultSwitch;
    this.khyhLayout = khyhLayout;
    this.nameLayout = nameLayout;
  }
}

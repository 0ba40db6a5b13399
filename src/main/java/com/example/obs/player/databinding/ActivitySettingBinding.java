/*
 * Exposes seven TextViews of one layout as public final fields. A concrete subclass sets them
 * once, and callers read them directly.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView clearCash;

  @NonNull
  public final TextView editBank;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final TextView editPayPassword;

  @NonNull
  public final TextView safeText;

  @NonNull
  public final TextView updateVer;

  /**
   * Parameters are in alphabetical order by field name, not in layout order, so the subclass must
   * map each slot to them explicitly. Every argument is a TextView, so the compiler would not
   * catch a mix-up.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout,
      TextView clearCash,
      TextView editBank,
      TextView editPassword,
      TextView editPayPassword,
      TextView safeText,
      TextView updateVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clearCash = clearCash;
    this.editBank = editBank;
    this.editPassword = editPassword;
    this.editPayPassword = editPayPassword;
    this.safeText = safeText;
    this.updateVer = updateVer;
  }
}

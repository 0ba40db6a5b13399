/*
 * Exposes six TextViews from one layout as public final fields: cancel, copyCode, copyLink,
 * planName, poster and program. The subclass constructor passes them in this alphabetical
 * parameter order after ViewDataBinding receives the root and local field count.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView poster;

  @NonNull
  public final TextView program;

  /**
   * Each field is assigned once here and, being final, never changes afterwards.
   */
  protected DialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView copyCode,
      TextView copyLink,
      TextView planName,
      TextView poster,
      TextView program) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.planName = planName;
    this.poster = poster;
    this.program = program;
  }
}

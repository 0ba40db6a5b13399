/*
 * Holds final references to a back TextView and a WebView of one layout. A subclass constructor
 * sets them once, so callers use them without view lookups.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityH5GameBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final WebView webView;

  protected ActivityH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      WebView webView) {
    // Arguments follow alphabetical field order: back, then webView.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webView = webView;
  }
}

/*
 * Exposes a TextView placeAnOrder and a WebView webview as public final fields. The subclass
 * constructor assigns them once ViewDataBinding has the root and field count.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadAllbaseHtmlurlBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeAnOrder;

  @NonNull
  public final WebView webview;

  protected DialogLoadAllbaseHtmlurlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeAnOrder,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeAnOrder = placeAnOrder;
    this.webview = webview;
  }
}

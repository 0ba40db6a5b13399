/*
 * Abstract binding for a row that shows an IncomeListDto at a list position: it exposes five views
 * and two bindable values, and leaves the setters to the subclass, which records each change and
 * schedules rebinding.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.data.dto.IncomeListDto;

public abstract class IncomeTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageView21;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final View topView;

  /**
   * Current row data; null until setItem runs, and returned unchanged by getItem.
   */
  @Bindable
  protected IncomeListDto mItem;

  /**
   * Row index; holds 0 until setPosition runs.
   */
  @Bindable
  protected int mPosition;

  /**
   * Parameters arrive in field order; imageView21 is typed as a TextView and topView as a plain
   * View.
   */
  protected IncomeTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageView21,
      LinearLayout lin1,
      TextView textView37,
      TextView textView38,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.lin1 = lin1;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.topView = topView;
  }

  public abstract void setItem(@Nullable IncomeListDto item);

  @Nullable
  public IncomeListDto getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable int position);

  @Nullable
  public int getPosition() {
    return mPosition;
  }
}

/*
 * Abstract binding for a game dialog layout. It holds nineteen final view references set once in
 * the constructor and a bindable BeiJingSaiCheGameViewModel slot. Subclasses implement
 * setViewModel to store the model and schedule a rebind, while getViewModel returns the last
 * stored value, which may be null.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameViewModel;

public abstract class DialogBeiJingSaiCheBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balance2;

  @NonNull
  public final TextView changeBack;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final RecyclerView gameOne;

  @NonNull
  public final RecyclerView gameThree;

  @NonNull
  public final RecyclerView gameTwo;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final FrameLayout loadLayout;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final LinearLayout lotteryHis;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView menuOne;

  @NonNull
  public final TextView menuThree;

  @NonNull
  public final TextView menuTwo;

  @NonNull
  public final TextView pokerTxt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space2;

  @NonNull
  public final TextView touzhuBt;

  @Bindable
  protected BeiJingSaiCheGameViewModel mViewModel;

  protected DialogBeiJingSaiCheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance,
      TextView balance2,
      TextView changeBack,
      TextView countDownText,
      RecyclerView gameOne,
      RecyclerView gameThree,
      RecyclerView gameTwo,
      ImageView imageView18,
      ImageView imageView35,
      FrameLayout loadLayout,
      ImageView loadingImg,
      LinearLayout lotteryHis,
      LinearLayout main,
      TextView menuOne,
      TextView menuThree,
      TextView menuTwo,
      TextView pokerTxt,
      View space2,
      TextView touzhuBt) {
    // The field count here is the number of observable fields the subclass tracks; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balance2 = balance2;
    this.changeBack = changeBack;
    this.countDownText = countDownText;
    this.gameOne = gameOne;
    this.gameThree = gameThree;
    this.gameTwo = gameTwo;
    this.imageView18 = imageView18;
    this.imageView35 = imageView35;
    this.loadLayout = loadLayout;
    this.loadingImg = loadingImg;
    this.lotteryHis = lotteryHis;
    this.main = main;
    this.menuOne = menuOne;
    this.menuThree = menuThree;
    this.menuTwo = menuTwo;
    this.pokerTxt = pokerTxt;
    this.space2 = space2;
    this.touzhuBt = touzhuBt;
  }

  /**
   * The implementation in this package stores the model, sets its dirty bit and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable BeiJingSaiCheGameViewModel viewModel);

  @Nullable
  public BeiJingSaiCheGameViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }
}

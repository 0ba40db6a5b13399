/*
 * Holds fifty public final view references for one layout. They include TextView labels, nine
 * RadioButtons with a MultiLineRadioGroup, a material TabLayout and a GameTabLayout, a ViewPager,
 * one EditText, two plain Views, two ImageViews and several LinearLayout containers. The
 * constructor takes them in the same order as the fields are declared and stores each one once.
 * The subclass decides which looked-up view fills which parameter, so a parameter added here must
 * be added to that call in the same position.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.obs.player.view.MultiLineRadioGroup;
import com.example.obs.player.widget.GameTabLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGameMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's array, the first id in its table.
   */
  @NonNull
  public final TextView back;

  /**
   * Filled from slot 48.
   */
  @NonNull
  public final TextView balance;

  /**
   * A LinearLayout container, filled from slot 6.
   */
  @NonNull
  public final LinearLayout con302;

  /**
   * An ImageView from slot 4; titleDowmImage is the other ImageView field.
   */
  @NonNull
  public final ImageView hideOrShow111;

  @NonNull
  public final TextView hisCon;

  /**
   * Filled from slot 14. The hour, minute and second fields are eight separate TextViews in slots
   * 11–18, not one combined view.
   */
  @NonNull
  public final TextView hourFen;

  @NonNull
  public final TextView hourOne;

  @NonNull
  public final TextView hourThree;

  @NonNull
  public final TextView hourTwo;

  @NonNull
  public final LinearLayout lastLotteryHisLayout;

  @NonNull
  public final TextView lastPeriodsTxt;

  /**
   * A LinearLayout from slot 25, separate from llScrollRadioGroup in slot 26.
   */
  @NonNull
  public final LinearLayout llScroll;

  /**
   * llScroll01 through llScroll09 take slots 27–35 in order, so each button's number equals its
   * slot minus 26.
   */
  @NonNull
  public final RadioButton llScroll01;

  @NonNull
  public final RadioButton llScroll02;

  @NonNull
  public final RadioButton llScroll03;

  @NonNull
  public final RadioButton llScroll04;

  @NonNull
  public final RadioButton llScroll05;

  @NonNull
  public final RadioButton llScroll06;

  @NonNull
  public final RadioButton llScroll07;

  @NonNull
  public final RadioButton llScroll08;

  @NonNull
  public final RadioButton llScroll09;

  /**
   * Typed as MultiLineRadioGroup, so the subclass's cast requires the layout to use that class for
   * this id.
   */
  @NonNull
  public final MultiLineRadioGroup llScrollRadioGroup;

  @NonNull
  public final LinearLayout main;

  /**
   * Typed as a plain View and filled from slot 24; mask3 comes from slot 36.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final View mask3;

  @NonNull
  public final TextView minuteOne;

  @NonNull
  public final TextView minuteTwo;

  /**
   * The only EditText field, filled from slot 49.
   */
  @NonNull
  public final EditText money;

  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView periodsStatus;

  @NonNull
  public final TextView periodsTxt;

  /**
   * The six poker fields are declared in name order (10, 100, 1000, 50, 500, 5000), but they fill
   * slots 38–43 in value order: 10, 50, 100, 500, 1000, 5000.
   */
  @NonNull
  public final TextView poker10;

  @NonNull
  public final TextView poker100;

  @NonNull
  public final TextView poker1000;

  @NonNull
  public final TextView poker50;

  @NonNull
  public final TextView poker500;

  @NonNull
  public final TextView poker5000;

  @NonNull
  public final LinearLayout pokerLayout;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView secondOne;

  @NonNull
  public final TextView secondTwo;

  @NonNull
  public final TextView submit;

  /**
   * A material TabLayout from slot 19, while tabLayout2 in slot 20 is a GameTabLayout. The two
   * fields have different types and cannot be swapped.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GameTabLayout tabLayout2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleDowmImage;

  /**
   * Filled from slot 22, the only ViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  protected ActivityGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView balance,
      LinearLayout con302,
      ImageView hideOrShow111,
      TextView hisCon,
      TextView hourFen,
      TextView hourOne,
      TextView hourThree,
      TextView hourTwo,
      LinearLayout lastLotteryHisLayout,
      TextView lastPeriodsTxt,
      LinearLayout llScroll,
      RadioButton llScroll01,
      RadioButton llScroll02,
      RadioButton llScroll03,
      RadioButton llScroll04,
      RadioButton llScroll05,
      RadioButton llScroll06,
      RadioButton llScroll07,
      RadioButton llScroll08,
      RadioButton llScroll09,
      MultiLineRadioGroup llScrollRadioGroup,
      LinearLayout main,
      View mask,
      View mask3,
      TextView minuteOne,
      TextView minuteTwo,
      EditText money,
      TextView noDataLayout,
      TextView orderMoney,
      TextView periodsStatus,
      TextView periodsTxt,
      TextView poker10,
      TextView poker100,
      TextView poker1000,
      TextView poker50,
      TextView poker500,
      TextView poker5000,
      LinearLayout pokerLayout,
      TextView quantity,
      TextView reset,
      TextView secondOne,
      TextView secondTwo,
      TextView submit,
      TabLayout tabLayout,
      GameTabLayout tabLayout2,
      TextView textView12,
      TextView title,
      ImageView titleDowmImage,
      ViewPager viewPager) {
    // The super call comes first, and the fifty assignments then fix each reference for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.balance = balance;
    this.con302 = con302;
    this.hideOrShow111 = hideOrShow111;
    this.hisCon = hisCon;
    this.hourFen = hourFen;
    this.hourOne = hourOne;
    this.hourThree = hourThree;
    this.hourTwo = hourTwo;
    this.lastLotteryHisLayout = lastLotteryHisLayout;
    this.lastPeriodsTxt = lastPeriodsTxt;
    this.llScroll = llScroll;
    this.llScroll01 = llScroll01;
    this.llScroll02 = llScroll02;
    this.llScroll03 = llScroll03;
    this.llScroll04 = llScroll04;
    this.llScroll05 = llScroll05;
    this.llScroll06 = llScroll06;
    this.llScroll07 = llScroll07;
    this.llScroll08 = llScroll08;
    this.llScroll09 = llScroll09;
    this.llScrollRadioGroup = llScrollRadioGroup;
    this.main = main;
    this.mask = mask;
    this.mask3 = mask3;
    this.minuteOne = minuteOne;
    this.minuteTwo = minuteTwo;
    this.money = money;
    this.noDataLayout = noDataLayout;
    this.orderMoney = orderMoney;
    this.periodsStatus = periodsStatus;
    this.periodsTxt = periodsTxt;
    this.poker10 = poker10;
    this.poker100 = poker100;
    this.poker1000 = poker1000;
    this.poker50 = poker50;
    this.poker500 = poker500;
    this.poker5000 = poker5000;
    this.pokerLayout = pokerLayout;
    this.quantity = quantity;
    this.reset = reset;
    this.secondOne = secondOne;
    this.secondTwo = secondTwo;
    this.submit = submit;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.textView12 = textView12;
    this.title = title;
    this.titleDowmImage = titleDowmImage;
    this.viewPager = viewPager;
  }
}

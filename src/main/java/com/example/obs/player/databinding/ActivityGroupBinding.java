/*
 * Holds final references to fifteen views of one layout: a TitleBarView, a FrameLayout, four
 * LinearLayouts, four ImageViews and five TextViews. A subclass constructor sets them once, and
 * callers read them as fields instead of looking the views up.
 */
package com.example.obs.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.view.custom.TitleBarView;

public abstract class ActivityGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView explain;

  @NonNull
  public final FrameLayout groupFrame;

  @NonNull
  public final ImageView invitationImage;

  @NonNull
  public final LinearLayout layoutInvitation;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutStatement;

  @NonNull
  public final LinearLayout layoutStatistical;

  @NonNull
  public final TextView member;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ImageView statementImage;

  @NonNull
  public final TextView statistical;

  @NonNull
  public final ImageView statisticalImage;

  /**
   * A project widget, not a platform view; the subclass casts slot 1 to this type.
   */
  @NonNull
  public final TitleBarView title;

  /**
   * The fifteen views arrive in alphabetical field order, from code to title, and a subclass must
   * pass its slots in that sequence.
   */
  protected ActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code,
      TextView explain,
      FrameLayout groupFrame,
      ImageView invitationImage,
      LinearLayout layoutInvitation,
      LinearLayout layoutMember,
      LinearLayout layoutStatement,
      LinearLayout layoutStatistical,
      TextView member,
      ImageView memberImage,
      TextView statement,
      ImageView statementImage,
      TextView statistical,
      ImageView statisticalImage,
      TitleBarView title) {
    // Base setup comes before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.explain = explain;
    this.groupFrame = groupFrame;
    this.invitationImage = invitationImage;
    this.layoutInvitation = layoutInvitation;
    this.layoutMember = layoutMember;
    this.layoutStatement = layoutStatement;
    this.layoutStatistical = layoutStatistical;
    this.member = member;
    this.memberImage = memberImage;
    this.statement = statement;
    this.statementImage = statementImage;
    this.statistical = statistical;
    this.statisticalImage = statisticalImage;
    this.title = title;
  }
}

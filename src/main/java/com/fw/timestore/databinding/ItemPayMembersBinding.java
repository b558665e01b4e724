/*
 * Binds the item_pay_members layout: a ConstraintLayout root with a nested ConstraintLayout, two
 * image views, two AppCompatTextView views and two plain TextView views. inflate turns the layout
 * resource into views and calls bind. bind resolves the seven children in a fixed order and either
 * returns a binding with every field set or throws. Fields are public and final; only bind creates
 * instances, through the private constructor.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemPayMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompetition;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with tv_action must be of that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvName;

  private ItemPayMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCompetition, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvMemberVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clName = clName;
    this.ivAvatar = ivAvatar;
    this.ivCompetition = ivCompetition;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvMemberVip = tvMemberVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent sets up LayoutParams, but attaching is always done by the
    // explicit addView. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_pay_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.tv_action;
      // The generic findViewById result is cast to AppCompatTextView at this assignment. A plain
      // TextView under this id would throw ClassCastException here, not the missing-view
      // NullPointerException below.
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(id);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast requires a ConstraintLayout
      // root.
      return new ItemPayMembersBinding((ConstraintLayout) rootView, clName, ivAvatar, ivCompetition,
          tvAction, tvDesc, tvMemberVip, tvName);
    }
    // For example, if tv_member_vip is absent, the five lookups before it pass and id holds
    // tv_member_vip. The message ends in ":id/tv_member_vip" and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_members_group layout: a LinearLayout root wrapping a ConstraintLayout group, two
 * images and three text views. The inflate overloads create the tree and call bind, which resolves
 * the six children in a fixed order. Bind stops at the first missing child and throws a
 * NullPointerException naming it; otherwise it hands them all to the private constructor. Every id
 * here comes from com.fw.timestore.R.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemMembersGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivMembersItemIcon;

  /**
   * Found by id under the root, so it is a child container, not the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llMembersItem;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvMembersItemName;

  @NonNull
  public final TextView tvMembersItemType;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ItemMembersGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivMembersItemIcon,
      @NonNull ConstraintLayout llMembersItem, @NonNull TextView tvMemberVip,
      @NonNull TextView tvMembersItemName, @NonNull TextView tvMembersItemType) {
    this.rootView = rootView;
    this.ivCompetition = ivCompetition;
    this.ivMembersItemIcon = ivMembersItemIcon;
    this.llMembersItem = llMembersItem;
    this.tvMemberVip = tvMemberVip;
    this.tvMembersItemName = tvMembersItemName;
    this.tvMembersItemType = tvMembersItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the row no parent, so it is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for inflation and attaches in the next step, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_members_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups start with iv_competition, so if it and any later child are missing, the message
      // names iv_competition.
      id = R.id.iv_competition;
      ImageView ivCompetition = (ImageView) rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_members_item_icon;
      ImageView ivMembersItemIcon = (ImageView) rootView.findViewById(R.id.iv_members_item_icon);
      if (ivMembersItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_members_item;
      // The view under ll_members_item must be a ConstraintLayout, or the cast throws before the
      // null check runs.
      ConstraintLayout llMembersItem = (ConstraintLayout) rootView.findViewById(R.id.ll_members_item);
      if (llMembersItem == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = (TextView) rootView.findViewById(R.id.tv_member_vip);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = R.id.tv_members_item_name;
      TextView tvMembersItemName = (TextView) rootView.findViewById(R.id.tv_members_item_name);
      if (tvMembersItemName == null) {
        break missingId;
      }

      id = R.id.tv_members_item_type;
      TextView tvMembersItemType = (TextView) rootView.findViewById(R.id.tv_members_item_type);
      if (tvMembersItemType == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemMembersGroupBinding((LinearLayout) rootView, ivCompetition, ivMembersItemIcon,
          llMembersItem, tvMemberVip, tvMembersItemName, tvMembersItemType);
    }
    // Only reached by a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_friends layout: two ImageViews, two TextViews and a nested ConstraintLayout under
 * a LinearLayout root. inflate creates the tree and passes it to bind, which finds each child by
 * id and fails fast on the first one missing.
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

/**
 * Only bind creates instances, and all references are final.
 */
public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFriendsIcon;

  @NonNull
  public final ImageView ivFriendsSelect;

  /**
   * A container held inside the root. Because the root must be a LinearLayout, this
   * ConstraintLayout is a descendant rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout rlFriendsAll;

  @NonNull
  public final TextView tvFriendsName;

  @NonNull
  public final TextView tvMemberVip;

  private ItemFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFriendsIcon,
      @NonNull ImageView ivFriendsSelect, @NonNull ConstraintLayout rlFriendsAll,
      @NonNull TextView tvFriendsName, @NonNull TextView tvMemberVip) {
    this.rootView = rootView;
    this.ivFriendsIcon = ivFriendsIcon;
    this.ivFriendsSelect = ivFriendsSelect;
    this.rlFriendsAll = rlFriendsAll;
    this.tvFriendsName = tvFriendsName;
    this.tvMemberVip = tvMemberVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment is left to the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The five lookups run in this order, and the first null stops the block with id set to that
      // view's id.
      id = R.id.iv_friends_icon;
      ImageView ivFriendsIcon = (ImageView) rootView.findViewById(id);
      if (ivFriendsIcon == null) {
        break missingId;
      }

      id = R.id.iv_friends_select;
      ImageView ivFriendsSelect = (ImageView) rootView.findViewById(id);
      if (ivFriendsSelect == null) {
        break missingId;
      }

      id = R.id.rl_friends_all;
      // The view found under rl_friends_all must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout rlFriendsAll = (ConstraintLayout) rootView.findViewById(id);
      if (rlFriendsAll == null) {
        break missingId;
      }

      id = R.id.tv_friends_name;
      TextView tvFriendsName = (TextView) rootView.findViewById(id);
      if (tvFriendsName == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = (TextView) rootView.findViewById(id);
      if (tvMemberVip == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new ItemFriendsBinding((LinearLayout) rootView, ivFriendsIcon, ivFriendsSelect,
          rlFriendsAll, tvFriendsName, tvMemberVip);
    }
    // The id becomes a full resource name so the exception shows which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

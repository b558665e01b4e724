/*
 * Wraps the inflated group management layout and exposes its back image, invite row and switch as
 * non-null fields. inflate builds the layout and hands its root to bind. bind looks each view up
 * by ID in order and throws a NullPointerException naming the first missing one; otherwise it
 * constructs the binding around the LinearLayout root.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupManageBack;

  @NonNull
  public final RelativeLayout rlGroupMangeInvite;

  @NonNull
  public final Switch swGroupManage;

  private ActivityGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupManageBack, @NonNull RelativeLayout rlGroupMangeInvite,
      @NonNull Switch swGroupManage) {
    this.rootView = rootView;
    this.ivGroupManageBack = ivGroupManageBack;
    this.rlGroupMangeInvite = rlGroupMangeInvite;
    this.swGroupManage = swGroupManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attachToRoot false makes inflate return
    // the new root itself. Attaching, when requested, needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id holding the failed lookup's ID, so the throw below
    // names that view. For example, a missing sw_group_manage is reported only after the first two
    // views were found.
    missingId: {
      id = uni.UNIB925A73.R.id.iv_group_manage_back;
      ImageView ivGroupManageBack = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_manage_back);
      if (ivGroupManageBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_group_mange_invite;
      RelativeLayout rlGroupMangeInvite = rootView.findViewById(uni.UNIB925A73.R.id.rl_group_mange_invite);
      if (rlGroupMangeInvite == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.sw_group_manage;
      Switch swGroupManage = rootView.findViewById(uni.UNIB925A73.R.id.sw_group_manage);
      if (swGroupManage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here instead
      // of the missing-view exception.
      return new ActivityGroupManageBinding((LinearLayout) rootView, ivGroupManageBack,
          rlGroupMangeInvite, swGroupManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

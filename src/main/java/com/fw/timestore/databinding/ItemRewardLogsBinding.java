/*
 * Provides typed access to the four children of the item_reward_logs layout under a
 * ConstraintLayout root. Each inflate overload inflates without attaching, optionally adds the
 * root to the parent, and then calls bind. bind walks the IDs in order and returns an instance
 * only when every view is found; otherwise it throws.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemRewardLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this, passing views it has already verified as non-null.
   */
  private ItemRewardLogsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvMemberVip, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMemberVip = tvMemberVip;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. The parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_reward_logs, parent, false);
    if (attachToParent) {
      // attachToParent true together with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardLogsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID that just failed. If only tv_number is absent, the first
    // three lookups succeed and the message names tv_number.
    missingId: {
      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = (TextView) rootView.findViewById(id);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout.
      return new ItemRewardLogsBinding((ConstraintLayout) rootView, ivAvatar, tvMemberVip, tvName,
          tvNumber);
    }
    // Converts the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_row_red_packet_send layout by looking up its ConstraintLayout root and thirteen
 * child views once and keeping them in final fields. Compared with the receive binding, it also
 * requires fl_status, iv_error and pb. Both inflate overloads route their inflated root through
 * bind, which can also wrap an existing root. Bind resolves each ID in order and throws on the
 * first one it cannot find, so it either returns a complete binding or none at all.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ChatRowRedPacketSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvRedContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after
   * checking each one is non-null.
   */
  private ChatRowRedPacketSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStatus, @NonNull ImageView ivCompetition, @NonNull ImageView ivError,
      @NonNull ImageView ivHeader, @NonNull ImageView ivRedPackage,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llRedPackage,
      @NonNull ProgressBar pb, @NonNull TextView tvMemberVip, @NonNull TextView tvNickname,
      @NonNull TextView tvOwnerType, @NonNull TextView tvRedContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.ivCompetition = ivCompetition;
    this.ivError = ivError;
    this.ivHeader = ivHeader;
    this.ivRedPackage = ivRedPackage;
    this.llContent = llContent;
    this.llRedPackage = llRedPackage;
    this.pb = pb;
    this.tvMemberVip = tvMemberVip;
    this.tvNickname = tvNickname;
    this.tvOwnerType = tvOwnerType;
    this.tvRedContent = tvRedContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type the cast in bind guarantees.
    return rootView;
  }

  @NonNull
  public static ChatRowRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so any container must add the root and set its
    // layout parameters later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout root comes back rather than the
    // parent; the parent is used only for layout parameters here.
    View root = inflater.inflate(R.layout.chat_row_red_packet_send, parent, false);
    // addView needs a non-null parent; passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowRedPacketSendBinding bind(@NonNull View rootView) {
    // Records which ID is being searched, so a break leaves it naming the first view that was not
    // found.
    int id;
    // A null result from any lookup breaks out of this labeled block, skipping construction and
    // reaching the throw.
    missingId: {
      id = R.id.fl_status;
      // The generic findViewById casts its result on assignment, so a view of another class at
      // this ID throws ClassCastException instead of the missing-ID error.
      FrameLayout flStatus = rootView.findViewById(R.id.fl_status);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_red_package;
      ImageView ivRedPackage = rootView.findViewById(R.id.iv_red_package);
      if (ivRedPackage == null) {
        break missingId;
      }

      // The qualified com.fw.timestore.R and the imported R are the same class, so both forms give
      // the same ID.
      id = com.fw.timestore.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(com.fw.timestore.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_red_package;
      LinearLayout llRedPackage = rootView.findViewById(R.id.ll_red_package);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(R.id.tv_member_vip);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = rootView.findViewById(R.id.tv_owner_type);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = R.id.tv_red_content;
      TextView tvRedContent = rootView.findViewById(R.id.tv_red_content);
      if (tvRedContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ChatRowRedPacketSendBinding((ConstraintLayout) rootView, flStatus, ivCompetition,
          ivError, ivHeader, ivRedPackage, llContent, llRedPackage, pb, tvMemberVip, tvNickname,
          tvOwnerType, tvRedContent, tvTime);
    }
    // Turns the numeric ID into its package:type/entry resource name; for example, if fl_status is
    // absent, the first lookup breaks and the message names fl_status, while the other twelve
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the ConstraintLayout root and ten child views of one inflated chat-row
 * layout. Inflation through either inflate overload, or a direct call with an existing view, goes
 * through bind. bind resolves each child by ID in order and throws on the first one absent. An
 * object therefore exists only with every field set, and the fields stay fixed after construction.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ChatRowVideoReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and its only caller is bind. Three ImageViews and four TextViews are passed by
   * position, so the argument order decides which field gets which view.
   */
  private ChatRowVideoReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivCompetition, @NonNull ImageView ivHeader,
      @NonNull ImageView ivVideoImg, @NonNull ConstraintLayout llContent,
      @NonNull FrameLayout llVideo, @NonNull TextView tvMemberVip, @NonNull TextView tvNickname,
      @NonNull TextView tvOwnerType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCompetition = ivCompetition;
    this.ivHeader = ivHeader;
    this.ivVideoImg = ivVideoImg;
    this.llContent = llContent;
    this.llVideo = llVideo;
    this.tvMemberVip = tvMemberVip;
    this.tvNickname = tvNickname;
    this.tvOwnerType = tvOwnerType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row root; the parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.chat_row_video_receive, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowVideoReceiveBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // findViewById searches rootView and its descendants; each lookup sets id first so the error
    // path can name the failure.
    missingId: {
      id = com.fw.timestore.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = rootView.findViewById(id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_video;
      // The layout must declare ll_video on a FrameLayout or subclass, or the implicit cast throws
      // ClassCastException.
      FrameLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(id);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = rootView.findViewById(id);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten children were found; the root cast still throws ClassCastException if rootView
      // isn't a ConstraintLayout.
      return new ChatRowVideoReceiveBinding((ConstraintLayout) rootView, checkBox, ivCompetition,
          ivHeader, ivVideoImg, llContent, llVideo, tvMemberVip, tvNickname, tvOwnerType, tvTime);
    }
    // Example: with check_box and iv_competition found but iv_header missing, id holds the
    // iv_header ID and the exception text ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

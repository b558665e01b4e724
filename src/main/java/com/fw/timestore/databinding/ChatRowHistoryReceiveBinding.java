/*
 * Binds the chat_row_history_receive layout, whose root is a ConstraintLayout, to twelve typed
 * child references: a CheckBox, two ImageViews, a nested ConstraintLayout, a LinearLayout and
 * seven TextViews. inflate builds the view tree and passes it to bind, and bind is also the entry
 * point for a tree inflated elsewhere. bind checks each child in field order. It either returns a
 * fully populated instance or throws, naming the first child it could not find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ChatRowHistoryReceiveBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the caller gets the root typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed as ConstraintLayout, so a different view type at ll_content fails with
   * ClassCastException in bind instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llRecordCard;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvTime;

  private ChatRowHistoryReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivCompetition, @NonNull ImageView ivHeader,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llRecordCard,
      @NonNull TextView tvFrom, @NonNull TextView tvHistory1, @NonNull TextView tvHistory2,
      @NonNull TextView tvMemberVip, @NonNull TextView tvNickname, @NonNull TextView tvOwnerType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCompetition = ivCompetition;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.llRecordCard = llRecordCard;
    this.tvFrom = tvFrom;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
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
  public static ChatRowHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // Attachment is done separately below, so bind sees the row's own root; with attachToRoot true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.chat_row_history_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowHistoryReceiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id first, so a break leaves id pointing at the missing view.
    // With check_box and iv_competition present but iv_header absent, the block exits at the third
    // lookup and the exception names id/iv_header.
    int id;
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

      id = com.fw.timestore.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_record_card;
      LinearLayout llRecordCard = rootView.findViewById(id);
      if (llRecordCard == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_history_1;
      TextView tvHistory1 = rootView.findViewById(id);
      if (tvHistory1 == null) {
        break missingId;
      }

      id = R.id.tv_history_2;
      TextView tvHistory2 = rootView.findViewById(id);
      if (tvHistory2 == null) {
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

      return new ChatRowHistoryReceiveBinding((ConstraintLayout) rootView, checkBox, ivCompetition,
          ivHeader, llContent, llRecordCard, tvFrom, tvHistory1, tvHistory2, tvMemberVip,
          tvNickname, tvOwnerType, tvTime);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the message.
    // bind throws NullPointerException rather than returning null, so callers need no null check
    // on the result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the chat_row_history_send layout. It has the same checkbox, header,
 * record card and text views as the receive row, plus flStatus, ivError, ivReaded, ivUnread,
 * readView, a ProgressBar and a PercentageCircleView. inflate creates the tree from the layout
 * resource and passes it to bind, and bind can also be called directly on an existing tree. bind
 * looks up all nineteen children in field order and constructs the binding only when every one is
 * present; otherwise it throws, naming the first missing ID.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.fw.timestore.ui.chat.view.PercentageCircleView;

public final class ChatRowHistorySendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivReaded;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llRecordCard;

  @NonNull
  public final ProgressBar pb;

  /**
   * A custom view from the chat UI package. bind only requires that the view at pc_view is a
   * PercentageCircleView and does not configure it.
   */
  @NonNull
  public final PercentageCircleView pcView;

  @NonNull
  public final FrameLayout readView;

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

  /**
   * The twenty arguments are positional and several share a type, so the call in bind must match
   * this parameter list exactly. Swapping two ImageViews would still compile and bind the wrong
   * views.
   */
  private ChatRowHistorySendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull FrameLayout flStatus, @NonNull ImageView ivCompetition,
      @NonNull ImageView ivError, @NonNull ImageView ivHeader, @NonNull ImageView ivReaded,
      @NonNull ImageView ivUnread, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llRecordCard, @NonNull ProgressBar pb,
      @NonNull PercentageCircleView pcView, @NonNull FrameLayout readView, @NonNull TextView tvFrom,
      @NonNull TextView tvHistory1, @NonNull TextView tvHistory2, @NonNull TextView tvMemberVip,
      @NonNull TextView tvNickname, @NonNull TextView tvOwnerType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flStatus = flStatus;
    this.ivCompetition = ivCompetition;
    this.ivError = ivError;
    this.ivHeader = ivHeader;
    this.ivReaded = ivReaded;
    this.ivUnread = ivUnread;
    this.llContent = llContent;
    this.llRecordCard = llRecordCard;
    this.pb = pb;
    this.pcView = pcView;
    this.readView = readView;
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
  public static ChatRowHistorySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowHistorySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_row_history_send, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowHistorySendBinding bind(@NonNull View rootView) {
    // The labelled block replaces nested ifs. A break from any of the nineteen checks jumps
    // straight to the error path, with id still set to the failing lookup.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // iv_readed and iv_unread are both required, so removing either from the layout makes bind
      // throw for this row type.
      id = R.id.iv_readed;
      ImageView ivReaded = rootView.findViewById(id);
      if (ivReaded == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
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

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pc_view;
      PercentageCircleView pcView = rootView.findViewById(id);
      if (pcView == null) {
        break missingId;
      }

      id = R.id.read_view;
      FrameLayout readView = rootView.findViewById(id);
      if (readView == null) {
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

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ChatRowHistorySendBinding((ConstraintLayout) rootView, checkBox, flStatus,
          ivCompetition, ivError, ivHeader, ivReaded, ivUnread, llContent, llRecordCard, pb,
          pcView, readView, tvFrom, tvHistory1, tvHistory2, tvMemberVip, tvNickname, tvOwnerType,
          tvTime);
    }
    // Example: a layout lacking only pc_view passes the first ten checks. id then holds
    // R.id.pc_view and the message ends with id/pc_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

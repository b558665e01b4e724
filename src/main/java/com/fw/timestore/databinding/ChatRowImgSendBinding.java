/*
 * Holds direct references to the root and sixteen child views of the chat_row_img_send layout, so
 * callers can reach each view without repeated lookups. Both inflate overloads build the layout
 * and pass its root to bind. Bind finds every child by ID in a fixed order and hands them all to
 * the private constructor. Bind can also wrap a root that was inflated elsewhere. All fields are
 * final and set once, so a binding stays tied to the view tree it was created from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.PercentageCircleView;

public final class ChatRowImgSendBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it only through getRoot.
   */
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
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReaded;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PercentageCircleView pcView;

  @NonNull
  public final FrameLayout readView;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * of a built instance is ever null.
   */
  private ChatRowImgSendBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flStatus, @NonNull ImageView ivCompetition, @NonNull ImageView ivError,
      @NonNull ImageView ivHeader, @NonNull ImageView ivImg, @NonNull ImageView ivReaded,
      @NonNull ImageView ivUnread, @NonNull ConstraintLayout llContent, @NonNull ProgressBar pb,
      @NonNull PercentageCircleView pcView, @NonNull FrameLayout readView,
      @NonNull TextView tvMemberVip, @NonNull TextView tvNickname, @NonNull TextView tvOwnerType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flStatus = flStatus;
    this.ivCompetition = ivCompetition;
    this.ivError = ivError;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivReaded = ivReaded;
    this.ivUnread = ivUnread;
    this.llContent = llContent;
    this.pb = pb;
    this.pcView = pcView;
    this.readView = readView;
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
  public static ChatRowImgSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and no parent layout supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowImgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, which is what bind needs; the parent, if given, still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.chat_row_img_send, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowImgSendBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the first view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skips the constructor and falls through to
    // the throw below; for example, if check_box is found but fl_status is not, id still holds
    // fl_status and the message names it.
    missingId: {
      // com.fw.timestore.R is the same class as the imported R, so the qualified and short forms
      // resolve to the same IDs.
      id = com.fw.timestore.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(com.fw.timestore.R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fl_status;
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

      id = com.fw.timestore.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(com.fw.timestore.R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_readed;
      ImageView ivReaded = rootView.findViewById(R.id.iv_readed);
      if (ivReaded == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = rootView.findViewById(R.id.iv_unread);
      if (ivUnread == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(com.fw.timestore.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pc_view;
      // The generic findViewById result is cast on assignment, so a view at pc_view of another
      // class throws ClassCastException here rather than the missing-ID exception.
      PercentageCircleView pcView = rootView.findViewById(R.id.pc_view);
      if (pcView == null) {
        break missingId;
      }

      id = R.id.read_view;
      FrameLayout readView = rootView.findViewById(R.id.read_view);
      if (readView == null) {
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

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children are present.
      return new ChatRowImgSendBinding((ConstraintLayout) rootView, checkBox, flStatus,
          ivCompetition, ivError, ivHeader, ivImg, ivReaded, ivUnread, llContent, pb, pcView,
          readView, tvMemberVip, tvNickname, tvOwnerType, tvTime);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

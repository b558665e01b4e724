/*
 * Wraps the chat_row_video_send layout so callers reach its seventeen child views through final
 * fields instead of repeated lookups. Both inflate methods create the view tree and then hand its
 * root to bind, which is also the entry point for a tree inflated elsewhere. bind resolves every
 * child id in a fixed order and calls the private constructor only when all of them were found.
 * Ids come from two R classes, the app's own and uni.UNIB925A73.R, so renaming an id means
 * checking which class declares it.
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

public final class ChatRowVideoSendBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. bind casts it to ConstraintLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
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
  public final ImageView ivReaded;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final FrameLayout llVideo;

  /**
   * pb and pcView are looked up under separate ids and are independent views, one a plain
   * ProgressBar and one the app's PercentageCircleView.
   */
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
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree. The argument order here must match the order of bind's final constructor call.
   */
  private ChatRowVideoSendBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flStatus, @NonNull ImageView ivCompetition, @NonNull ImageView ivError,
      @NonNull ImageView ivHeader, @NonNull ImageView ivReaded, @NonNull ImageView ivUnread,
      @NonNull ImageView ivVideoImg, @NonNull ConstraintLayout llContent,
      @NonNull FrameLayout llVideo, @NonNull ProgressBar pb, @NonNull PercentageCircleView pcView,
      @NonNull FrameLayout readView, @NonNull TextView tvMemberVip, @NonNull TextView tvNickname,
      @NonNull TextView tvOwnerType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flStatus = flStatus;
    this.ivCompetition = ivCompetition;
    this.ivError = ivError;
    this.ivHeader = ivHeader;
    this.ivReaded = ivReaded;
    this.ivUnread = ivUnread;
    this.ivVideoImg = ivVideoImg;
    this.llContent = llContent;
    this.llVideo = llVideo;
    this.pb = pb;
    this.pcView = pcView;
    this.readView = readView;
    this.tvMemberVip = tvMemberVip;
    this.tvNickname = tvNickname;
    this.tvOwnerType = tvOwnerType;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same view that bind received, which is also the view inflate created, not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent-derived layout params; a caller adding
   * it to a container later may have to supply them.
   */
  @NonNull
  public static ChatRowVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false but still passes parent, so LayoutInflater can build
    // layout params that suit the parent type. Attaching is then done by hand below, because
    // inflating with attach set to true would return the parent rather than the new row, and bind
    // needs the row.
    View root = inflater.inflate(R.layout.chat_row_video_send, parent, false);
    // When attachToParent is true, parent must be non-null. For example, inflate(inflater, null,
    // true) inflates successfully and then throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowVideoSendBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below while id still holds the id that was not found.
    missingId: {
      // check_box is resolved through uni.UNIB925A73.R rather than the app's R, as are ll_content
      // and tv_time further down.
      id = uni.UNIB925A73.R.id.check_box;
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

      id = R.id.iv_video_img;
      ImageView ivVideoImg = rootView.findViewById(id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_video;
      FrameLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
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

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. findViewById also matches
      // rootView itself, so the lookups cover the root as well as its descendants.
      return new ChatRowVideoSendBinding((ConstraintLayout) rootView, checkBox, flStatus,
          ivCompetition, ivError, ivHeader, ivReaded, ivUnread, ivVideoImg, llContent, llVideo, pb,
          pcView, readView, tvMemberVip, tvNickname, tvOwnerType, tvTime);
    }
    // If iv_error were absent, id would equal R.id.iv_error here, the message would name that
    // resource, and none of the later lookups would have run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

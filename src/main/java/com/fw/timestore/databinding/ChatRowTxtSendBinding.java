/*
 * Binds one inflated chat-row layout to typed fields for its ConstraintLayout root and nineteen
 * children, among them a ProgressBar and a PercentageCircleView from the app's ui.chat.view
 * package. Either inflate overload produces the view and hands it to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind walks the children in a fixed order, keeping
 * the current ID in a local so a failed lookup can be reported by name. It builds the object only
 * when all children are found, and after that the fields never change.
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

public final class ChatRowTxtSendBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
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
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PercentageCircleView pcView;

  @NonNull
  public final FrameLayout readView;

  @NonNull
  public final TextView tvAnnouncementText;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Twenty views arrive by position, and several share a type (seven TextViews, five ImageViews,
   * two FrameLayouts), so a swapped argument compiles but fills the wrong field.
   */
  private ChatRowTxtSendBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flStatus, @NonNull ImageView ivCompetition, @NonNull ImageView ivError,
      @NonNull ImageView ivHeader, @NonNull ImageView ivReaded, @NonNull ImageView ivUnread,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llText, @NonNull ProgressBar pb,
      @NonNull PercentageCircleView pcView, @NonNull FrameLayout readView,
      @NonNull TextView tvAnnouncementText, @NonNull TextView tvMemberVip,
      @NonNull TextView tvNickname, @NonNull TextView tvOwnerType, @NonNull TextView tvReplyText,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flStatus = flStatus;
    this.ivCompetition = ivCompetition;
    this.ivError = ivError;
    this.ivHeader = ivHeader;
    this.ivReaded = ivReaded;
    this.ivUnread = ivUnread;
    this.llContent = llContent;
    this.llText = llText;
    this.pb = pb;
    this.pcView = pcView;
    this.readView = readView;
    this.tvAnnouncementText = tvAnnouncementText;
    this.tvMemberVip = tvMemberVip;
    this.tvNickname = tvNickname;
    this.tvOwnerType = tvOwnerType;
    this.tvReplyText = tvReplyText;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowTxtSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is built without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowTxtSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, so inflate returns the row root itself; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.chat_row_txt_send, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowTxtSendBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor.
    missingId: {
      id = com.fw.timestore.R.id.check_box;
      // A view under this ID of an incompatible class throws ClassCastException from the implicit
      // cast, not the missing-view error.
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

      id = com.fw.timestore.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pc_view;
      // PercentageCircleView is an app view class, so the layout must declare this ID on that
      // class or a subclass.
      PercentageCircleView pcView = rootView.findViewById(id);
      if (pcView == null) {
        break missingId;
      }

      id = R.id.read_view;
      FrameLayout readView = rootView.findViewById(id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.tv_announcement_text;
      TextView tvAnnouncementText = rootView.findViewById(id);
      if (tvAnnouncementText == null) {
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

      id = R.id.tv_reply_text;
      TextView tvReplyText = rootView.findViewById(id);
      if (tvReplyText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the given root to be a
      // ConstraintLayout.
      return new ChatRowTxtSendBinding((ConstraintLayout) rootView, checkBox, flStatus,
          ivCompetition, ivError, ivHeader, ivReaded, ivUnread, llContent, llText, pb, pcView,
          readView, tvAnnouncementText, tvMemberVip, tvNickname, tvOwnerType, tvReplyText, tvText,
          tvTime);
    }
    // id is the ID of the first view that came back null; e.g. if only pb is absent, the lookups
    // up to ll_text succeed and pb's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

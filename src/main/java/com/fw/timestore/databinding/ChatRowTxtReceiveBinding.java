/*
 * Collects typed references to the twelve child views of one inflated chat-row layout, together
 * with its ConstraintLayout root. Callers obtain an instance through either inflate overload, or
 * by passing an already inflated view to bind; every path ends in bind. bind looks up the children
 * in a fixed order and stops at the first one not found. The fields are final and filled once, so
 * callers can read them without null checks for the life of the object.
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

public final class ChatRowTxtReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llText;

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
   * Only reachable from bind, which passes views already checked for null; seven of the parameters
   * are TextView, so swapping two of them still compiles but wires the wrong view to a field.
   */
  private ChatRowTxtReceiveBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivHeader,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llText,
      @NonNull TextView tvAnnouncementText, @NonNull TextView tvMemberVip,
      @NonNull TextView tvNickname, @NonNull TextView tvOwnerType, @NonNull TextView tvReplyText,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCompetition = ivCompetition;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.llText = llText;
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
  public static ChatRowTxtReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowTxtReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the row
    // root; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.chat_row_txt_receive, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowTxtReceiveBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the block leaves id
    // naming the view that failed.
    missingId: {
      id = com.fw.timestore.R.id.check_box;
      // findViewById is generic, so the assignment casts the result; a view of another class under
      // this ID throws ClassCastException rather than breaking out.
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

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatRowTxtReceiveBinding((ConstraintLayout) rootView, checkBox, ivCompetition,
          ivHeader, llContent, llText, tvAnnouncementText, tvMemberVip, tvNickname, tvOwnerType,
          tvReplyText, tvText, tvTime);
    }
    // Runs only after a break; e.g. with check_box and iv_competition present but iv_header
    // absent, id is the iv_header ID and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

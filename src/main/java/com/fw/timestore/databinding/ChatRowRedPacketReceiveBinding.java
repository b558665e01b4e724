/*
 * Binds the chat_row_red_packet_receive layout by resolving its ConstraintLayout root and ten
 * child views once, then exposing them as final fields. Either inflate overload creates the layout
 * and passes its root to bind, or bind can be called on an existing root. Bind checks each ID in
 * order, stops at the first view it cannot find and throws, so a binding is only returned when the
 * whole set is present.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ChatRowRedPacketReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llRedPackage;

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
   * Reached only from bind once every lookup has succeeded, so each field is non-null.
   */
  private ChatRowRedPacketReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivHeader, @NonNull ImageView ivRedPackage,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llRedPackage,
      @NonNull TextView tvMemberVip, @NonNull TextView tvNickname, @NonNull TextView tvOwnerType,
      @NonNull TextView tvRedContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCompetition = ivCompetition;
    this.ivHeader = ivHeader;
    this.ivRedPackage = ivRedPackage;
    this.llContent = llContent;
    this.llRedPackage = llRedPackage;
    this.tvMemberVip = tvMemberVip;
    this.tvNickname = tvNickname;
    this.tvOwnerType = tvOwnerType;
    this.tvRedContent = tvRedContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view stored at bind time, unchanged for the life of this binding.
    return rootView;
  }

  @NonNull
  public static ChatRowRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; attaching,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.chat_row_red_packet_receive, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowRedPacketReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_competition;
      // findViewById is generic and casts on assignment, so a view of the wrong class under this
      // ID throws ClassCastException rather than breaking out.
      ImageView ivCompetition = rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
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

      // Fully qualified R is the same class as the imported R; both forms give the same ID value.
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

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ChatRowRedPacketReceiveBinding((ConstraintLayout) rootView, ivCompetition, ivHeader,
          ivRedPackage, llContent, llRedPackage, tvMemberVip, tvNickname, tvOwnerType,
          tvRedContent, tvTime);
    }
    // Converts the numeric ID into its package:type/entry name for the error message; for example,
    // if iv_header is missing after iv_competition was found, the message names iv_header and the
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_row_img_receive layout: a ConstraintLayout root with a CheckBox, three
 * ImageViews, a nested ConstraintLayout and four TextViews, each held in a final field. inflate
 * builds the tree and hands it to bind, and bind can also wrap a tree obtained elsewhere. bind
 * resolves the nine children in field order. It returns a fully populated binding or throws on the
 * first ID it cannot find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ChatRowImgReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Shares the iv_img ID with AdapterPopChatItemMoreBinding. Each lookup searches only within its
   * own root, so the two do not clash.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvTime;

  private ChatRowImgReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivCompetition, @NonNull ImageView ivHeader,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvMemberVip, @NonNull TextView tvNickname, @NonNull TextView tvOwnerType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCompetition = ivCompetition;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.llContent = llContent;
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
  public static ChatRowImgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root in XML are ignored and the
    // returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowImgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because a true value would make the
    // inflater return the parent instead of this row's root.
    View root = inflater.inflate(R.layout.chat_row_img_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowImgReceiveBinding bind(@NonNull View rootView) {
    // If check_box and iv_competition exist but iv_header does not, the third assignment leaves id
    // at R.id.iv_header and the block is left before ivImg is searched.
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

      id = com.fw.timestore.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      // The constructor arguments follow the field order, and all nine lookups have succeeded by
      // this point.
      return new ChatRowImgReceiveBinding((ConstraintLayout) rootView, checkBox, ivCompetition,
          ivHeader, ivImg, llContent, tvMemberVip, tvNickname, tvOwnerType, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

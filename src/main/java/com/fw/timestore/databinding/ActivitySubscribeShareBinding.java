/*
 * Binds the views of the subscribe share layout, whose root must be a ConstraintLayout. It follows
 * the same pattern: inflate builds the tree, bind looks up each required child by id, and the
 * private constructor stores them in final fields. A binding is created only when every lookup
 * succeeds, otherwise bind throws and names the missing id. Unlike the other lookups, the field
 * main is not searched for: it is the root view itself, cast to ConstraintLayout.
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

/**
 * Immutable holder of typed references into one inflated share layout; instances come only from
 * bind.
 */
public final class ActivitySubscribeShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetrans;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalIssue;

  /**
   * Private and positional; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivitySubscribeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull ImageView ivShareLogo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContentRoot, @NonNull ConstraintLayout main, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvApplicationTime, @NonNull TextView tvCancel,
      @NonNull TextView tvCopyLink, @NonNull TextView tvDownload, @NonNull TextView tvLetter,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRetrans, @NonNull TextView tvTime, @NonNull TextView tvTotalIssue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivShareLogo = ivShareLogo;
    this.llBottom = llBottom;
    this.llContentRoot = llContentRoot;
    this.main = main;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvApplicationTime = tvApplicationTime;
    this.tvCancel = tvCancel;
    this.tvCopyLink = tvCopyLink;
    this.tvDownload = tvDownload;
    this.tvLetter = tvLetter;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRetrans = tvRetrans;
    this.tvTime = tvTime;
    this.tvTotalIssue = tvTotalIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, which bind casts; the parent
    // only supplies LayoutParams. A true attachToParent with a null parent throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.activity_subscribe_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeShareBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = rootView.findViewById(id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_content_root;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. A root of another type throws
      // ClassCastException here, before the remaining ids are checked, and no missing-id message
      // is produced for main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextView tvApplicationTime = rootView.findViewById(id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_retrans;
      TextView tvRetrans = rootView.findViewById(id);
      if (tvRetrans == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_issue;
      TextView tvTotalIssue = rootView.findViewById(id);
      if (tvTotalIssue == null) {
        break missingId;
      }

      // Casts the same root a second time, so the first argument and main are one object.
      return new ActivitySubscribeShareBinding((ConstraintLayout) rootView, ivAvatar, ivClose,
          ivCode, ivShareLogo, llBottom, llContentRoot, main, tv1, tv2, tvApplicationTime,
          tvCancel, tvCopyLink, tvDownload, tvLetter, tvMore, tvName, tvPrice, tvRetrans, tvTime,
          tvTotalIssue);
    }
    // Reports the first absent view by resource name, for example a name ending in id/tv_price
    // when that view is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

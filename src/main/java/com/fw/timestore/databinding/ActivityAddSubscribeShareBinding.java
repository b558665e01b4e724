/*
 * Binds the activity_add_subscribe_share layout to typed, final fields so callers reach its views
 * without searching the tree again. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. Bind resolves each child by ID and stops at the first
 * absent one with that view's resource name. Otherwise it passes every reference to the private
 * constructor, after which the binding stays tied to that one tree.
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

public final class ActivityAddSubscribeShareBinding implements ViewBinding {
  /**
   * Holds the same object as main; it stays private and callers reach it through getRoot.
   */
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

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it can never be missing
   * and always equals getRoot().
   */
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
   * Only bind calls this, and only after every lookup has returned a non-null view; the references
   * are stored without further checks.
   */
  private ActivityAddSubscribeShareBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the inflated tree rather
   * than any child view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, so those attributes are dropped.
   */
  @NonNull
  public static ActivityAddSubscribeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubscribeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the root's layout params be built for that
    // parent, while the addView below does the attaching, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_add_subscribe_share, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubscribeShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById takes its return type from this variable, so a view with this ID but of
      // another class throws ClassCastException instead of reaching the missing-ID message.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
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

      id = R.id.ll_content_root;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it happens
      // before the remaining thirteen TextView lookups run.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_retrans;
      TextView tvRetrans = rootView.findViewById(id);
      if (tvRetrans == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_issue;
      TextView tvTotalIssue = rootView.findViewById(id);
      if (tvTotalIssue == null) {
        break missingId;
      }

      return new ActivityAddSubscribeShareBinding((ConstraintLayout) rootView, ivAvatar, ivClose,
          ivCode, ivShareLogo, llBottom, llContentRoot, main, tv1, tv2, tvApplicationTime, tvCancel,
          tvCopyLink, tvDownload, tvLetter, tvMore, tvName, tvPrice, tvRetrans, tvTime,
          tvTotalIssue);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, a
    // layout without tv_price yields a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

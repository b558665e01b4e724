/*
 * Gives typed access to the views of the activity_auction_share layout: four images, two
 * LinearLayouts and nine TextViews found by id, plus the root. inflate builds the tree, and bind
 * resolves every child before calling the private constructor, so each field of a returned binding
 * is non-null. The root is a ConstraintLayout exposed twice, through getRoot and as the public
 * field main, and both are the same object.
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

public final class ActivityAuctionShareBinding implements ViewBinding {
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
   * Same object as rootView; bind takes it straight from the root instead of looking it up, so it
   * has no id check of its own.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAuctionItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLaunchAuction;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRetrans;

  @NonNull
  public final TextView tvStartPrice;

  /**
   * Receives the root twice, once as rootView and once as main.
   */
  private ActivityAuctionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull ImageView ivShareLogo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContentRoot, @NonNull ConstraintLayout main,
      @NonNull TextView tvAuctionItem, @NonNull TextView tvCancel, @NonNull TextView tvCopyLink,
      @NonNull TextView tvDownload, @NonNull TextView tvLaunchAuction, @NonNull TextView tvLetter,
      @NonNull TextView tvMore, @NonNull TextView tvRetrans, @NonNull TextView tvStartPrice) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivShareLogo = ivShareLogo;
    this.llBottom = llBottom;
    this.llContentRoot = llContentRoot;
    this.main = main;
    this.tvAuctionItem = tvAuctionItem;
    this.tvCancel = tvCancel;
    this.tvCopyLink = tvCopyLink;
    this.tvDownload = tvDownload;
    this.tvLaunchAuction = tvLaunchAuction;
    this.tvLetter = tvLetter;
    this.tvMore = tvMore;
    this.tvRetrans = tvRetrans;
    this.tvStartPrice = tvStartPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater create layout params from it without adding the
    // view; the add is done below, so bind always gets the layout's own root. attachToParent true
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_auction_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the failing id. Order matters for the
    // message: if both iv_code and tv_more are absent, iv_code is checked first and is the one
    // named.
    missingId: {
      id = uni.UNIB925A73.R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_code;
      ImageView ivCode = (ImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = (ImageView) rootView.findViewById(id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_content_root;
      LinearLayout llContentRoot = (LinearLayout) rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      // The root needs no lookup; the cast alone gives main. It throws ClassCastException if the
      // root is not a ConstraintLayout, and it does so before any later view such as
      // tv_auction_item is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = uni.UNIB925A73.R.id.tv_auction_item;
      TextView tvAuctionItem = (TextView) rootView.findViewById(id);
      if (tvAuctionItem == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_copy_link;
      TextView tvCopyLink = (TextView) rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_launch_auction;
      TextView tvLaunchAuction = (TextView) rootView.findViewById(id);
      if (tvLaunchAuction == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_letter;
      TextView tvLetter = (TextView) rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_retrans;
      TextView tvRetrans = (TextView) rootView.findViewById(id);
      if (tvRetrans == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_start_price;
      TextView tvStartPrice = (TextView) rootView.findViewById(id);
      if (tvStartPrice == null) {
        break missingId;
      }

      // The root cast repeats the one used for main, so rootView and main hold the same reference.
      return new ActivityAuctionShareBinding((ConstraintLayout) rootView, ivAvatar, ivClose, ivCode,
          ivShareLogo, llBottom, llContentRoot, main, tvAuctionItem, tvCancel, tvCopyLink,
          tvDownload, tvLaunchAuction, tvLetter, tvMore, tvRetrans, tvStartPrice);
    }
    // Reached only by a break; the resource name of the failing id makes the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

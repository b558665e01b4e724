/*
 * Binds the views of the dialog_take_position_share layout to typed, final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order, then either builds the
 * binding or throws an exception naming the first ID it could not find. The root must be a
 * ConstraintLayout, and it also serves as the rlUserCode field, so getRoot and rlUserCode return
 * the same view.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogTakePositionShareBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of another type throws ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgShare;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot refer to
   * the same layout object.
   */
  @NonNull
  public final ConstraintLayout rlUserCode;

  @NonNull
  public final LinearLayoutCompat rlUserCodeShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances only come from bind, which has already checked that every child view is
   * non-null; the constructor only stores them.
   */
  private DialogTakePositionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgShare, @NonNull ImageView ivBottom, @NonNull ImageView ivCode,
      @NonNull ConstraintLayout llCenter, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlShare,
      @NonNull ConstraintLayout rlUserCode, @NonNull LinearLayoutCompat rlUserCodeShare,
      @NonNull TextView tvContent, @NonNull TextView tvCost, @NonNull TextView tvProfit,
      @NonNull TextView tvRange, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBgShare = ivBgShare;
    this.ivBottom = ivBottom;
    this.ivCode = ivCode;
    this.llCenter = llCenter;
    this.rlCopy = rlCopy;
    this.rlDownload = rlDownload;
    this.rlShare = rlShare;
    this.rlUserCode = rlUserCode;
    this.rlUserCodeShare = rlUserCodeShare;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvProfit = tvProfit;
    this.tvRange = tvRange;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root's layout_ attributes have no parent to resolve
   * against.
   */
  @NonNull
  public static DialogTakePositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so inflate returns the root
    // itself; the parent is still used to resolve layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.dialog_take_position_share, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePositionShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, skipping the return, and
    // id still holds the ID that failed, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.iv_bg_share;
      ImageView ivBgShare = rootView.findViewById(id);
      if (ivBgShare == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_center;
      ConstraintLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      // Casts the root instead of searching by ID; a root that is not a ConstraintLayout throws
      // ClassCastException here, after seven lookups have passed, rather than the missing-view
      // error.
      ConstraintLayout rlUserCode = (ConstraintLayout) rootView;

      id = R.id.rl_user_code_share;
      LinearLayoutCompat rlUserCodeShare = rootView.findViewById(id);
      if (rlUserCodeShare == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all thirteen ID lookups succeeded; the root is cast again and is the
      // same object already stored in rlUserCode.
      return new DialogTakePositionShareBinding((ConstraintLayout) rootView, ivBgShare, ivBottom,
          ivCode, llCenter, rlCopy, rlDownload, rlShare, rlUserCode, rlUserCodeShare, tvContent,
          tvCost, tvProfit, tvRange, tvTip);
    }
    // Turns the failing integer ID into its package:type/entry resource name, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

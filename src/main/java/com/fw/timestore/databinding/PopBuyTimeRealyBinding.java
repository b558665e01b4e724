/*
 * Wraps the pop_buy_time_realy layout, a LinearLayout root with two ImageViews, a
 * ShapeableImageView, a nested LinearLayout, four RelativeLayouts, nine TextViews and a plain
 * View, behind typed final fields. inflate produces the view tree and gives its root to bind. bind
 * walks the nineteen children in a fixed order, stops at the first missing id and throws with its
 * resource name, and otherwise calls the private constructor. After construction the binding just
 * returns the captured views.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopBuyTimeRealyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root it is given.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RelativeLayout rlAdver;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvArgeement;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTime;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Declared as plain View, so the lookup for the view id accepts a widget of any class.
   */
  @NonNull
  public final View view;

  private PopBuyTimeRealyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivLeftAdver, @NonNull LinearLayout llAgree,
      @NonNull RelativeLayout rlAdver, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvArgeement, @NonNull TextView tvNext, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTime, @NonNull TextView tvOne, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTwo,
      @NonNull View view) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.ivLeftAdver = ivLeftAdver;
    this.llAgree = llAgree;
    this.rlAdver = rlAdver;
    this.rlCenter = rlCenter;
    this.rlNumber = rlNumber;
    this.rlPrice = rlPrice;
    this.tvArgeement = tvArgeement;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvNumberTime = tvNumberTime;
    this.tvOne = tvOne;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.view = view;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyTimeRealyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyTimeRealyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.pop_buy_time_realy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyTimeRealyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout dialogRoot = (LinearLayout) rootView;

    // The cast above makes a LinearLayout root a precondition; any other root class throws
    // ClassCastException before a single child is looked up.
    int id;
    missingId: {
      // Each lookup overwrites id first, so when a break happens id always holds the id of the
      // view that was just looked up and found missing.
      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      // iv_back, tv_next, tv_time and tv_title come from uni.UNIB925A73.R, the rest from the app's
      // R; every one must resolve within the tree under rootView.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.rl_adver;
      RelativeLayout rlAdver = rootView.findViewById(id);
      if (rlAdver == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = rootView.findViewById(id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_argeement;
      TextView tvArgeement = rootView.findViewById(id);
      if (tvArgeement == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_time;
      TextView tvNumberTime = rootView.findViewById(id);
      if (tvNumberTime == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The last lookup; because it takes a plain View, a missing id is the only way it can fail.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so each @NonNull field is backed
      // by a real view.
      return new PopBuyTimeRealyBinding((LinearLayout) rootView, dialogRoot, ivAgreement, ivBack,
          ivLeftAdver, llAgree, rlAdver, rlCenter, rlNumber, rlPrice, tvArgeement, tvNext,
          tvNumber, tvNumberTime, tvOne, tvTime, tvTips, tvTitle, tvTwo, view);
    }
    // For example, if iv_agreement and iv_back are found but iv_left_adver is missing, id holds
    // iv_left_adver's value, and the message reports only that name; later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_sell_time_realy layout, giving typed references to its twenty required children
 * plus its LinearLayout root. inflate creates the tree and delegates to bind. bind looks up each
 * id in a fixed order and either throws for the first one not found or passes every view to the
 * private constructor. Callers therefore receive either a complete binding or an exception, never
 * a partly filled one.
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

/**
 * Immutable after construction; each public field points at a view inside the tree returned by
 * getRoot.
 */
public final class PopSellTimeRealyBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the inflated root to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, since bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ShapeableImageView ivAdver;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftAdver;

  /**
   * A LinearLayout found under ll_agree inside the tree, distinct from dialogRoot, which is the
   * root itself.
   */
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
  public final TextView tvName;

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
   * Declared as plain View, so any widget class placed under the id view satisfies the lookup
   * without a type mismatch.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind can call it, and only after every lookup has produced a non-null view.
   */
  private PopSellTimeRealyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull ShapeableImageView ivAdver, @NonNull ImageView ivAgreement, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeftAdver, @NonNull LinearLayout llAgree, @NonNull RelativeLayout rlAdver,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlNumber,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvArgeement, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvNumber, @NonNull TextView tvNumberTime,
      @NonNull TextView tvOne, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull View view) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivAdver = ivAdver;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.ivLeftAdver = ivLeftAdver;
    this.llAgree = llAgree;
    this.rlAdver = rlAdver;
    this.rlCenter = rlCenter;
    this.rlNumber = rlNumber;
    this.rlPrice = rlPrice;
    this.tvArgeement = tvArgeement;
    this.tvName = tvName;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static PopSellTimeRealyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets parent only so it can create fitting layout params; attaching is done
   * separately through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PopSellTimeRealyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sell_time_realy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. A root that is not a LinearLayout throws
   * ClassCastException at the first cast. A child under a required id with the wrong widget class
   * throws ClassCastException on assignment instead of the missing-view exception.
   */
  @NonNull
  public static PopSellTimeRealyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.iv_adver;
      ShapeableImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      // If this lookup fails, iv_adver and iv_agreement have already been found, and id now holds
      // iv_back, so the thrown message names id/iv_back.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left_adver;
      ImageView ivLeftAdver = rootView.findViewById(id);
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

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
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

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Last lookup in the chain; a failure anywhere above stops the chain before this line runs.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views; rootView is cast again and
      // yields the same object as dialogRoot.
      return new PopSellTimeRealyBinding((LinearLayout) rootView, dialogRoot, ivAdver, ivAgreement,
          ivBack, ivLeftAdver, llAgree, rlAdver, rlCenter, rlNumber, rlPrice, tvArgeement, tvName,
          tvNext, tvNumber, tvNumberTime, tvOne, tvTime, tvTips, tvTitle, tvTwo, view);
    }
    // id keeps the value assigned just before the failed lookup, so getResourceName resolves the
    // first id in top-to-bottom order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here turns a missing view into an immediate, named failure
    // during binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

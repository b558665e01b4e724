/*
 * Wraps the item_rank_list layout: a ConstraintLayout root holding a nested ConstraintLayout, one
 * ImageView and sixteen TextViews, all exposed as final fields. Inflating goes through bind, which
 * looks up each child by id in declaration order and only then calls the private constructor. A
 * missing child aborts the build with a NullPointerException naming that child's id. Callers reach
 * the row's views through the fields and the root through getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, exposed both as a child and as a container; its id must
   * name a ConstraintLayout or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout clLossRate;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tv30DayAdjustment;

  @NonNull
  public final TextView tv30DayAdjustmentValue;

  @NonNull
  public final TextView tv30DayMax;

  @NonNull
  public final TextView tv30DayMaxValue;

  @NonNull
  public final TextView tvAnnualRate;

  @NonNull
  public final TextView tvAnnualRateValue;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHoldNum;

  @NonNull
  public final TextView tvHoldNumValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenDuration;

  @NonNull
  public final TextView tvOpenDurationValue;

  @NonNull
  public final TextView tvSubNum;

  @NonNull
  public final TextView tvThirtyLoss;

  @NonNull
  public final TextView tvThirtyLossValue;

  /**
   * Private, so instances come only from bind, which has checked each of the eighteen child
   * references for null before passing them here.
   */
  private ItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLossRate, @NonNull ImageView ivHeader,
      @NonNull TextView tv30DayAdjustment, @NonNull TextView tv30DayAdjustmentValue,
      @NonNull TextView tv30DayMax, @NonNull TextView tv30DayMaxValue,
      @NonNull TextView tvAnnualRate, @NonNull TextView tvAnnualRateValue,
      @NonNull TextView tvFollow, @NonNull TextView tvHoldNum, @NonNull TextView tvHoldNumValue,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOpenDuration,
      @NonNull TextView tvOpenDurationValue, @NonNull TextView tvSubNum,
      @NonNull TextView tvThirtyLoss, @NonNull TextView tvThirtyLossValue) {
    this.rootView = rootView;
    this.clLossRate = clLossRate;
    this.ivHeader = ivHeader;
    this.tv30DayAdjustment = tv30DayAdjustment;
    this.tv30DayAdjustmentValue = tv30DayAdjustmentValue;
    this.tv30DayMax = tv30DayMax;
    this.tv30DayMaxValue = tv30DayMaxValue;
    this.tvAnnualRate = tvAnnualRate;
    this.tvAnnualRateValue = tvAnnualRateValue;
    this.tvFollow = tvFollow;
    this.tvHoldNum = tvHoldNum;
    this.tvHoldNumValue = tvHoldNumValue;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOpenDuration = tvOpenDuration;
    this.tvOpenDurationValue = tvOpenDurationValue;
    this.tvSubNum = tvSubNum;
    this.tvThirtyLoss = tvThirtyLoss;
    this.tvThirtyLossValue = tvThirtyLossValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use it as a container
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, so the
    // caller sets LayoutParams when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, not the parent, and bind gets the
    // right view; the parent only supplies LayoutParams. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eighteen lookups run in field order, and the first null one breaks out with id still set to
    // it. If both tv_follow and tv_num are missing, id stops at R.id.tv_follow, the ninth lookup,
    // and tv_num is never checked.
    missingId: {
      id = R.id.cl_loss_rate;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // at the assignment before the null check is reached.
      ConstraintLayout clLossRate = rootView.findViewById(id);
      if (clLossRate == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_30_day_adjustment;
      TextView tv30DayAdjustment = rootView.findViewById(id);
      if (tv30DayAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_30_day_adjustment_value;
      TextView tv30DayAdjustmentValue = rootView.findViewById(id);
      if (tv30DayAdjustmentValue == null) {
        break missingId;
      }

      id = R.id.tv_30_day_max;
      TextView tv30DayMax = rootView.findViewById(id);
      if (tv30DayMax == null) {
        break missingId;
      }

      id = R.id.tv_30_day_max_value;
      TextView tv30DayMaxValue = rootView.findViewById(id);
      if (tv30DayMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_annual_rate;
      TextView tvAnnualRate = rootView.findViewById(id);
      if (tvAnnualRate == null) {
        break missingId;
      }

      id = R.id.tv_annual_rate_value;
      TextView tvAnnualRateValue = rootView.findViewById(id);
      if (tvAnnualRateValue == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_hold_num;
      TextView tvHoldNum = rootView.findViewById(id);
      if (tvHoldNum == null) {
        break missingId;
      }

      id = R.id.tv_hold_num_value;
      TextView tvHoldNumValue = rootView.findViewById(id);
      if (tvHoldNumValue == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open_duration;
      TextView tvOpenDuration = rootView.findViewById(id);
      if (tvOpenDuration == null) {
        break missingId;
      }

      id = R.id.tv_open_duration_value;
      TextView tvOpenDurationValue = rootView.findViewById(id);
      if (tvOpenDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_sub_num;
      TextView tvSubNum = rootView.findViewById(id);
      if (tvSubNum == null) {
        break missingId;
      }

      id = R.id.tv_thirty_loss;
      TextView tvThirtyLoss = rootView.findViewById(id);
      if (tvThirtyLoss == null) {
        break missingId;
      }

      id = R.id.tv_thirty_loss_value;
      TextView tvThirtyLossValue = rootView.findViewById(id);
      if (tvThirtyLossValue == null) {
        break missingId;
      }

      // Every argument after ivHeader is a TextView passed by position. Swapping two of them here
      // still compiles but binds each field to the other's view, so the order must match the
      // constructor's parameters.
      return new ItemRankListBinding((ConstraintLayout) rootView, clLossRate, ivHeader,
          tv30DayAdjustment, tv30DayAdjustmentValue, tv30DayMax, tv30DayMaxValue, tvAnnualRate,
          tvAnnualRateValue, tvFollow, tvHoldNum, tvHoldNumValue, tvName, tvNum, tvOpenDuration,
          tvOpenDurationValue, tvSubNum, tvThirtyLoss, tvThirtyLossValue);
    }
    // getResourceName turns the int id into its package-qualified name ending in id/ and the
    // view's id name, so the message shows the name rather than the number. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

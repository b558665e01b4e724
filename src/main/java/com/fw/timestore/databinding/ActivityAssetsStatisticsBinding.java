/*
 * Gives typed access to the seventeen child views of the activity_assets_statistics layout.
 * inflate builds the view tree and passes it to bind, which looks up each required child by id and
 * calls the private constructor only after all have been found, so every public field of an
 * instance is non-null. The root itself must be a ConstraintLayout and is what getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.PointCircleView;

public final class ActivityAssetsStatisticsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PointCircleView circleView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so bind looks it up without a cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llTopup;

  @NonNull
  public final LinearLayout llTotalTopup;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopup;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvTotalProfitName;

  @NonNull
  public final TextView tvTotalTopup;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalValueName;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvYield;

  @NonNull
  public final TextView tvYieldName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAssetsStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointCircleView circleView, @NonNull ImageView ivBack, @NonNull View lineView,
      @NonNull LinearLayout llTopup, @NonNull LinearLayout llTotalTopup,
      @NonNull LinearLayout llWithdraw, @NonNull RelativeLayout title, @NonNull TextView tvName,
      @NonNull TextView tvTopup, @NonNull TextView tvTotalProfit,
      @NonNull TextView tvTotalProfitName, @NonNull TextView tvTotalTopup,
      @NonNull TextView tvTotalValue, @NonNull TextView tvTotalValueName,
      @NonNull TextView tvWithdraw, @NonNull TextView tvYield, @NonNull TextView tvYieldName) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.llTopup = llTopup;
    this.llTotalTopup = llTotalTopup;
    this.llWithdraw = llWithdraw;
    this.title = title;
    this.tvName = tvName;
    this.tvTopup = tvTopup;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalProfitName = tvTotalProfitName;
    this.tvTotalTopup = tvTotalTopup;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalValueName = tvTotalValueName;
    this.tvWithdraw = tvWithdraw;
    this.tvYield = tvYield;
    this.tvYieldName = tvYieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater create layout params from it without adding the
    // view; the add happens below, so bind always receives the layout's own root. attachToParent
    // true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_assets_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. If
    // circle_view is found but iv_back is not, id equals the iv_back id and the message names
    // iv_back, not any later view that may also be missing.
    missingId: {
      id = uni.UNIB925A73.R.id.circle_view;
      PointCircleView circleView = (PointCircleView) rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast here, matching the field's View type.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_topup;
      LinearLayout llTopup = (LinearLayout) rootView.findViewById(id);
      if (llTopup == null) {
        break missingId;
      }

      id = R.id.ll_total_topup;
      LinearLayout llTotalTopup = (LinearLayout) rootView.findViewById(id);
      if (llTotalTopup == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = (LinearLayout) rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_topup;
      TextView tvTopup = (TextView) rootView.findViewById(id);
      if (tvTopup == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_total_profit;
      TextView tvTotalProfit = (TextView) rootView.findViewById(id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_name;
      TextView tvTotalProfitName = (TextView) rootView.findViewById(id);
      if (tvTotalProfitName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_total_topup;
      TextView tvTotalTopup = (TextView) rootView.findViewById(id);
      if (tvTotalTopup == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_total_value;
      TextView tvTotalValue = (TextView) rootView.findViewById(id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value_name;
      TextView tvTotalValueName = (TextView) rootView.findViewById(id);
      if (tvTotalValueName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_yield;
      TextView tvYield = (TextView) rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.tv_yield_name;
      TextView tvYieldName = (TextView) rootView.findViewById(id);
      if (tvYieldName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout. Each cast above fails the same way when a found view has a different
      // type from its field.
      return new ActivityAssetsStatisticsBinding((ConstraintLayout) rootView, circleView, ivBack,
          lineView, llTopup, llTotalTopup, llWithdraw, title, tvName, tvTopup, tvTotalProfit,
          tvTotalProfitName, tvTotalTopup, tvTotalValue, tvTotalValueName, tvWithdraw, tvYield,
          tvYieldName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

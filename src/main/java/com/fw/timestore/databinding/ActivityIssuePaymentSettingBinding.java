/*
 * Binds the views of the activity_issue_payment_setting layout to typed fields, so callers can
 * reach them without looking each one up. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds every required view by id in a fixed order and passes them all to
 * the private constructor. Callers that already hold an inflated tree can call bind directly. The
 * resulting object only holds references and does no further lookups, so its fields stay tied to
 * the one tree it was built from. A missing view stops binding with an exception that names that
 * view's resource id.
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

/**
 * Immutable once built: every field is final and is set only by the constructor.
 */
public final class ActivityIssuePaymentSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every view field below is non-null on any instance, because bind returns only after
   * each lookup has found its view.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMonthInto;

  @NonNull
  public final ImageView ivSingleInto;

  @NonNull
  public final ImageView ivVipInto;

  @NonNull
  public final ImageView ivYearInto;

  @NonNull
  public final LinearLayout llTimeSecond;

  @NonNull
  public final RelativeLayout rlTimeMonth;

  @NonNull
  public final RelativeLayout rlTimeSingle;

  @NonNull
  public final RelativeLayout rlTimeVip;

  @NonNull
  public final RelativeLayout rlTimeYear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthSecond;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSingleSecond;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipSecond;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearSecond;

  /**
   * Private, so instances come only through bind, directly or via inflate, which has already
   * checked each argument for null.
   */
  private ActivityIssuePaymentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMonthInto, @NonNull ImageView ivSingleInto,
      @NonNull ImageView ivVipInto, @NonNull ImageView ivYearInto,
      @NonNull LinearLayout llTimeSecond, @NonNull RelativeLayout rlTimeMonth,
      @NonNull RelativeLayout rlTimeSingle, @NonNull RelativeLayout rlTimeVip,
      @NonNull RelativeLayout rlTimeYear, @NonNull TextView tvContent, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthSecond, @NonNull TextView tvSingle,
      @NonNull TextView tvSingleSecond, @NonNull TextView tvVip, @NonNull TextView tvVipSecond,
      @NonNull TextView tvYear, @NonNull TextView tvYearSecond) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMonthInto = ivMonthInto;
    this.ivSingleInto = ivSingleInto;
    this.ivVipInto = ivVipInto;
    this.ivYearInto = ivYearInto;
    this.llTimeSecond = llTimeSecond;
    this.rlTimeMonth = rlTimeMonth;
    this.rlTimeSingle = rlTimeSingle;
    this.rlTimeVip = rlTimeVip;
    this.rlTimeYear = rlTimeYear;
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
    this.tvMonthSecond = tvMonthSecond;
    this.tvSingle = tvSingle;
    this.tvSingleSecond = tvSingleSecond;
    this.tvVip = tvVip;
    this.tvVipSecond = tvVipSecond;
    this.tvYear = tvYear;
    this.tvYearSecond = tvYearSecond;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout root captured at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no LayoutParams from a parent and is not attached
   * anywhere. This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityIssuePaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuePaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still build the root's LayoutParams from
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_issue_payment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated activity_issue_payment_setting tree. findViewById
   * searches that root and all of its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityIssuePaymentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id, and several below, is read from uni.UNIB925A73.R rather than the imported R
      // class. Each such lookup therefore uses the value that class holds for the name.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_month_into;
      ImageView ivMonthInto = rootView.findViewById(id);
      if (ivMonthInto == null) {
        break missingId;
      }

      id = R.id.iv_single_into;
      ImageView ivSingleInto = rootView.findViewById(id);
      if (ivSingleInto == null) {
        break missingId;
      }

      id = R.id.iv_vip_into;
      ImageView ivVipInto = rootView.findViewById(id);
      if (ivVipInto == null) {
        break missingId;
      }

      id = R.id.iv_year_into;
      ImageView ivYearInto = rootView.findViewById(id);
      if (ivYearInto == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_time_second;
      LinearLayout llTimeSecond = rootView.findViewById(id);
      if (llTimeSecond == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_time_month;
      RelativeLayout rlTimeMonth = rootView.findViewById(id);
      if (rlTimeMonth == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_time_single;
      RelativeLayout rlTimeSingle = rootView.findViewById(id);
      if (rlTimeSingle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_time_vip;
      RelativeLayout rlTimeVip = rootView.findViewById(id);
      if (rlTimeVip == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_time_year;
      RelativeLayout rlTimeYear = rootView.findViewById(id);
      if (rlTimeYear == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_second;
      TextView tvMonthSecond = rootView.findViewById(id);
      if (tvMonthSecond == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_single_second;
      TextView tvSingleSecond = rootView.findViewById(id);
      if (tvSingleSecond == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_second;
      TextView tvVipSecond = rootView.findViewById(id);
      if (tvVipSecond == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_second;
      TextView tvYearSecond = rootView.findViewById(id);
      if (tvYearSecond == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityIssuePaymentSettingBinding((LinearLayout) rootView, ivBack, ivMonthInto,
          ivSingleInto, ivVipInto, ivYearInto, llTimeSecond, rlTimeMonth, rlTimeSingle, rlTimeVip,
          rlTimeYear, tvContent, tvMonth, tvMonthSecond, tvSingle, tvSingleSecond, tvVip,
          tvVipSecond, tvYear, tvYearSecond);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. For
    // example, if rl_time_vip is absent, the lookups up to rl_time_single succeed and the block is
    // left with id holding rl_time_vip, so the exception names that id. Views later in the order
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

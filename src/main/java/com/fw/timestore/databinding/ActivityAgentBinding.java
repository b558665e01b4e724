/*
 * Binds the activity_agent layout, whose LinearLayout root holds an app bar with two collapsing
 * toolbar layouts, a tab row, a content frame, and a set of text and image views. inflate creates
 * the tree and passes the root to bind, which looks up all twenty-four children one by one, in
 * field order. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException carrying its resource name. Otherwise the private constructor copies every
 * reference into a public final field. Callers then read those fields directly and never repeat
 * findViewById.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a CollapsingToolbarLayout, like collapsingToolbarLayout below; the two are
   * separate views found under separate IDs.
   */
  @NonNull
  public final CollapsingToolbarLayout clCumulativeCommission;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivERegularProfits;

  @NonNull
  public final ImageView ivRebateRatio;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llCumulativeCommission;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * A RelativeLayout despite its name, not a text view; the title text is held by tvTitle.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvCInvited;

  @NonNull
  public final TextView tvCRebateIncome;

  @NonNull
  public final TextView tvCRegularAmount;

  @NonNull
  public final TextView tvCRegularReturnAmount;

  @NonNull
  public final TextView tvERegularProfits;

  @NonNull
  public final TextView tvPRegular;

  @NonNull
  public final TextView tvRebateRatio;

  @NonNull
  public final TextView tvTNewAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsdcAmount;

  @NonNull
  public final TextView tvUsdtAmount;

  @NonNull
  public final TextView tvYRebateIncome;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind, so adding a view
   * means updating all three places in step.
   */
  private ActivityAgentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout clCumulativeCommission,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivERegularProfits,
      @NonNull ImageView ivRebateRatio, @NonNull ImageView ivShare,
      @NonNull LinearLayoutCompat llCumulativeCommission, @NonNull TabLayout tbTitle,
      @NonNull RelativeLayout title, @NonNull TextView tvAllAmount, @NonNull TextView tvCInvited,
      @NonNull TextView tvCRebateIncome, @NonNull TextView tvCRegularAmount,
      @NonNull TextView tvCRegularReturnAmount, @NonNull TextView tvERegularProfits,
      @NonNull TextView tvPRegular, @NonNull TextView tvRebateRatio, @NonNull TextView tvTNewAdd,
      @NonNull TextView tvTitle, @NonNull TextView tvUsdcAmount, @NonNull TextView tvUsdtAmount,
      @NonNull TextView tvYRebateIncome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clCumulativeCommission = clCumulativeCommission;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivERegularProfits = ivERegularProfits;
    this.ivRebateRatio = ivRebateRatio;
    this.ivShare = ivShare;
    this.llCumulativeCommission = llCumulativeCommission;
    this.tbTitle = tbTitle;
    this.title = title;
    this.tvAllAmount = tvAllAmount;
    this.tvCInvited = tvCInvited;
    this.tvCRebateIncome = tvCRebateIncome;
    this.tvCRegularAmount = tvCRegularAmount;
    this.tvCRegularReturnAmount = tvCRegularReturnAmount;
    this.tvERegularProfits = tvERegularProfits;
    this.tvPRegular = tvPRegular;
    this.tvRebateRatio = tvRebateRatio;
    this.tvTNewAdd = tvTNewAdd;
    this.tvTitle = tvTitle;
    this.tvUsdcAmount = tvUsdcAmount;
    this.tvUsdtAmount = tvUsdtAmount;
    this.tvYRebateIncome = tvYRebateIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root, while the parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID goes into the error message.
    int id;
    // Each break jumps past the return to the error path with id still set to the view that
    // failed. For example, if fl_content is absent, id holds fl_content's ID and the later lookups
    // never run.
    missingId: {
      // Some IDs here, namely app_bar_layout, iv_back, iv_share, tb_title and tv_title, are read
      // from uni.UNIB925A73.R; the rest come from com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.cl_cumulative_commission;
      // If the view under this ID is of another class, this cast throws ClassCastException before
      // the null check.
      CollapsingToolbarLayout clCumulativeCommission = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (clCumulativeCommission == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_e_regular_profits;
      ImageView ivERegularProfits = (ImageView) rootView.findViewById(id);
      if (ivERegularProfits == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_rebate_ratio;
      ImageView ivRebateRatio = (ImageView) rootView.findViewById(id);
      if (ivRebateRatio == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_cumulative_commission;
      // Typed as LinearLayoutCompat, so the layout must declare that class or a subclass.
      LinearLayoutCompat llCumulativeCommission = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCumulativeCommission == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tb_title;
      // Fetched like the others; the binding itself sets up no tabs.
      TabLayout tbTitle = (TabLayout) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_all_amount;
      TextView tvAllAmount = (TextView) rootView.findViewById(id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_c_invited;
      TextView tvCInvited = (TextView) rootView.findViewById(id);
      if (tvCInvited == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_c_rebate_income;
      TextView tvCRebateIncome = (TextView) rootView.findViewById(id);
      if (tvCRebateIncome == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_c_regular_amount;
      TextView tvCRegularAmount = (TextView) rootView.findViewById(id);
      if (tvCRegularAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_c_regular_return_amount;
      TextView tvCRegularReturnAmount = (TextView) rootView.findViewById(id);
      if (tvCRegularReturnAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_e_regular_profits;
      TextView tvERegularProfits = (TextView) rootView.findViewById(id);
      if (tvERegularProfits == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_p_regular;
      TextView tvPRegular = (TextView) rootView.findViewById(id);
      if (tvPRegular == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_rebate_ratio;
      TextView tvRebateRatio = (TextView) rootView.findViewById(id);
      if (tvRebateRatio == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_t_new_add;
      TextView tvTNewAdd = (TextView) rootView.findViewById(id);
      if (tvTNewAdd == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdc_amount;
      TextView tvUsdcAmount = (TextView) rootView.findViewById(id);
      if (tvUsdcAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_amount;
      TextView tvUsdtAmount = (TextView) rootView.findViewById(id);
      if (tvUsdtAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_y_rebate_income;
      TextView tvYRebateIncome = (TextView) rootView.findViewById(id);
      if (tvYRebateIncome == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. Swapping two views of the same type, such as
      // two of the many TextViews, would still compile but wire the wrong fields.
      return new ActivityAgentBinding((LinearLayout) rootView, appBarLayout, clCumulativeCommission,
          collapsingToolbarLayout, flContent, ivBack, ivERegularProfits, ivRebateRatio, ivShare,
          llCumulativeCommission, tbTitle, title, tvAllAmount, tvCInvited, tvCRebateIncome,
          tvCRegularAmount, tvCRegularReturnAmount, tvERegularProfits, tvPRegular, tvRebateRatio,
          tvTNewAdd, tvTitle, tvUsdcAmount, tvUsdtAmount, tvYRebateIncome);
    }
    // Resolves the int ID to its package:type/entry name for the message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

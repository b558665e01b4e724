/*
 * Holds typed references to the views that the activity_data_broadcast layout must contain, so
 * callers read fields instead of looking views up by id. Callers get an instance from either
 * inflate overload or from bind. inflate turns the layout resource into a view tree and hands it
 * to bind, which finds each child by id, checks that none is null, and only then calls the private
 * constructor. The root and all forty-two child fields are final and set once, so an instance
 * never points at a different tree. A missing child stops binding with a NullPointerException that
 * names its id, and a root that is not a ConstraintLayout fails the cast in bind.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Implements ViewBinding through getRoot; instances can only come from bind, because the
 * constructor is private.
 */
public final class ActivityDataBroadcastBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to ConstraintLayout; it is private, so
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind never reaches the
   * constructor while any lookup has returned null.
   */
  @NonNull
  public final ConstraintLayout clIssue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDataStatis;

  @NonNull
  public final ImageView ivIssueRewardTips;

  @NonNull
  public final ImageView ivTotalRewardTips;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayView;

  /**
   * The two SeekBar fields are only found by id like the rest; nothing in this class sets their
   * range or progress.
   */
  @NonNull
  public final SeekBar sbBar;

  @NonNull
  public final SeekBar sbIssueBar;

  @NonNull
  public final TextView tvActiveNumber;

  @NonNull
  public final TextView tvDataStatis;

  @NonNull
  public final TextView tvDealMoney;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvIssueReward;

  @NonNull
  public final TextView tvIssueRewardNumber;

  @NonNull
  public final TextView tvIssueSchedule;

  @NonNull
  public final TextView tvIssueTotal;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvMarketUsdt;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvReleaseNumber;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvTopupMoneyDoge;

  @NonNull
  public final TextView tvTopupMoneyUsdt;

  @NonNull
  public final TextView tvTopupNumber;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDealUsdt;

  @NonNull
  public final TextView tvTotalMobilityUsdt;

  @NonNull
  public final TextView tvTotalMoneyDoge;

  @NonNull
  public final TextView tvTotalMoneyUsdt;

  @NonNull
  public final TextView tvTotalRelease;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final TextView tvTotalRewardNumber;

  @NonNull
  public final TextView tvTotalSignNumber;

  @NonNull
  public final TextView tvTradNumber;

  @NonNull
  public final TextView tvTsIcon;

  @NonNull
  public final TextView tvTsIcon1;

  @NonNull
  public final TextView tvWithdrawMoneyDoge;

  @NonNull
  public final TextView tvWithdrawMoneyNumber;

  @NonNull
  public final TextView tvWithdrawMoneyUsdt;

  /**
   * Parameters follow the field order, and bind passes them in that same order; swapping two
   * arguments of the same type, such as two TextViews, would compile and silently bind each field
   * to the other's view.
   */
  private ActivityDataBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIssue, @NonNull ImageView ivBack, @NonNull ImageView ivDataStatis,
      @NonNull ImageView ivIssueRewardTips, @NonNull ImageView ivTotalRewardTips,
      @NonNull LinearLayout llDataView, @NonNull LinearLayout llPay, @NonNull LinearLayout llPayView,
      @NonNull SeekBar sbBar, @NonNull SeekBar sbIssueBar, @NonNull TextView tvActiveNumber,
      @NonNull TextView tvDataStatis, @NonNull TextView tvDealMoney, @NonNull TextView tvEarnPoints,
      @NonNull TextView tvIssueReward, @NonNull TextView tvIssueRewardNumber,
      @NonNull TextView tvIssueSchedule, @NonNull TextView tvIssueTotal,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvMarketUsdt,
      @NonNull TextView tvMarketValue, @NonNull TextView tvReleaseNumber,
      @NonNull TextView tvSchedule, @NonNull TextView tvSignNumber,
      @NonNull TextView tvTopupMoneyDoge, @NonNull TextView tvTopupMoneyUsdt,
      @NonNull TextView tvTopupNumber, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalDealUsdt, @NonNull TextView tvTotalMobilityUsdt,
      @NonNull TextView tvTotalMoneyDoge, @NonNull TextView tvTotalMoneyUsdt,
      @NonNull TextView tvTotalRelease, @NonNull TextView tvTotalReward,
      @NonNull TextView tvTotalRewardNumber, @NonNull TextView tvTotalSignNumber,
      @NonNull TextView tvTradNumber, @NonNull TextView tvTsIcon, @NonNull TextView tvTsIcon1,
      @NonNull TextView tvWithdrawMoneyDoge, @NonNull TextView tvWithdrawMoneyNumber,
      @NonNull TextView tvWithdrawMoneyUsdt) {
    // The constructor only stores references and changes no view, so creating a binding has no
    // visible effect on the tree.
    this.rootView = rootView;
    this.clIssue = clIssue;
    this.ivBack = ivBack;
    this.ivDataStatis = ivDataStatis;
    this.ivIssueRewardTips = ivIssueRewardTips;
    this.ivTotalRewardTips = ivTotalRewardTips;
    this.llDataView = llDataView;
    this.llPay = llPay;
    this.llPayView = llPayView;
    this.sbBar = sbBar;
    this.sbIssueBar = sbIssueBar;
    this.tvActiveNumber = tvActiveNumber;
    this.tvDataStatis = tvDataStatis;
    this.tvDealMoney = tvDealMoney;
    this.tvEarnPoints = tvEarnPoints;
    this.tvIssueReward = tvIssueReward;
    this.tvIssueRewardNumber = tvIssueRewardNumber;
    this.tvIssueSchedule = tvIssueSchedule;
    this.tvIssueTotal = tvIssueTotal;
    this.tvLastUpdate = tvLastUpdate;
    this.tvMarketUsdt = tvMarketUsdt;
    this.tvMarketValue = tvMarketValue;
    this.tvReleaseNumber = tvReleaseNumber;
    this.tvSchedule = tvSchedule;
    this.tvSignNumber = tvSignNumber;
    this.tvTopupMoneyDoge = tvTopupMoneyDoge;
    this.tvTopupMoneyUsdt = tvTopupMoneyUsdt;
    this.tvTopupNumber = tvTopupNumber;
    this.tvTotal = tvTotal;
    this.tvTotalDealUsdt = tvTotalDealUsdt;
    this.tvTotalMobilityUsdt = tvTotalMobilityUsdt;
    this.tvTotalMoneyDoge = tvTotalMoneyDoge;
    this.tvTotalMoneyUsdt = tvTotalMoneyUsdt;
    this.tvTotalRelease = tvTotalRelease;
    this.tvTotalReward = tvTotalReward;
    this.tvTotalRewardNumber = tvTotalRewardNumber;
    this.tvTotalSignNumber = tvTotalSignNumber;
    this.tvTradNumber = tvTradNumber;
    this.tvTsIcon = tvTsIcon;
    this.tvTsIcon1 = tvTsIcon1;
    this.tvWithdrawMoneyDoge = tvWithdrawMoneyDoge;
    this.tvWithdrawMoneyNumber = tvWithdrawMoneyNumber;
    this.tvWithdrawMoneyUsdt = tvWithdrawMoneyUsdt;
  }

  /**
   * Returns the exact view that bind received; for inflate callers this is the newly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's layout attributes are
   * not turned into LayoutParams, and the root stays detached for the caller to place.
   */
  @NonNull
  public static ActivityDataBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityDataBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // and the returned View is the layout root; attaching here would return the parent instead,
    // and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_data_broadcast, parent, false);
    // Attachment is done here instead: addView appends the root as the parent's last child, using
    // the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDataBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of the labeled block to the shared throw below it; the block's
    // only normal exit is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both cl_issue and
      // iv_back were absent, only cl_issue would be reported.
      id = R.id.cl_issue;
      ConstraintLayout clIssue = rootView.findViewById(R.id.cl_issue);
      if (clIssue == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class as the imported R, so the fully qualified and short
      // forms used across these lookups name the same ids.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_data_statis;
      ImageView ivDataStatis = rootView.findViewById(com.fw.timestore.R.id.iv_data_statis);
      if (ivDataStatis == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_issue_reward_tips;
      ImageView ivIssueRewardTips = rootView.findViewById(com.fw.timestore.R.id.iv_issue_reward_tips);
      if (ivIssueRewardTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_total_reward_tips;
      ImageView ivTotalRewardTips = rootView.findViewById(com.fw.timestore.R.id.iv_total_reward_tips);
      if (ivTotalRewardTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_data_view;
      LinearLayout llDataView = rootView.findViewById(com.fw.timestore.R.id.ll_data_view);
      if (llDataView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(com.fw.timestore.R.id.ll_pay);
      if (llPay == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_pay_view;
      LinearLayout llPayView = rootView.findViewById(com.fw.timestore.R.id.ll_pay_view);
      if (llPayView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.sb_bar;
      SeekBar sbBar = rootView.findViewById(com.fw.timestore.R.id.sb_bar);
      if (sbBar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.sb_issue_bar;
      SeekBar sbIssueBar = rootView.findViewById(com.fw.timestore.R.id.sb_issue_bar);
      if (sbIssueBar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_active_number;
      TextView tvActiveNumber = rootView.findViewById(com.fw.timestore.R.id.tv_active_number);
      if (tvActiveNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_data_statis;
      TextView tvDataStatis = rootView.findViewById(com.fw.timestore.R.id.tv_data_statis);
      if (tvDataStatis == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_deal_money;
      TextView tvDealMoney = rootView.findViewById(com.fw.timestore.R.id.tv_deal_money);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_earn_points;
      TextView tvEarnPoints = rootView.findViewById(com.fw.timestore.R.id.tv_earn_points);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issue_reward;
      TextView tvIssueReward = rootView.findViewById(com.fw.timestore.R.id.tv_issue_reward);
      if (tvIssueReward == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issue_reward_number;
      TextView tvIssueRewardNumber = rootView.findViewById(com.fw.timestore.R.id.tv_issue_reward_number);
      if (tvIssueRewardNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issue_schedule;
      TextView tvIssueSchedule = rootView.findViewById(com.fw.timestore.R.id.tv_issue_schedule);
      if (tvIssueSchedule == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issue_total;
      TextView tvIssueTotal = rootView.findViewById(com.fw.timestore.R.id.tv_issue_total);
      if (tvIssueTotal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_last_update;
      TextView tvLastUpdate = rootView.findViewById(com.fw.timestore.R.id.tv_last_update);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_market_usdt;
      TextView tvMarketUsdt = rootView.findViewById(com.fw.timestore.R.id.tv_market_usdt);
      if (tvMarketUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_market_value;
      TextView tvMarketValue = rootView.findViewById(com.fw.timestore.R.id.tv_market_value);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_release_number;
      TextView tvReleaseNumber = rootView.findViewById(com.fw.timestore.R.id.tv_release_number);
      if (tvReleaseNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_schedule;
      TextView tvSchedule = rootView.findViewById(com.fw.timestore.R.id.tv_schedule);
      if (tvSchedule == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_sign_number;
      TextView tvSignNumber = rootView.findViewById(com.fw.timestore.R.id.tv_sign_number);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_topup_money_doge;
      TextView tvTopupMoneyDoge = rootView.findViewById(com.fw.timestore.R.id.tv_topup_money_doge);
      if (tvTopupMoneyDoge == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_topup_money_usdt;
      TextView tvTopupMoneyUsdt = rootView.findViewById(com.fw.timestore.R.id.tv_topup_money_usdt);
      if (tvTopupMoneyUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_topup_number;
      TextView tvTopupNumber = rootView.findViewById(com.fw.timestore.R.id.tv_topup_number);
      if (tvTopupNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total;
      TextView tvTotal = rootView.findViewById(com.fw.timestore.R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_deal_usdt;
      TextView tvTotalDealUsdt = rootView.findViewById(com.fw.timestore.R.id.tv_total_deal_usdt);
      if (tvTotalDealUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_mobility_usdt;
      TextView tvTotalMobilityUsdt = rootView.findViewById(com.fw.timestore.R.id.tv_total_mobility_usdt);
      if (tvTotalMobilityUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_money_doge;
      TextView tvTotalMoneyDoge = rootView.findViewById(com.fw.timestore.R.id.tv_total_money_doge);
      if (tvTotalMoneyDoge == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_money_usdt;
      TextView tvTotalMoneyUsdt = rootView.findViewById(com.fw.timestore.R.id.tv_total_money_usdt);
      if (tvTotalMoneyUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_release;
      TextView tvTotalRelease = rootView.findViewById(com.fw.timestore.R.id.tv_total_release);
      if (tvTotalRelease == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      TextView tvTotalReward = rootView.findViewById(R.id.tv_total_reward);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_reward_number;
      TextView tvTotalRewardNumber = rootView.findViewById(com.fw.timestore.R.id.tv_total_reward_number);
      if (tvTotalRewardNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_sign_number;
      TextView tvTotalSignNumber = rootView.findViewById(com.fw.timestore.R.id.tv_total_sign_number);
      if (tvTotalSignNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_trad_number;
      TextView tvTradNumber = rootView.findViewById(com.fw.timestore.R.id.tv_trad_number);
      if (tvTradNumber == null) {
        break missingId;
      }

      // Example of a failure: if every lookup up to tv_trad_number succeeds but tv_ts_icon is
      // absent, id was last set to R.id.tv_ts_icon, the break skips the return, and the exception
      // names that id.
      id = R.id.tv_ts_icon;
      TextView tvTsIcon = rootView.findViewById(R.id.tv_ts_icon);
      if (tvTsIcon == null) {
        break missingId;
      }

      id = R.id.tv_ts_icon1;
      TextView tvTsIcon1 = rootView.findViewById(R.id.tv_ts_icon1);
      if (tvTsIcon1 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_withdraw_money_doge;
      TextView tvWithdrawMoneyDoge = rootView.findViewById(com.fw.timestore.R.id.tv_withdraw_money_doge);
      if (tvWithdrawMoneyDoge == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_withdraw_money_number;
      TextView tvWithdrawMoneyNumber = rootView.findViewById(com.fw.timestore.R.id.tv_withdraw_money_number);
      if (tvWithdrawMoneyNumber == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local is non-null, which is what the @NonNull
      // constructor parameters rely on.
      id = com.fw.timestore.R.id.tv_withdraw_money_usdt;
      TextView tvWithdrawMoneyUsdt = rootView.findViewById(com.fw.timestore.R.id.tv_withdraw_money_usdt);
      if (tvWithdrawMoneyUsdt == null) {
        break missingId;
      }

      // The root's type is only checked here: a root that is not a ConstraintLayout passes every
      // lookup and then fails with ClassCastException instead of the missing-view exception.
      return new ActivityDataBroadcastBinding((ConstraintLayout) rootView, clIssue, ivBack,
          ivDataStatis, ivIssueRewardTips, ivTotalRewardTips, llDataView, llPay, llPayView, sbBar,
          sbIssueBar, tvActiveNumber, tvDataStatis, tvDealMoney, tvEarnPoints, tvIssueReward,
          tvIssueRewardNumber, tvIssueSchedule, tvIssueTotal, tvLastUpdate, tvMarketUsdt,
          tvMarketValue, tvReleaseNumber, tvSchedule, tvSignNumber, tvTopupMoneyDoge,
          tvTopupMoneyUsdt, tvTopupNumber, tvTotal, tvTotalDealUsdt, tvTotalMobilityUsdt,
          tvTotalMoneyDoge, tvTotalMoneyUsdt, tvTotalRelease, tvTotalReward, tvTotalRewardNumber,
          tvTotalSignNumber, tvTradNumber, tvTsIcon, tvTsIcon1, tvWithdrawMoneyDoge,
          tvWithdrawMoneyNumber, tvWithdrawMoneyUsdt);
    }
    // Reached only through a break, and each break follows an assignment to id, so id is the one
    // whose lookup returned null; getResourceName turns it into a readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, ending in something like
    // id/tv_ts_icon, so a log shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

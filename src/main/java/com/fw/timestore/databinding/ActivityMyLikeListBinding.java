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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Binds the eleven child views of activity_my_like_list under a LinearLayout root. Each is found
 * once, and all are non-null once built.
 */
public final class ActivityMyLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llRedRefund;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemark;

  private ActivityMyLikeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llRedRefund,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTips, @NonNull TextView tvMoneyType, @NonNull TextView tvName,
      @NonNull TextView tvRecord, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivBack = ivBack;
    this.llRedRefund = llRedRefund;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvMoney = tvMoney;
    this.tvMoneyTips = tvMoneyTips;
    this.tvMoneyType = tvMoneyType;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params, then attaches via addView. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLikeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_red_refund;
      // The view with this id must be a LinearLayoutCompat or a subclass; a plain LinearLayout
      // fails with ClassCastException here.
      LinearLayoutCompat llRedRefund = rootView.findViewById(id);
      if (llRedRefund == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_money_tips;
      TextView tvMoneyTips = rootView.findViewById(id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_money_type;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityMyLikeListBinding((LinearLayout) rootView, ivAdver, ivBack, llRedRefund,
          rlTitle, rvList, tvMoney, tvMoneyTips, tvMoneyType, tvName, tvRecord, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

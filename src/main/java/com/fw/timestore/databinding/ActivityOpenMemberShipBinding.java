/*
 * Gives the membership-opening screen typed access to its LinearLayout root and 26 required child
 * views: two ConstraintLayouts, three FrameLayouts, seven ImageViews, one LinearLayout and
 * thirteen TextViews. Callers go through one of the inflate overloads, or call bind directly on an
 * already inflated tree. bind resolves every child in a fixed order before the private constructor
 * stores them, so a half-filled binding is never returned. The public fields are final and set
 * once, so the object is a fixed snapshot of one view tree.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityOpenMemberShipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned only by the constructor. bind refuses to build
   * the object if any of them would be null, so callers may use them without null checks.
   */
  @NonNull
  public final ConstraintLayout clPayCoin;

  @NonNull
  public final ConstraintLayout clPayView;

  @NonNull
  public final FrameLayout flInvestmentBg;

  @NonNull
  public final FrameLayout flTimeBg;

  @NonNull
  public final FrameLayout flTimeMineBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntoKline;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTimeAvatar;

  @NonNull
  public final ImageView ivTimeMineAvatar;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final TextView tvMonthPay;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayDoge;

  @NonNull
  public final TextView tvPayMonth;

  @NonNull
  public final TextView tvPaySecond;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayUsdc;

  @NonNull
  public final TextView tvPayUsdt;

  @NonNull
  public final TextView tvPayYear;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeMineName;

  @NonNull
  public final TextView tvTimeName;

  /**
   * Private, so bind is the only way in. The argument order must match the list passed at the
   * return in bind: many parameters share a type, and swapping two of them would still compile but
   * wire the wrong views.
   */
  private ActivityOpenMemberShipBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPayCoin, @NonNull ConstraintLayout clPayView,
      @NonNull FrameLayout flInvestmentBg, @NonNull FrameLayout flTimeBg,
      @NonNull FrameLayout flTimeMineBg, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivIntoKline, @NonNull ImageView ivShare,
      @NonNull ImageView ivTimeAvatar, @NonNull ImageView ivTimeMineAvatar,
      @NonNull LinearLayout llPayLayout, @NonNull TextView tvMonthPay, @NonNull TextView tvMsg,
      @NonNull TextView tvPayAll, @NonNull TextView tvPayDoge, @NonNull TextView tvPayMonth,
      @NonNull TextView tvPaySecond, @NonNull TextView tvPayTitle, @NonNull TextView tvPayUsdc,
      @NonNull TextView tvPayUsdt, @NonNull TextView tvPayYear, @NonNull TextView tvState,
      @NonNull TextView tvTimeMineName, @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.clPayCoin = clPayCoin;
    this.clPayView = clPayView;
    this.flInvestmentBg = flInvestmentBg;
    this.flTimeBg = flTimeBg;
    this.flTimeMineBg = flTimeMineBg;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivIntoKline = ivIntoKline;
    this.ivShare = ivShare;
    this.ivTimeAvatar = ivTimeAvatar;
    this.ivTimeMineAvatar = ivTimeMineAvatar;
    this.llPayLayout = llPayLayout;
    this.tvMonthPay = tvMonthPay;
    this.tvMsg = tvMsg;
    this.tvPayAll = tvPayAll;
    this.tvPayDoge = tvPayDoge;
    this.tvPayMonth = tvPayMonth;
    this.tvPaySecond = tvPaySecond;
    this.tvPayTitle = tvPayTitle;
    this.tvPayUsdc = tvPayUsdc;
    this.tvPayUsdt = tvPayUsdt;
    this.tvPayYear = tvPayYear;
    this.tvState = tvState;
    this.tvTimeMineName = tvTimeMineName;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters until some container adds the view.
   */
  @NonNull
  public static ActivityOpenMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, LayoutInflater uses parent only to create layout parameters for the
    // root. The following addView dereferences parent, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_member_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 26 children in a fixed order. It either returns a complete binding or throws,
   * naming the first id that was not found. The root itself is not looked up; it is cast when the
   * binding is built.
   */
  @NonNull
  public static ActivityOpenMemberShipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id may sit at any depth.
      // Its result is cast to the declared type on assignment, so an id carried by a view of
      // another class throws ClassCastException rather than reaching the null check.
      id = R.id.cl_pay_coin;
      ConstraintLayout clPayCoin = rootView.findViewById(id);
      if (clPayCoin == null) {
        break missingId;
      }

      id = R.id.cl_pay_view;
      ConstraintLayout clPayView = rootView.findViewById(id);
      if (clPayView == null) {
        break missingId;
      }

      id = R.id.fl_investment_bg;
      FrameLayout flInvestmentBg = rootView.findViewById(id);
      if (flInvestmentBg == null) {
        break missingId;
      }

      id = R.id.fl_time_bg;
      FrameLayout flTimeBg = rootView.findViewById(id);
      if (flTimeBg == null) {
        break missingId;
      }

      id = R.id.fl_time_mine_bg;
      FrameLayout flTimeMineBg = rootView.findViewById(id);
      if (flTimeMineBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_into_kline;
      ImageView ivIntoKline = rootView.findViewById(id);
      if (ivIntoKline == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_time_avatar;
      ImageView ivTimeAvatar = rootView.findViewById(id);
      if (ivTimeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_time_mine_avatar;
      ImageView ivTimeMineAvatar = rootView.findViewById(id);
      if (ivTimeMineAvatar == null) {
        break missingId;
      }

      id = R.id.ll_pay_layout;
      LinearLayout llPayLayout = rootView.findViewById(id);
      if (llPayLayout == null) {
        break missingId;
      }

      id = R.id.tv_month_pay;
      TextView tvMonthPay = rootView.findViewById(id);
      if (tvMonthPay == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_pay_all;
      TextView tvPayAll = rootView.findViewById(id);
      if (tvPayAll == null) {
        break missingId;
      }

      // If tv_pay_doge is missing, the sixteen lookups before it pass, id stays R.id.tv_pay_doge,
      // and the nine after it are skipped. If tv_msg were missing too, only tv_msg would be
      // reported, since it is checked first.
      id = R.id.tv_pay_doge;
      TextView tvPayDoge = rootView.findViewById(id);
      if (tvPayDoge == null) {
        break missingId;
      }

      id = R.id.tv_pay_month;
      TextView tvPayMonth = rootView.findViewById(id);
      if (tvPayMonth == null) {
        break missingId;
      }

      id = R.id.tv_pay_second;
      TextView tvPaySecond = rootView.findViewById(id);
      if (tvPaySecond == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_usdc;
      TextView tvPayUsdc = rootView.findViewById(id);
      if (tvPayUsdc == null) {
        break missingId;
      }

      id = R.id.tv_pay_usdt;
      TextView tvPayUsdt = rootView.findViewById(id);
      if (tvPayUsdt == null) {
        break missingId;
      }

      id = R.id.tv_pay_year;
      TextView tvPayYear = rootView.findViewById(id);
      if (tvPayYear == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_mine_name;
      TextView tvTimeMineName = rootView.findViewById(id);
      if (tvTimeMineName == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null. The cast of rootView to LinearLayout
      // happens only here, so a root of the wrong type is detected after, not before, the child
      // checks.
      return new ActivityOpenMemberShipBinding((LinearLayout) rootView, clPayCoin, clPayView,
          flInvestmentBg, flTimeBg, flTimeMineBg, ivAvatar, ivBack, ivClose, ivIntoKline, ivShare,
          ivTimeAvatar, ivTimeMineAvatar, llPayLayout, tvMonthPay, tvMsg, tvPayAll, tvPayDoge,
          tvPayMonth, tvPaySecond, tvPayTitle, tvPayUsdc, tvPayUsdt, tvPayYear, tvState,
          tvTimeMineName, tvTimeName);
    }
    // getResourceName turns the id left by the failing lookup into its package:type/name string
    // for the message. Callers that want to handle a missing view must catch NullPointerException,
    // the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

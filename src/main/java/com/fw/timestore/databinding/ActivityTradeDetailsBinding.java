/*
 * Holds typed, final references to the views of the activity_trade_details layout, so callers
 * reach them as fields rather than through repeated findViewById calls. Both inflate overloads
 * inflate that layout and pass its root to bind. bind can also be called directly on a root
 * inflated elsewhere; it looks up every required view by id and calls the private constructor only
 * once all of them are found. A missing view stops the lookup with a NullPointerException that
 * names its id, so an instance exists only when every field refers to a found view. After
 * construction the object holds no mutable state, and getRoot returns the top ConstraintLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.icechao.klinelib.view.KChartView;
import com.icechao.klinelib.view.ScrollView;

/**
 * ViewBinding requires only getRoot; every other field is public and final and is set once by the
 * private constructor. To expose another view, a field, a constructor parameter, an assignment and
 * a lookup in bind must all be added, in matching order.
 */
public final class ActivityTradeDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here, so a layout whose top element is another type cannot
   * produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clKeyData;

  @NonNull
  public final ConstraintLayout clTradeInfo;

  /**
   * Declared as ImageView, so a view of any ImageView subclass under these ids also passes the
   * cast in bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as KChartView from the klinelib library, so bind's assignment throws ClassCastException
   * if the view with id kLineChartView is of another class.
   */
  @NonNull
  public final KChartView kLineChartView;

  /**
   * Declared as plain View, so a widget of any class with these ids satisfies the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * Comes from AndroidX swiperefreshlayout. Because the root must be a ConstraintLayout, the view
   * bound here is a descendant of the root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This is the ScrollView from com.icechao.klinelib.view, not android.widget.ScrollView. Code
   * that handles it must use that class, and a platform ScrollView under this id fails the cast in
   * bind.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The TextView fields below follow the order of the constructor parameters and of bind's
   * lookups. Their Java names drop the underscores of the resource ids: tv_52_wh becomes tv52Wh
   * and tv_trailing_p_e becomes tvTrailingPE.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv1m;

  @NonNull
  public final TextView tv1w;

  @NonNull
  public final TextView tv1y;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv52Wh;

  @NonNull
  public final TextView tv52Wl;

  @NonNull
  public final TextView tv5y;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv6m;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutDetail;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvgVol;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvCloseName;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvDailyHigh;

  @NonNull
  public final TextView tvDailyLow;

  @NonNull
  public final TextView tvDivYield;

  @NonNull
  public final TextView tvEps;

  @NonNull
  public final TextView tvEv;

  @NonNull
  public final TextView tvExpansion;

  @NonNull
  public final TextView tvFcf;

  @NonNull
  public final TextView tvHighName;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvKeyData;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvLowName;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenName;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellText;

  @NonNull
  public final TextView tvShareVol;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTrailingPE;

  /**
   * Like line1 to line6, these are plain View fields, so the lookup accepts any view class under
   * these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The platform WebView, looked up last in bind. A binding is never built without it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. It
   * stores each argument as given without checks, relying on bind having rejected nulls. Many
   * parameters share a type, so a swapped argument in bind would still compile but wire the wrong
   * view to a field.
   */
  private ActivityTradeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clKeyData,
      @NonNull ConstraintLayout clTradeInfo, @NonNull ImageView ivBack, @NonNull ImageView ivColl,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull KChartView kLineChartView, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull ScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv1m, @NonNull TextView tv1w, @NonNull TextView tv1y, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv52Wh,
      @NonNull TextView tv52Wl, @NonNull TextView tv5y, @NonNull TextView tv6,
      @NonNull TextView tv6m, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAbout, @NonNull TextView tvAboutDetail, @NonNull TextView tvAll,
      @NonNull TextView tvAvgVol, @NonNull TextView tvBuy, @NonNull TextView tvBuyNum,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvBuyText, @NonNull TextView tvChangeRate,
      @NonNull TextView tvChangeValue, @NonNull TextView tvCloseName,
      @NonNull TextView tvCloseValue, @NonNull TextView tvDailyHigh, @NonNull TextView tvDailyLow,
      @NonNull TextView tvDivYield, @NonNull TextView tvEps, @NonNull TextView tvEv,
      @NonNull TextView tvExpansion, @NonNull TextView tvFcf, @NonNull TextView tvHighName,
      @NonNull TextView tvHighValue, @NonNull TextView tvKeyData, @NonNull TextView tvLatestPrice,
      @NonNull TextView tvLowName, @NonNull TextView tvLowValue, @NonNull TextView tvMarketValue,
      @NonNull TextView tvName, @NonNull TextView tvNoData, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenName, @NonNull TextView tvOpenValue, @NonNull TextView tvSell,
      @NonNull TextView tvSellNum, @NonNull TextView tvSellPrice, @NonNull TextView tvSellText,
      @NonNull TextView tvShareVol, @NonNull TextView tvStatus, @NonNull TextView tvSymbol,
      @NonNull TextView tvTimeName, @NonNull TextView tvTimeValue, @NonNull TextView tvTips,
      @NonNull TextView tvTrailingPE, @NonNull View view1, @NonNull View view2,
      @NonNull WebView webView) {
    // Every field is final, so each must be assigned exactly once here; the compiler rejects a
    // missed or repeated assignment.
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clKeyData = clKeyData;
    this.clTradeInfo = clTradeInfo;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.kLineChartView = kLineChartView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv1m = tv1m;
    this.tv1w = tv1w;
    this.tv1y = tv1y;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv52Wh = tv52Wh;
    this.tv52Wl = tv52Wl;
    this.tv5y = tv5y;
    this.tv6 = tv6;
    this.tv6m = tv6m;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAbout = tvAbout;
    this.tvAboutDetail = tvAboutDetail;
    this.tvAll = tvAll;
    this.tvAvgVol = tvAvgVol;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyText = tvBuyText;
    this.tvChangeRate = tvChangeRate;
    this.tvChangeValue = tvChangeValue;
    this.tvCloseName = tvCloseName;
    this.tvCloseValue = tvCloseValue;
    this.tvDailyHigh = tvDailyHigh;
    this.tvDailyLow = tvDailyLow;
    this.tvDivYield = tvDivYield;
    this.tvEps = tvEps;
    this.tvEv = tvEv;
    this.tvExpansion = tvExpansion;
    this.tvFcf = tvFcf;
    this.tvHighName = tvHighName;
    this.tvHighValue = tvHighValue;
    this.tvKeyData = tvKeyData;
    this.tvLatestPrice = tvLatestPrice;
    this.tvLowName = tvLowName;
    this.tvLowValue = tvLowValue;
    this.tvMarketValue = tvMarketValue;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvOpen = tvOpen;
    this.tvOpenName = tvOpenName;
    this.tvOpenValue = tvOpenValue;
    this.tvSell = tvSell;
    this.tvSellNum = tvSellNum;
    this.tvSellPrice = tvSellPrice;
    this.tvSellText = tvSellText;
    this.tvShareVol = tvShareVol;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
    this.tvTips = tvTips;
    this.tvTrailingPE = tvTrailingPE;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }

  /**
   * Returns the same object on every call: the top view that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached. With no parent,
   * LayoutInflater does not turn the root's layout_ attributes into layout params, and whoever
   * attaches the root later supplies its params.
   */
  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // root. Passing parent still lets the inflater build layout params for the root from the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_trade_details, parent, false);
    // Attaches the root by hand, and addView keeps the layout params set during inflation. A null
    // parent with attachToParent true throws NullPointerException on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs. If bind then
    // throws for a missing view, the inflated tree stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose own tree holds all the required ids, because findViewById searches the
   * view and its descendants. It inflates and attaches nothing, and each call builds a new binding
   * object.
   */
  @NonNull
  public static ActivityTradeDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its resource name is reported in the thrown exception.
    int id;
    // A labeled block, not a loop: each failed check breaks out of it and skips the return at its
    // end, so reaching the statements after the block means some view was missing. The label
    // shares its name with the String declared after the block; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    missingId: {
      id = R.id.cl_about;
      // findViewById is generic over its result type, so this assignment includes a cast. A view
      // with this id but of a class other than ConstraintLayout throws ClassCastException here and
      // is not reported as missing. Only a null result, meaning no view in the tree has the id,
      // leads to the break.
      ConstraintLayout clAbout = rootView.findViewById(id);
      if (clAbout == null) {
        break missingId;
      }

      // Some lookups write com.fw.timestore.R and others the imported R. The import is that same
      // class, so both forms name the same ids.
      id = com.fw.timestore.R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_key_data;
      ConstraintLayout clKeyData = rootView.findViewById(id);
      if (clKeyData == null) {
        break missingId;
      }

      id = R.id.cl_trade_info;
      ConstraintLayout clTradeInfo = rootView.findViewById(id);
      if (clTradeInfo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.kLineChartView;
      KChartView kLineChartView = rootView.findViewById(id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // If the tree holds two views with one id, findViewById returns the first match its search
      // reaches, and the other is never bound.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_1m;
      TextView tv1m = rootView.findViewById(id);
      if (tv1m == null) {
        break missingId;
      }

      id = R.id.tv_1w;
      TextView tv1w = rootView.findViewById(id);
      if (tv1w == null) {
        break missingId;
      }

      id = R.id.tv_1y;
      TextView tv1y = rootView.findViewById(id);
      if (tv1y == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The resource id tv_52_wh maps to the field tv52Wh; a search for the field name in layout
      // files will not find it.
      id = R.id.tv_52_wh;
      TextView tv52Wh = rootView.findViewById(id);
      if (tv52Wh == null) {
        break missingId;
      }

      id = R.id.tv_52_wl;
      TextView tv52Wl = rootView.findViewById(id);
      if (tv52Wl == null) {
        break missingId;
      }

      id = R.id.tv_5y;
      TextView tv5y = rootView.findViewById(id);
      if (tv5y == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_6m;
      TextView tv6m = rootView.findViewById(id);
      if (tv6m == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_detail;
      TextView tvAboutDetail = rootView.findViewById(id);
      if (tvAboutDetail == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_avg_vol;
      TextView tvAvgVol = rootView.findViewById(id);
      if (tvAvgVol == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_text;
      TextView tvBuyText = rootView.findViewById(id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView tvChangeRate = rootView.findViewById(id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      TextView tvChangeValue = rootView.findViewById(id);
      if (tvChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_close_name;
      TextView tvCloseName = rootView.findViewById(id);
      if (tvCloseName == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      TextView tvCloseValue = rootView.findViewById(id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_daily_high;
      TextView tvDailyHigh = rootView.findViewById(id);
      if (tvDailyHigh == null) {
        break missingId;
      }

      id = R.id.tv_daily_low;
      TextView tvDailyLow = rootView.findViewById(id);
      if (tvDailyLow == null) {
        break missingId;
      }

      id = R.id.tv_div_yield;
      TextView tvDivYield = rootView.findViewById(id);
      if (tvDivYield == null) {
        break missingId;
      }

      id = R.id.tv_eps;
      TextView tvEps = rootView.findViewById(id);
      if (tvEps == null) {
        break missingId;
      }

      id = R.id.tv_ev;
      TextView tvEv = rootView.findViewById(id);
      if (tvEv == null) {
        break missingId;
      }

      id = R.id.tv_expansion;
      TextView tvExpansion = rootView.findViewById(id);
      if (tvExpansion == null) {
        break missingId;
      }

      id = R.id.tv_fcf;
      TextView tvFcf = rootView.findViewById(id);
      if (tvFcf == null) {
        break missingId;
      }

      id = R.id.tv_high_name;
      TextView tvHighName = rootView.findViewById(id);
      if (tvHighName == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      TextView tvHighValue = rootView.findViewById(id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_key_data;
      TextView tvKeyData = rootView.findViewById(id);
      if (tvKeyData == null) {
        break missingId;
      }

      id = R.id.tv_latest_price;
      TextView tvLatestPrice = rootView.findViewById(id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_name;
      TextView tvLowName = rootView.findViewById(id);
      if (tvLowName == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      TextView tvLowValue = rootView.findViewById(id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_market_value;
      TextView tvMarketValue = rootView.findViewById(id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_name;
      TextView tvOpenName = rootView.findViewById(id);
      if (tvOpenName == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      TextView tvOpenValue = rootView.findViewById(id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = rootView.findViewById(id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_text;
      TextView tvSellText = rootView.findViewById(id);
      if (tvSellText == null) {
        break missingId;
      }

      id = R.id.tv_share_vol;
      TextView tvShareVol = rootView.findViewById(id);
      if (tvShareVol == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The resource id is tv_trailing_p_e, while the field, parameter and local all use
      // tvTrailingPE.
      id = R.id.tv_trailing_p_e;
      TextView tvTrailingPE = rootView.findViewById(id);
      if (tvTrailingPE == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // This is the final lookup. Getting past its check without a break means every required view
      // was found.
      id = com.fw.timestore.R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on rootView itself, and it runs only after
      // every child lookup succeeds. A root of another type therefore throws ClassCastException
      // here, not the missing-view error. The argument order must match the constructor's
      // parameters one for one.
      return new ActivityTradeDetailsBinding((ConstraintLayout) rootView, clAbout, clBottom,
          clContent, clKeyData, clTradeInfo, ivBack, ivColl, ivLoading, ivLogo, ivShare,
          kLineChartView, line1, line2, line3, line4, line5, line6, refreshLayout, rlTop, scrollView,
          tv1, tv10, tv11, tv12, tv13, tv1m, tv1w, tv1y, tv2, tv3, tv4, tv5, tv52Wh, tv52Wl, tv5y,
          tv6, tv6m, tv7, tv8, tv9, tvAbout, tvAboutDetail, tvAll, tvAvgVol, tvBuy, tvBuyNum,
          tvBuyPrice, tvBuyText, tvChangeRate, tvChangeValue, tvCloseName, tvCloseValue, tvDailyHigh,
          tvDailyLow, tvDivYield, tvEps, tvEv, tvExpansion, tvFcf, tvHighName, tvHighValue,
          tvKeyData, tvLatestPrice, tvLowName, tvLowValue, tvMarketValue, tvName, tvNoData, tvOpen,
          tvOpenName, tvOpenValue, tvSell, tvSellNum, tvSellPrice, tvSellText, tvShareVol, tvStatus,
          tvSymbol, tvTimeName, tvTimeValue, tvTips, tvTrailingPE, view1, view2, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, a missing cl_bottom gives a name ending in
    // id/cl_bottom. The lookups run in a fixed order, so when several views are absent, only the
    // first one checked is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause.
    // A caller that wants to handle a layout that lacks a required view must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

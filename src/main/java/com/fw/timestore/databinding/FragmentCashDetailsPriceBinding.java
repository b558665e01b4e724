/*
 * Connects the fragment_cash_details_price layout to typed fields. The inflate overloads build the
 * view tree, and bind resolves forty-one ids in it in field order and hands the views, with the
 * root cast to LinearLayout, to the private constructor. The fields are two ConstraintLayouts,
 * three ImageViews, thirty-five TextViews and a WebView, all only found here, with no text,
 * settings or listeners applied. A missing id stops bind with a NullPointerException that names
 * it, and a view of the wrong class fails with a ClassCastException.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fw.timestore.R;

/**
 * Holds the views of the fragment_cash_details_price layout; every field is set once in bind and is never null
 * thereafter.
 */
public final class FragmentCashDetailsPriceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; unlike the public fields, it is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the views under these ids must be ConstraintLayouts. Their
   * children are still bound separately, because each lookup searches the whole tree.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTradeInfo;

  /**
   * Three ImageViews bound by id only; no image or click handling is set here.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivZoomIn;

  /**
   * Field names mirror the ids: R.id.tv_15m gives tv15m, while R.id.tv180_day_rate, which has no
   * underscore after tv, gives tv180DayRate.
   */
  @NonNull
  public final TextView tv15m;

  @NonNull
  public final TextView tv180DayRate;

  @NonNull
  public final TextView tv1d;

  @NonNull
  public final TextView tv1h;

  @NonNull
  public final TextView tv1m;

  @NonNull
  public final TextView tv1w;

  @NonNull
  public final TextView tv1y;

  /**
   * R.id.tv24_h_price_value becomes tv24HPriceValue: each underscore-separated part after the
   * first is capitalized and joined to the rest.
   */
  @NonNull
  public final TextView tv24HPriceValue;

  @NonNull
  public final TextView tv24LPriceValue;

  @NonNull
  public final TextView tv24TradeNum;

  @NonNull
  public final TextView tv24TradeNumValue;

  @NonNull
  public final TextView tv24TradeVolumeValue;

  @NonNull
  public final TextView tv3m;

  @NonNull
  public final TextView tv4h;

  @NonNull
  public final TextView tv5m;

  @NonNull
  public final TextView tvBoll;

  @NonNull
  public final TextView tvDepthMap;

  @NonNull
  public final TextView tvEma;

  @NonNull
  public final TextView tvEntrustedOrder;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvLatestPrice;

  /**
   * tv_latest_price and tv_latest_price_cn are two separate ids, each checked on its own.
   */
  @NonNull
  public final TextView tvLatestPriceCn;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvMh;

  @NonNull
  public final TextView tvNinetyDayRate;

  @NonNull
  public final TextView tvOneYearRate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRsi;

  @NonNull
  public final TextView tvSar;

  @NonNull
  public final TextView tvSevenDayRate;

  @NonNull
  public final TextView tvThirtyDayRate;

  @NonNull
  public final TextView tvTodayRate;

  @NonNull
  public final TextView tvTrades;

  @NonNull
  public final TextView tvVol;

  /**
   * The only WebView; bind locates it but loads nothing into it and leaves its settings at their
   * defaults.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private: instances come only from bind, after all forty-one lookups have succeeded.
   */
  private FragmentCashDetailsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTradeInfo,
      @NonNull ImageView ivLoading,
      @NonNull ImageView ivSetting,
      @NonNull ImageView ivZoomIn,
      @NonNull TextView tv15m,
      @NonNull TextView tv180DayRate,
      @NonNull TextView tv1d,
      @NonNull TextView tv1h,
      @NonNull TextView tv1m,
      @NonNull TextView tv1w,
      @NonNull TextView tv1y,
      @NonNull TextView tv24HPriceValue,
      @NonNull TextView tv24LPriceValue,
      @NonNull TextView tv24TradeNum,
      @NonNull TextView tv24TradeNumValue,
      @NonNull TextView tv24TradeVolumeValue,
      @NonNull TextView tv3m,
      @NonNull TextView tv4h,
      @NonNull TextView tv5m,
      @NonNull TextView tvBoll,
      @NonNull TextView tvDepthMap,
      @NonNull TextView tvEma,
      @NonNull TextView tvEntrustedOrder,
      @NonNull TextView tvKdj,
      @NonNull TextView tvLatestPrice,
      @NonNull TextView tvLatestPriceCn,
      @NonNull TextView tvMa,
      @NonNull TextView tvMacd,
      @NonNull TextView tvMh,
      @NonNull TextView tvNinetyDayRate,
      @NonNull TextView tvOneYearRate,
      @NonNull TextView tvRate,
      @NonNull TextView tvRsi,
      @NonNull TextView tvSar,
      @NonNull TextView tvSevenDayRate,
      @NonNull TextView tvThirtyDayRate,
      @NonNull TextView tvTodayRate,
      @NonNull TextView tvTrades,
      @NonNull TextView tvVol,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clContent = clContent;
    // Every field is final, so each is assigned exactly once, here.
    this.clTradeInfo = clTradeInfo;
    this.ivLoading = ivLoading;
    this.ivSetting = ivSetting;
    this.ivZoomIn = ivZoomIn;
    this.tv15m = tv15m;
    this.tv180DayRate = tv180DayRate;
    this.tv1d = tv1d;
    this.tv1h = tv1h;
    this.tv1m = tv1m;
    this.tv1w = tv1w;
    this.tv1y = tv1y;
    this.tv24HPriceValue = tv24HPriceValue;
    this.tv24LPriceValue = tv24LPriceValue;
    this.tv24TradeNum = tv24TradeNum;
    this.tv24TradeNumValue = tv24TradeNumValue;
    this.tv24TradeVolumeValue = tv24TradeVolumeValue;
    this.tv3m = tv3m;
    this.tv4h = tv4h;
    this.tv5m = tv5m;
    this.tvBoll = tvBoll;
    this.tvDepthMap = tvDepthMap;
    this.tvEma = tvEma;
    this.tvEntrustedOrder = tvEntrustedOrder;
    this.tvKdj = tvKdj;
    this.tvLatestPrice = tvLatestPrice;
    this.tvLatestPriceCn = tvLatestPriceCn;
    this.tvMa = tvMa;
    this.tvMacd = tvMacd;
    this.tvMh = tvMh;
    this.tvNinetyDayRate = tvNinetyDayRate;
    this.tvOneYearRate = tvOneYearRate;
    this.tvRate = tvRate;
    this.tvRsi = tvRsi;
    this.tvSar = tvSar;
    this.tvSevenDayRate = tvSevenDayRate;
    this.tvThirtyDayRate = tvThirtyDayRate;
    this.tvTodayRate = tvTodayRate;
    this.tvTrades = tvTrades;
    this.tvVol = tvVol;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, so getRoot is typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static FragmentCashDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build the root's LayoutParams without
    // adding the root; addView then attaches it with them. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_details_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the resulting binding is the same either way.
    return bind(root);
  }

  @NonNull
  public static FragmentCashDetailsPriceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // id lives outside the labeled block so that its value at the break survives to the exception
    // code below it.
    missingId: {
      id = R.id.cl_content;
      // ConstraintLayout is inferred from the local's type; if the view under cl_content is some
      // other class, this assignment throws ClassCastException.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_trade_info;
      ConstraintLayout clTradeInfo = rootView.findViewById(id);
      if (clTradeInfo == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in;
      ImageView ivZoomIn = rootView.findViewById(id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.tv_15m;
      TextView tv15m = rootView.findViewById(id);
      if (tv15m == null) {
        break missingId;
      }

      // This id has no underscore between tv and 180, unlike tv_15m, so the layout XML must use
      // exactly tv180_day_rate.
      id = R.id.tv180_day_rate;
      TextView tv180DayRate = rootView.findViewById(id);
      if (tv180DayRate == null) {
        break missingId;
      }

      id = R.id.tv_1d;
      TextView tv1d = rootView.findViewById(id);
      if (tv1d == null) {
        break missingId;
      }

      id = R.id.tv_1h;
      TextView tv1h = rootView.findViewById(id);
      if (tv1h == null) {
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

      // The tv24 ids also drop the underscore after tv: tv24_h_price_value, tv24_l_price_value,
      // tv24_trade_num and the rest.
      id = R.id.tv24_h_price_value;
      TextView tv24HPriceValue = rootView.findViewById(id);
      if (tv24HPriceValue == null) {
        break missingId;
      }

      id = R.id.tv24_l_price_value;
      TextView tv24LPriceValue = rootView.findViewById(id);
      if (tv24LPriceValue == null) {
        break missingId;
      }

      id = R.id.tv24_trade_num;
      TextView tv24TradeNum = rootView.findViewById(id);
      if (tv24TradeNum == null) {
        break missingId;
      }

      id = R.id.tv24_trade_num_value;
      TextView tv24TradeNumValue = rootView.findViewById(id);
      if (tv24TradeNumValue == null) {
        break missingId;
      }

      id = R.id.tv24_trade_volume_value;
      TextView tv24TradeVolumeValue = rootView.findViewById(id);
      if (tv24TradeVolumeValue == null) {
        break missingId;
      }

      id = R.id.tv_3m;
      TextView tv3m = rootView.findViewById(id);
      if (tv3m == null) {
        break missingId;
      }

      id = R.id.tv_4h;
      TextView tv4h = rootView.findViewById(id);
      if (tv4h == null) {
        break missingId;
      }

      id = R.id.tv_5m;
      TextView tv5m = rootView.findViewById(id);
      if (tv5m == null) {
        break missingId;
      }

      id = R.id.tv_boll;
      TextView tvBoll = rootView.findViewById(id);
      if (tvBoll == null) {
        break missingId;
      }

      id = R.id.tv_depth_map;
      TextView tvDepthMap = rootView.findViewById(id);
      if (tvDepthMap == null) {
        break missingId;
      }

      id = R.id.tv_ema;
      TextView tvEma = rootView.findViewById(id);
      if (tvEma == null) {
        break missingId;
      }

      id = R.id.tv_entrusted_order;
      TextView tvEntrustedOrder = rootView.findViewById(id);
      if (tvEntrustedOrder == null) {
        break missingId;
      }

      id = R.id.tv_kdj;
      TextView tvKdj = rootView.findViewById(id);
      if (tvKdj == null) {
        break missingId;
      }

      // If the layout repeats an id, the first match in the tree is the one bound, and any other
      // stays unbound.
      id = R.id.tv_latest_price;
      TextView tvLatestPrice = rootView.findViewById(id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tv_latest_price_cn;
      TextView tvLatestPriceCn = rootView.findViewById(id);
      if (tvLatestPriceCn == null) {
        break missingId;
      }

      id = R.id.tv_ma;
      TextView tvMa = rootView.findViewById(id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tv_macd;
      TextView tvMacd = rootView.findViewById(id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tv_mh;
      TextView tvMh = rootView.findViewById(id);
      if (tvMh == null) {
        break missingId;
      }

      id = R.id.tv_ninety_day_rate;
      TextView tvNinetyDayRate = rootView.findViewById(id);
      if (tvNinetyDayRate == null) {
        break missingId;
      }

      id = R.id.tv_one_year_rate;
      TextView tvOneYearRate = rootView.findViewById(id);
      if (tvOneYearRate == null) {
        break missingId;
      }

      // Ids match exactly, not by prefix, so tv_rate is found on its own, apart from tv_today_rate
      // and the other rate ids.
      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rsi;
      TextView tvRsi = rootView.findViewById(id);
      if (tvRsi == null) {
        break missingId;
      }

      id = R.id.tv_sar;
      TextView tvSar = rootView.findViewById(id);
      if (tvSar == null) {
        break missingId;
      }

      id = R.id.tv_seven_day_rate;
      TextView tvSevenDayRate = rootView.findViewById(id);
      if (tvSevenDayRate == null) {
        break missingId;
      }

      id = R.id.tv_thirty_day_rate;
      TextView tvThirtyDayRate = rootView.findViewById(id);
      if (tvThirtyDayRate == null) {
        break missingId;
      }

      id = R.id.tv_today_rate;
      TextView tvTodayRate = rootView.findViewById(id);
      if (tvTodayRate == null) {
        break missingId;
      }

      id = R.id.tv_trades;
      TextView tvTrades = rootView.findViewById(id);
      if (tvTrades == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = rootView.findViewById(id);
      if (tvVol == null) {
        break missingId;
      }

      // This is the last lookup: if only web_view is missing, every earlier view has already been
      // found, yet the exception still ends the whole bind.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root is any other type throws
      // ClassCastException here even when all ids exist.
      return new FragmentCashDetailsPriceBinding((LinearLayout) rootView, clContent, clTradeInfo, ivLoading, ivSetting, ivZoomIn, tv15m, tv180DayRate, tv1d, tv1h, tv1m, tv1w, tv1y, tv24HPriceValue, tv24LPriceValue, tv24TradeNum, tv24TradeNumValue, tv24TradeVolumeValue, tv3m, tv4h, tv5m, tvBoll, tvDepthMap, tvEma, tvEntrustedOrder, tvKdj, tvLatestPrice, tvLatestPriceCn, tvMa, tvMacd, tvMh, tvNinetyDayRate, tvOneYearRate, tvRate, tvRsi, tvSar, tvSevenDayRate, tvThirtyDayRate, tvTodayRate, tvTrades, tvVol, webView);
    }
    // Reached only by a break. getResourceName returns the full package:id/name form of id, such
    // as one ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause for
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

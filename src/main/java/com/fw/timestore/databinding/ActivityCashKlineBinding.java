/*
 * Holds typed references to the views of the activity_cash_kline layout, so callers do not have to
 * look up ids themselves. Both inflate overloads build the view tree from that layout and pass it
 * to bind. bind checks a fixed list of ids in order and stops at the first one it cannot find,
 * reporting it by resource name. Otherwise it hands every view to the private constructor. The
 * root is used directly as clContent rather than looked up by id, so the layout's root must be a
 * ConstraintLayout. Once built, the object holds only final references and does no more lookups.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Implements ViewBinding, so generic code can get the top view through getRoot without knowing
 * anything else about this layout.
 */
public final class ActivityCashKlineBinding implements ViewBinding {
  /**
   * Same object as clContent, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTradeInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final TextView tv15m;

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

  @NonNull
  public final TextView tv3m;

  @NonNull
  public final TextView tv4h;

  @NonNull
  public final TextView tv5m;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAmplitudeName;

  @NonNull
  public final TextView tvAmplitudeValue;

  @NonNull
  public final TextView tvBoll;

  @NonNull
  public final TextView tvCloseName;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvEma;

  @NonNull
  public final TextView tvHighName;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvLatestPriceCn;

  @NonNull
  public final TextView tvLowName;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvMh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpenName;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvPriceLimitName;

  @NonNull
  public final TextView tvPriceLimitValue;

  @NonNull
  public final TextView tvQuantityName;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRsi;

  @NonNull
  public final TextView tvSar;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvUpDownName;

  @NonNull
  public final TextView tvUpDownValue;

  @NonNull
  public final TextView tvVol;

  /**
   * Checked last in bind, so a missing web_view is reported only when every earlier id was found,
   * since bind stops at the first missing view.
   */
  @NonNull
  public final WebView webView;

  private ActivityCashKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTradeInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull ImageView ivSetting,
      @NonNull LinearLayoutCompat llView, @NonNull TextView tv15m, @NonNull TextView tv1d,
      @NonNull TextView tv1h, @NonNull TextView tv1m, @NonNull TextView tv1w,
      @NonNull TextView tv1y, @NonNull TextView tv3m, @NonNull TextView tv4h, @NonNull TextView tv5m,
      @NonNull TextView tvAmountName, @NonNull TextView tvAmountValue,
      @NonNull TextView tvAmplitudeName, @NonNull TextView tvAmplitudeValue,
      @NonNull TextView tvBoll, @NonNull TextView tvCloseName, @NonNull TextView tvCloseValue,
      @NonNull TextView tvEma, @NonNull TextView tvHighName, @NonNull TextView tvHighValue,
      @NonNull TextView tvKdj, @NonNull TextView tvLatestPrice, @NonNull TextView tvLatestPriceCn,
      @NonNull TextView tvLowName, @NonNull TextView tvLowValue, @NonNull TextView tvMa,
      @NonNull TextView tvMacd, @NonNull TextView tvMh, @NonNull TextView tvNoData,
      @NonNull TextView tvOpenName, @NonNull TextView tvOpenValue,
      @NonNull TextView tvPriceLimitName, @NonNull TextView tvPriceLimitValue,
      @NonNull TextView tvQuantityName, @NonNull TextView tvQuantityValue, @NonNull TextView tvRate,
      @NonNull TextView tvRsi, @NonNull TextView tvSar, @NonNull TextView tvSymbol,
      @NonNull TextView tvTimeName, @NonNull TextView tvTimeValue, @NonNull TextView tvUpDownName,
      @NonNull TextView tvUpDownValue, @NonNull TextView tvVol, @NonNull WebView webView) {
    // Plain one-to-one stores with no checks. The argument order must match the call in bind
    // exactly, because most parameters are TextViews and a swap would still compile but wire the
    // wrong view to a field.
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTradeInfo = clTradeInfo;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.ivSetting = ivSetting;
    this.llView = llView;
    this.tv15m = tv15m;
    this.tv1d = tv1d;
    this.tv1h = tv1h;
    this.tv1m = tv1m;
    this.tv1w = tv1w;
    this.tv1y = tv1y;
    this.tv3m = tv3m;
    this.tv4h = tv4h;
    this.tv5m = tv5m;
    this.tvAmountName = tvAmountName;
    this.tvAmountValue = tvAmountValue;
    this.tvAmplitudeName = tvAmplitudeName;
    this.tvAmplitudeValue = tvAmplitudeValue;
    this.tvBoll = tvBoll;
    this.tvCloseName = tvCloseName;
    this.tvCloseValue = tvCloseValue;
    this.tvEma = tvEma;
    this.tvHighName = tvHighName;
    this.tvHighValue = tvHighValue;
    this.tvKdj = tvKdj;
    this.tvLatestPrice = tvLatestPrice;
    this.tvLatestPriceCn = tvLatestPriceCn;
    this.tvLowName = tvLowName;
    this.tvLowValue = tvLowValue;
    this.tvMa = tvMa;
    this.tvMacd = tvMacd;
    this.tvMh = tvMh;
    this.tvNoData = tvNoData;
    this.tvOpenName = tvOpenName;
    this.tvOpenValue = tvOpenValue;
    this.tvPriceLimitName = tvPriceLimitName;
    this.tvPriceLimitValue = tvPriceLimitValue;
    this.tvQuantityName = tvQuantityName;
    this.tvQuantityValue = tvQuantityValue;
    this.tvRate = tvRate;
    this.tvRsi = tvRsi;
    this.tvSar = tvSar;
    this.tvSymbol = tvSymbol;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
    this.tvUpDownName = tvUpDownName;
    this.tvUpDownValue = tvUpDownValue;
    this.tvVol = tvVol;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is also the clContent field.
    return rootView;
  }

  @NonNull
  public static ActivityCashKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are dropped by the inflater, since
    // there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams from the root's layout_ attributes;
   * attachToParent then decides whether the root is also added to it. With attachToParent true,
   * parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCashKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflate would
    // otherwise return the parent instead of the layout root, and bind needs the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_cash_kline, parent, false);
    // Attaching after inflation adds the view just as the inflater would, but keeps root pointing
    // at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional attach, so a missing-view exception can be thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains all of these ids, not only on one built by inflate. It
   * returns a new binding on every call, with no caching. It throws ClassCastException if rootView
   * is not a ConstraintLayout, and NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityCashKlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out of it to the shared error path below, and only
    // a full pass reaches the return inside it.
    missingId: {
      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, before any id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. For example, if both tv_1d and tv_vol are absent, the
      // block breaks at tv_1d and the exception names only tv_1d.
      id = R.id.cl_trade_info;
      ConstraintLayout clTradeInfo = rootView.findViewById(id);
      if (clTradeInfo == null) {
        break missingId;
      }

      // com.fw.timestore.R is the imported R, so the fully qualified and short forms in this
      // method name the same id class.
      id = com.fw.timestore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayoutCompat llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      // findViewById casts its result to the declared variable type. A view found under this id
      // that is not a TextView throws ClassCastException at the assignment; it does not take the
      // missing-id path.
      id = R.id.tv_15m;
      TextView tv15m = rootView.findViewById(id);
      if (tv15m == null) {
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

      id = R.id.tv_amount_name;
      TextView tvAmountName = rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_name;
      TextView tvAmplitudeName = rootView.findViewById(id);
      if (tvAmplitudeName == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_value;
      TextView tvAmplitudeValue = rootView.findViewById(id);
      if (tvAmplitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_boll;
      TextView tvBoll = rootView.findViewById(id);
      if (tvBoll == null) {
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

      id = R.id.tv_ema;
      TextView tvEma = rootView.findViewById(id);
      if (tvEma == null) {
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

      id = R.id.tv_kdj;
      TextView tvKdj = rootView.findViewById(id);
      if (tvKdj == null) {
        break missingId;
      }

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

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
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

      id = R.id.tv_price_limit_name;
      TextView tvPriceLimitName = rootView.findViewById(id);
      if (tvPriceLimitName == null) {
        break missingId;
      }

      id = R.id.tv_price_limit_value;
      TextView tvPriceLimitValue = rootView.findViewById(id);
      if (tvPriceLimitValue == null) {
        break missingId;
      }

      id = R.id.tv_quantity_name;
      TextView tvQuantityName = rootView.findViewById(id);
      if (tvQuantityName == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      TextView tvQuantityValue = rootView.findViewById(id);
      if (tvQuantityValue == null) {
        break missingId;
      }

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

      id = R.id.tv_up_down_name;
      TextView tvUpDownName = rootView.findViewById(id);
      if (tvUpDownName == null) {
        break missingId;
      }

      id = R.id.tv_up_down_value;
      TextView tvUpDownValue = rootView.findViewById(id);
      if (tvUpDownValue == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = rootView.findViewById(id);
      if (tvVol == null) {
        break missingId;
      }

      // Final lookup; getting past it means every id above was found with the expected type.
      id = com.fw.timestore.R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast as the root and once as clContent, so both
      // fields point at the same view.
      return new ActivityCashKlineBinding((ConstraintLayout) rootView, clContent, clTradeInfo,
          ivClose, ivLoading, ivSetting, llView, tv15m, tv1d, tv1h, tv1m, tv1w, tv1y, tv3m, tv4h,
          tv5m, tvAmountName, tvAmountValue, tvAmplitudeName, tvAmplitudeValue, tvBoll, tvCloseName,
          tvCloseValue, tvEma, tvHighName, tvHighValue, tvKdj, tvLatestPrice, tvLatestPriceCn,
          tvLowName, tvLowValue, tvMa, tvMacd, tvMh, tvNoData, tvOpenName, tvOpenValue,
          tvPriceLimitName, tvPriceLimitValue, tvQuantityName, tvQuantityValue, tvRate, tvRsi, tvSar,
          tvSymbol, tvTimeName, tvTimeValue, tvUpDownName, tvUpDownValue, tvVol, webView);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly built binding is ever returned, and the error names the id that
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

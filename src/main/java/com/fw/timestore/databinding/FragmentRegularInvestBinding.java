/*
 * Binds the fragment_regular_invest layout to fifty typed fields. inflate builds the view tree
 * from that layout resource, attaches it to the parent only when asked, and passes the root to
 * bind. bind looks up each child by ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. Otherwise it passes every view, along with the root cast
 * to LinearLayoutCompat, to the private constructor. The resulting object holds nothing beyond
 * these final references, so views are read straight from its public fields.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Each public field is filled once, in the constructor, and is never reassigned, so a binding
 * always points at the views of the tree it was built from. Inflating again yields a new binding
 * with new views.
 */
public final class FragmentRegularInvestBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and read through getRoot; it must be a LinearLayoutCompat or
   * bind fails on the cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every field below, found by findViewById on the root, which checks the root itself and
   * then its descendants, so bind never leaves it null.
   */
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clRegularConfirm;

  @NonNull
  public final ConstraintLayout clRegularDetails;

  @NonNull
  public final ConstraintLayout clRiskTips;

  /**
   * Typed as the androidx CardView. findViewById casts its result to the declared type, so a
   * different widget under cv_regular_confirm throws ClassCastException inside bind.
   */
  @NonNull
  public final CardView cvRegularConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRiskTips;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as plain View, so any widget class under line_petty_cash_name is accepted without a
   * cast failure.
   */
  @NonNull
  public final View linePettyCashName;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * A LineChart from the com.github.mikephil.charting library, bound under ll_chart; bind only
   * checks that it is present and sets no chart data.
   */
  @NonNull
  public final LineChart llChart;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final ConstraintLayout llDataBottom;

  @NonNull
  public final LinearLayoutCompat llRegularDetails;

  @NonNull
  public final LinearLayoutCompat llRegularMethod;

  @NonNull
  public final ConstraintLayout llStartRegular;

  /**
   * The androidx SwipeRefreshLayout under swipe_layout; bind attaches no refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ConstraintLayout tipsView;

  /**
   * Found under the ID title and typed RelativeLayout; the separate tvTitle field is the TextView
   * under tv_title.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAverageHoldPrice;

  @NonNull
  public final TextView tvAverageHoldPriceName;

  @NonNull
  public final TextView tvCumulativeRegular;

  @NonNull
  public final TextView tvCurrentlyHeld;

  @NonNull
  public final TextView tvDetails1;

  @NonNull
  public final TextView tvDetails2;

  @NonNull
  public final TextView tvDetails3;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFloatIncome;

  @NonNull
  public final TextView tvFloating;

  @NonNull
  public final TextView tvHoldMarket;

  @NonNull
  public final TextView tvHoldMarketName;

  @NonNull
  public final TextView tvOpenRegular;

  @NonNull
  public final TextView tvPettyCash;

  @NonNull
  public final TextView tvPettyCashName;

  @NonNull
  public final TextView tvPublishedIssues;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final TextView tvRiskContent;

  @NonNull
  public final TextView tvRiskTips;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSingleRegular;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, which guarantees every argument was found and
   * is non-null. Arguments are positional and many share the type TextView, so swapping two of
   * them in bind still compiles but wires views to the wrong fields. Keep the call order equal to
   * this parameter list.
   */
  private FragmentRegularInvestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clRegularConfirm,
      @NonNull ConstraintLayout clRegularDetails, @NonNull ConstraintLayout clRiskTips,
      @NonNull CardView cvRegularConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivIcon, @NonNull ImageView ivInto,
      @NonNull ImageView ivLoading, @NonNull ImageView ivRiskTips, @NonNull ImageView ivShare,
      @NonNull View linePettyCashName, @NonNull LinearLayoutCompat llBottom,
      @NonNull LineChart llChart, @NonNull LinearLayoutCompat llData,
      @NonNull ConstraintLayout llDataBottom, @NonNull LinearLayoutCompat llRegularDetails,
      @NonNull LinearLayoutCompat llRegularMethod, @NonNull ConstraintLayout llStartRegular,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ConstraintLayout tipsView,
      @NonNull RelativeLayout title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAverageHoldPrice, @NonNull TextView tvAverageHoldPriceName,
      @NonNull TextView tvCumulativeRegular, @NonNull TextView tvCurrentlyHeld,
      @NonNull TextView tvDetails1, @NonNull TextView tvDetails2, @NonNull TextView tvDetails3,
      @NonNull TextView tvEmpty, @NonNull TextView tvFloatIncome, @NonNull TextView tvFloating,
      @NonNull TextView tvHoldMarket, @NonNull TextView tvHoldMarketName,
      @NonNull TextView tvOpenRegular, @NonNull TextView tvPettyCash,
      @NonNull TextView tvPettyCashName, @NonNull TextView tvPublishedIssues,
      @NonNull TextView tvRegular, @NonNull TextView tvRiskContent, @NonNull TextView tvRiskTips,
      @NonNull TextView tvSell, @NonNull TextView tvSingleRegular, @NonNull TextView tvState,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    // Plain reference assignments, so the binding holds the live views themselves, and changes
    // made through a field show on those views.
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.clRegularConfirm = clRegularConfirm;
    this.clRegularDetails = clRegularDetails;
    this.clRiskTips = clRiskTips;
    this.cvRegularConfirm = cvRegularConfirm;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivIcon = ivIcon;
    this.ivInto = ivInto;
    this.ivLoading = ivLoading;
    this.ivRiskTips = ivRiskTips;
    this.ivShare = ivShare;
    this.linePettyCashName = linePettyCashName;
    this.llBottom = llBottom;
    this.llChart = llChart;
    this.llData = llData;
    this.llDataBottom = llDataBottom;
    this.llRegularDetails = llRegularDetails;
    this.llRegularMethod = llRegularMethod;
    this.llStartRegular = llStartRegular;
    this.swipeLayout = swipeLayout;
    this.tipsView = tipsView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAverageHoldPrice = tvAverageHoldPrice;
    this.tvAverageHoldPriceName = tvAverageHoldPriceName;
    this.tvCumulativeRegular = tvCumulativeRegular;
    this.tvCurrentlyHeld = tvCurrentlyHeld;
    this.tvDetails1 = tvDetails1;
    this.tvDetails2 = tvDetails2;
    this.tvDetails3 = tvDetails3;
    this.tvEmpty = tvEmpty;
    this.tvFloatIncome = tvFloatIncome;
    this.tvFloating = tvFloating;
    this.tvHoldMarket = tvHoldMarket;
    this.tvHoldMarketName = tvHoldMarketName;
    this.tvOpenRegular = tvOpenRegular;
    this.tvPettyCash = tvPettyCash;
    this.tvPettyCashName = tvPettyCashName;
    this.tvPublishedIssues = tvPublishedIssues;
    this.tvRegular = tvRegular;
    this.tvRiskContent = tvRiskContent;
    this.tvRiskTips = tvRiskTips;
    this.tvSell = tvSell;
    this.tvSingleRegular = tvSingleRegular;
    this.tvState = tvState;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayoutCompat type, so callers get the concrete
   * root without casting.
   */
  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root's
   * layout_width and layout_height from the XML take no effect until the view is added somewhere
   * with params.
   */
  @NonNull
  public static FragmentRegularInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies LayoutParams
    // for the root, and attaching is done below because inflating with attach would return the
    // parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_regular_invest, parent, false);
    // attachToParent true requires a non-null parent; with null, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing required view throws even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches fragment_regular_invest, not only one inflated here. Each
   * failed lookup breaks out of the labeled block, skipping the constructor call and landing on
   * the single throw at the end.
   */
  @NonNull
  public static FragmentRegularInvestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order and only the first absent view is reported: if cl_no_data and
    // tips_view are both missing, the message names cl_no_data.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.cl_regular_confirm;
      ConstraintLayout clRegularConfirm = rootView.findViewById(id);
      if (clRegularConfirm == null) {
        break missingId;
      }

      id = R.id.cl_regular_details;
      ConstraintLayout clRegularDetails = rootView.findViewById(id);
      if (clRegularDetails == null) {
        break missingId;
      }

      id = R.id.cl_risk_tips;
      ConstraintLayout clRiskTips = rootView.findViewById(id);
      if (clRiskTips == null) {
        break missingId;
      }

      id = R.id.cv_regular_confirm;
      CardView cvRegularConfirm = rootView.findViewById(id);
      if (cvRegularConfirm == null) {
        break missingId;
      }

      // com.fw.timestore.R is the imported R, so these fully qualified references name the same ID
      // class as the plain R.id lines.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_risk_tips;
      ImageView ivRiskTips = rootView.findViewById(id);
      if (ivRiskTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_petty_cash_name;
      View linePettyCashName = rootView.findViewById(id);
      if (linePettyCashName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      // The generic findViewById takes its type from this variable, so a non-LineChart view under
      // ll_chart fails here with ClassCastException rather than producing null.
      LineChart llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_data_bottom;
      ConstraintLayout llDataBottom = rootView.findViewById(id);
      if (llDataBottom == null) {
        break missingId;
      }

      id = R.id.ll_regular_details;
      LinearLayoutCompat llRegularDetails = rootView.findViewById(id);
      if (llRegularDetails == null) {
        break missingId;
      }

      id = R.id.ll_regular_method;
      LinearLayoutCompat llRegularMethod = rootView.findViewById(id);
      if (llRegularMethod == null) {
        break missingId;
      }

      id = R.id.ll_start_regular;
      ConstraintLayout llStartRegular = rootView.findViewById(id);
      if (llStartRegular == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tips_view;
      ConstraintLayout tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tv1 and tv2 follow the same rule as the other text views: absence breaks to the throw, and
      // a non-TextView under the ID throws ClassCastException.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_average_hold_price;
      TextView tvAverageHoldPrice = rootView.findViewById(id);
      if (tvAverageHoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_average_hold_price_name;
      TextView tvAverageHoldPriceName = rootView.findViewById(id);
      if (tvAverageHoldPriceName == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_regular;
      TextView tvCumulativeRegular = rootView.findViewById(id);
      if (tvCumulativeRegular == null) {
        break missingId;
      }

      id = R.id.tv_currently_held;
      TextView tvCurrentlyHeld = rootView.findViewById(id);
      if (tvCurrentlyHeld == null) {
        break missingId;
      }

      id = R.id.tv_details1;
      TextView tvDetails1 = rootView.findViewById(id);
      if (tvDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_details2;
      TextView tvDetails2 = rootView.findViewById(id);
      if (tvDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_details3;
      TextView tvDetails3 = rootView.findViewById(id);
      if (tvDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_float_income;
      TextView tvFloatIncome = rootView.findViewById(id);
      if (tvFloatIncome == null) {
        break missingId;
      }

      id = R.id.tv_floating;
      TextView tvFloating = rootView.findViewById(id);
      if (tvFloating == null) {
        break missingId;
      }

      id = R.id.tv_hold_market;
      TextView tvHoldMarket = rootView.findViewById(id);
      if (tvHoldMarket == null) {
        break missingId;
      }

      id = R.id.tv_hold_market_name;
      TextView tvHoldMarketName = rootView.findViewById(id);
      if (tvHoldMarketName == null) {
        break missingId;
      }

      id = R.id.tv_open_regular;
      TextView tvOpenRegular = rootView.findViewById(id);
      if (tvOpenRegular == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash;
      TextView tvPettyCash = rootView.findViewById(id);
      if (tvPettyCash == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash_name;
      TextView tvPettyCashName = rootView.findViewById(id);
      if (tvPettyCashName == null) {
        break missingId;
      }

      id = R.id.tv_published_issues;
      TextView tvPublishedIssues = rootView.findViewById(id);
      if (tvPublishedIssues == null) {
        break missingId;
      }

      id = R.id.tv_regular;
      TextView tvRegular = rootView.findViewById(id);
      if (tvRegular == null) {
        break missingId;
      }

      id = R.id.tv_risk_content;
      TextView tvRiskContent = rootView.findViewById(id);
      if (tvRiskContent == null) {
        break missingId;
      }

      id = R.id.tv_risk_tips;
      TextView tvRiskTips = rootView.findViewById(id);
      if (tvRiskTips == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_single_regular;
      TextView tvSingleRegular = rootView.findViewById(id);
      if (tvSingleRegular == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifty views were found.
      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found, so a missing child is reported
      // before a wrong root type. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new FragmentRegularInvestBinding((LinearLayoutCompat) rootView, clNoData,
          clRegularConfirm, clRegularDetails, clRiskTips, cvRegularConfirm, ivBack, ivClose,
          ivEmpty, ivIcon, ivInto, ivLoading, ivRiskTips, ivShare, linePettyCashName, llBottom,
          llChart, llData, llDataBottom, llRegularDetails, llRegularMethod, llStartRegular,
          swipeLayout, tipsView, title, tv1, tv2, tvAverageHoldPrice, tvAverageHoldPriceName,
          tvCumulativeRegular, tvCurrentlyHeld, tvDetails1, tvDetails2, tvDetails3, tvEmpty,
          tvFloatIncome, tvFloating, tvHoldMarket, tvHoldMarketName, tvOpenRegular, tvPettyCash,
          tvPettyCashName, tvPublishedIssues, tvRegular, tvRiskContent, tvRiskTips, tvSell,
          tvSingleRegular, tvState, tvTips, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_sell gives
    // a name ending in id/tv_sell.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name right after the fixed prefix, so a missing cl_risk_tips gives
    // "Missing required view with ID: " followed by a name ending in id/cl_risk_tips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

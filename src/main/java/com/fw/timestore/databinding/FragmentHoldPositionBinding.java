/*
 * Wraps the view tree inflated from the fragment_hold_position layout and keeps a typed, final
 * reference to each required child view, so callers reach those views as fields instead of
 * repeating lookups. Data moves one way through the class. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up every required id under that root in a fixed
 * order and, only when all are found, calls the private constructor to store them. A lookup that
 * returns null ends binding with a NullPointerException that names that id, so a returned binding
 * never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Meets the ViewBinding contract by exposing the layout root through getRoot, typed here as
 * LinearLayoutCompat. Instances come only from the static factories, because the constructor is
 * private.
 */
public final class FragmentHoldPositionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and reached through getRoot. bind casts the view
   * it was given to LinearLayoutCompat before it is stored here, so this field never holds any
   * other root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is assigned exactly once, in the constructor, from a lookup in bind
   * that was checked to be non-null. Callers can therefore use any of them without a null check
   * for as long as the binding lives, and nothing in this class reassigns them.
   */
  @NonNull
  public final ConstraintLayout clBlur;

  @NonNull
  public final ConstraintLayout clChart;

  /**
   * The containers numbered 1 to 3 line up with the numbered ivColorBlur, tvChartCompanyBlur,
   * tvChartNameBlur and tvChartRateBlur fields further down. Each is found under its own id, so
   * they are distinct views. Changing one never affects another with a different number.
   */
  @NonNull
  public final ConstraintLayout clChartViewBlur1;

  @NonNull
  public final ConstraintLayout clChartViewBlur2;

  @NonNull
  public final ConstraintLayout clChartViewBlur3;

  @NonNull
  public final ConstraintLayout clCurrentPosition;

  @NonNull
  public final ConstraintLayout clCurrentPositionBlur;

  @NonNull
  public final ConstraintLayout clNotOpen;

  @NonNull
  public final ConstraintLayout clNotOpenTips;

  @NonNull
  public final ConstraintLayout clPayCoin;

  @NonNull
  public final ConstraintLayout clPayView;

  @NonNull
  public final ConstraintLayout clPieChart;

  @NonNull
  public final ConstraintLayout clPieChartBlur;

  @NonNull
  public final ConstraintLayout clPositionCostBlur;

  @NonNull
  public final ConstraintLayout clPositionMarketBlur;

  @NonNull
  public final ConstraintLayout clPositionNameBlur;

  @NonNull
  public final ConstraintLayout clThirty;

  @NonNull
  public final ConstraintLayout clYearYield;

  @NonNull
  public final ImageView ivColorBlur1;

  @NonNull
  public final ImageView ivColorBlur2;

  @NonNull
  public final ImageView ivColorBlur3;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivNotOpen;

  @NonNull
  public final ImageView ivPositionHeaderBlur;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTips;

  /**
   * Declared as plain View, so whatever widget class the layout uses under line_blur1 is accepted
   * by bind; only a missing id can make its lookup fail.
   */
  @NonNull
  public final View lineBlur1;

  /**
   * Typed as the charting library's LineChart. The view declared under ll_chart must be that class
   * or a subclass, otherwise the assignment in bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LineChart llChart;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * pcChart and pcChartBlur are two separate PieChart instances with separate ids. Configuring or
   * filling one leaves the other untouched.
   */
  @NonNull
  public final PieChart pcChart;

  @NonNull
  public final PieChart pcChartBlur;

  @NonNull
  public final RelativeLayout rlPay;

  /**
   * bind only finds these two RecyclerViews; nothing here sets an adapter or layout manager. The
   * caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvChartPositions;

  @NonNull
  public final RecyclerView rvPositions;

  /**
   * Label and value views such as tvAdjustment and tvAdjustmentValue, or tvMaxDrawdown and
   * tvMaxDrawdownValue, are separate TextViews with separate ids. This class never sets their
   * text, so whatever the layout declares shows until a caller changes it.
   */
  @NonNull
  public final TextView tvAdjustment;

  @NonNull
  public final TextView tvAdjustmentValue;

  @NonNull
  public final TextView tvChartCompanyBlur1;

  @NonNull
  public final TextView tvChartCompanyBlur2;

  @NonNull
  public final TextView tvChartCompanyBlur3;

  @NonNull
  public final TextView tvChartNameBlur1;

  @NonNull
  public final TextView tvChartNameBlur2;

  @NonNull
  public final TextView tvChartNameBlur3;

  @NonNull
  public final TextView tvChartRateBlur1;

  @NonNull
  public final TextView tvChartRateBlur2;

  @NonNull
  public final TextView tvChartRateBlur3;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostBlur;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvCumulativeIncomeValue;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHoldRateBlur;

  @NonNull
  public final TextView tvLossRateBlur;

  @NonNull
  public final TextView tvMaxDrawdown;

  @NonNull
  public final TextView tvMaxDrawdownValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBlur;

  @NonNull
  public final TextView tvNoPosition;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvOpenPosition;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayMonth;

  @NonNull
  public final TextView tvPaySecond;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayUsdc;

  @NonNull
  public final TextView tvPayUsdt;

  @NonNull
  public final TextView tvPayYear;

  @NonNull
  public final TextView tvPositionCompanyBlur;

  @NonNull
  public final TextView tvPositionCostBlur;

  @NonNull
  public final TextView tvPositionDis;

  @NonNull
  public final TextView tvPositionDisBlur;

  @NonNull
  public final TextView tvPositionMarketBlur;

  @NonNull
  public final TextView tvPositionNameBlur;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateBlur;

  @NonNull
  public final TextView tvRateName;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubNum;

  @NonNull
  public final TextView tvSubPeople;

  @NonNull
  public final TextView tvSubPeopleValue;

  @NonNull
  public final TextView tvThirtyRate;

  @NonNull
  public final TextView tvThirtyTitle;

  @NonNull
  public final TextView tvThreeMonth;

  @NonNull
  public final TextView tvYearYield;

  @NonNull
  public final TextView tvYield;

  @NonNull
  public final TextView tvYieldRate;

  /**
   * Parameters come in the same order as the field declarations and the lookups in bind. Many
   * parameters share a type, so swapping two of the same type still compiles and silently binds
   * the wrong view to a field. Any added view must go in at matching positions in this list, in
   * the assignments below, and in the call at the end of bind.
   */
  private FragmentHoldPositionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBlur, @NonNull ConstraintLayout clChart,
      @NonNull ConstraintLayout clChartViewBlur1, @NonNull ConstraintLayout clChartViewBlur2,
      @NonNull ConstraintLayout clChartViewBlur3, @NonNull ConstraintLayout clCurrentPosition,
      @NonNull ConstraintLayout clCurrentPositionBlur, @NonNull ConstraintLayout clNotOpen,
      @NonNull ConstraintLayout clNotOpenTips, @NonNull ConstraintLayout clPayCoin,
      @NonNull ConstraintLayout clPayView, @NonNull ConstraintLayout clPieChart,
      @NonNull ConstraintLayout clPieChartBlur, @NonNull ConstraintLayout clPositionCostBlur,
      @NonNull ConstraintLayout clPositionMarketBlur, @NonNull ConstraintLayout clPositionNameBlur,
      @NonNull ConstraintLayout clThirty, @NonNull ConstraintLayout clYearYield,
      @NonNull ImageView ivColorBlur1, @NonNull ImageView ivColorBlur2,
      @NonNull ImageView ivColorBlur3, @NonNull ImageView ivLoading, @NonNull ImageView ivNotOpen,
      @NonNull ImageView ivPositionHeaderBlur, @NonNull ImageView ivShare,
      @NonNull ImageView ivTips, @NonNull View lineBlur1, @NonNull LineChart llChart,
      @NonNull LinearLayout llPayLayout, @NonNull NestedScrollView nsvContent,
      @NonNull PieChart pcChart, @NonNull PieChart pcChartBlur, @NonNull RelativeLayout rlPay,
      @NonNull RecyclerView rvChartPositions, @NonNull RecyclerView rvPositions,
      @NonNull TextView tvAdjustment, @NonNull TextView tvAdjustmentValue,
      @NonNull TextView tvChartCompanyBlur1, @NonNull TextView tvChartCompanyBlur2,
      @NonNull TextView tvChartCompanyBlur3, @NonNull TextView tvChartNameBlur1,
      @NonNull TextView tvChartNameBlur2, @NonNull TextView tvChartNameBlur3,
      @NonNull TextView tvChartRateBlur1, @NonNull TextView tvChartRateBlur2,
      @NonNull TextView tvChartRateBlur3, @NonNull TextView tvCost, @NonNull TextView tvCostBlur,
      @NonNull TextView tvCumulativeIncome, @NonNull TextView tvCumulativeIncomeValue,
      @NonNull TextView tvCurrentPosition, @NonNull TextView tvEndDate,
      @NonNull TextView tvHoldRateBlur, @NonNull TextView tvLossRateBlur,
      @NonNull TextView tvMaxDrawdown, @NonNull TextView tvMaxDrawdownValue,
      @NonNull TextView tvName, @NonNull TextView tvNameBlur, @NonNull TextView tvNoPosition,
      @NonNull TextView tvOneMonth, @NonNull TextView tvOneYear, @NonNull TextView tvOpenPosition,
      @NonNull TextView tvPayAll, @NonNull TextView tvPayMonth, @NonNull TextView tvPaySecond,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayTitle, @NonNull TextView tvPayUsdc,
      @NonNull TextView tvPayUsdt, @NonNull TextView tvPayYear,
      @NonNull TextView tvPositionCompanyBlur, @NonNull TextView tvPositionCostBlur,
      @NonNull TextView tvPositionDis, @NonNull TextView tvPositionDisBlur,
      @NonNull TextView tvPositionMarketBlur, @NonNull TextView tvPositionNameBlur,
      @NonNull TextView tvRate, @NonNull TextView tvRateBlur, @NonNull TextView tvRateName,
      @NonNull TextView tvSevenDay, @NonNull TextView tvStartDate, @NonNull TextView tvSubNum,
      @NonNull TextView tvSubPeople, @NonNull TextView tvSubPeopleValue,
      @NonNull TextView tvThirtyRate, @NonNull TextView tvThirtyTitle,
      @NonNull TextView tvThreeMonth, @NonNull TextView tvYearYield, @NonNull TextView tvYield,
      @NonNull TextView tvYieldRate) {
    this.rootView = rootView;
    this.clBlur = clBlur;
    this.clChart = clChart;
    this.clChartViewBlur1 = clChartViewBlur1;
    this.clChartViewBlur2 = clChartViewBlur2;
    this.clChartViewBlur3 = clChartViewBlur3;
    this.clCurrentPosition = clCurrentPosition;
    this.clCurrentPositionBlur = clCurrentPositionBlur;
    this.clNotOpen = clNotOpen;
    this.clNotOpenTips = clNotOpenTips;
    this.clPayCoin = clPayCoin;
    this.clPayView = clPayView;
    this.clPieChart = clPieChart;
    this.clPieChartBlur = clPieChartBlur;
    this.clPositionCostBlur = clPositionCostBlur;
    this.clPositionMarketBlur = clPositionMarketBlur;
    this.clPositionNameBlur = clPositionNameBlur;
    this.clThirty = clThirty;
    this.clYearYield = clYearYield;
    this.ivColorBlur1 = ivColorBlur1;
    this.ivColorBlur2 = ivColorBlur2;
    this.ivColorBlur3 = ivColorBlur3;
    this.ivLoading = ivLoading;
    this.ivNotOpen = ivNotOpen;
    this.ivPositionHeaderBlur = ivPositionHeaderBlur;
    this.ivShare = ivShare;
    this.ivTips = ivTips;
    this.lineBlur1 = lineBlur1;
    this.llChart = llChart;
    this.llPayLayout = llPayLayout;
    this.nsvContent = nsvContent;
    this.pcChart = pcChart;
    this.pcChartBlur = pcChartBlur;
    this.rlPay = rlPay;
    this.rvChartPositions = rvChartPositions;
    this.rvPositions = rvPositions;
    this.tvAdjustment = tvAdjustment;
    this.tvAdjustmentValue = tvAdjustmentValue;
    this.tvChartCompanyBlur1 = tvChartCompanyBlur1;
    this.tvChartCompanyBlur2 = tvChartCompanyBlur2;
    this.tvChartCompanyBlur3 = tvChartCompanyBlur3;
    this.tvChartNameBlur1 = tvChartNameBlur1;
    this.tvChartNameBlur2 = tvChartNameBlur2;
    this.tvChartNameBlur3 = tvChartNameBlur3;
    this.tvChartRateBlur1 = tvChartRateBlur1;
    this.tvChartRateBlur2 = tvChartRateBlur2;
    this.tvChartRateBlur3 = tvChartRateBlur3;
    this.tvCost = tvCost;
    this.tvCostBlur = tvCostBlur;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvCumulativeIncomeValue = tvCumulativeIncomeValue;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvEndDate = tvEndDate;
    this.tvHoldRateBlur = tvHoldRateBlur;
    this.tvLossRateBlur = tvLossRateBlur;
    this.tvMaxDrawdown = tvMaxDrawdown;
    this.tvMaxDrawdownValue = tvMaxDrawdownValue;
    this.tvName = tvName;
    this.tvNameBlur = tvNameBlur;
    this.tvNoPosition = tvNoPosition;
    this.tvOneMonth = tvOneMonth;
    this.tvOneYear = tvOneYear;
    this.tvOpenPosition = tvOpenPosition;
    this.tvPayAll = tvPayAll;
    this.tvPayMonth = tvPayMonth;
    this.tvPaySecond = tvPaySecond;
    this.tvPayTime = tvPayTime;
    this.tvPayTitle = tvPayTitle;
    this.tvPayUsdc = tvPayUsdc;
    this.tvPayUsdt = tvPayUsdt;
    this.tvPayYear = tvPayYear;
    this.tvPositionCompanyBlur = tvPositionCompanyBlur;
    this.tvPositionCostBlur = tvPositionCostBlur;
    this.tvPositionDis = tvPositionDis;
    this.tvPositionDisBlur = tvPositionDisBlur;
    this.tvPositionMarketBlur = tvPositionMarketBlur;
    this.tvPositionNameBlur = tvPositionNameBlur;
    this.tvRate = tvRate;
    this.tvRateBlur = tvRateBlur;
    this.tvRateName = tvRateName;
    this.tvSevenDay = tvSevenDay;
    this.tvStartDate = tvStartDate;
    this.tvSubNum = tvSubNum;
    this.tvSubPeople = tvSubPeople;
    this.tvSubPeopleValue = tvSubPeopleValue;
    this.tvThirtyRate = tvThirtyRate;
    this.tvThirtyTitle = tvThirtyTitle;
    this.tvThreeMonth = tvThreeMonth;
    this.tvYearYield = tvYearYield;
    this.tvYield = tvYield;
    this.tvYieldRate = tvYieldRate;
  }

  /**
   * Returns the same root instance on every call. That is the view bind was given, which for both
   * inflate factories is the freshly inflated layout root, never the parent it may have been added
   * to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The caller gets a detached root and must add getRoot() to a container itself. With no parent,
   * the inflater has no ViewGroup to build layout params for the root from the XML.
   */
  @NonNull
  public static FragmentHoldPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. That skips the addView branch, so the
    // null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach set
    // to false it returns the inflated root rather than the parent, and that root is the view bind
    // must search and cast. The parent is still passed so the inflater can create layout params of
    // the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_hold_position, parent, false);
    // Attaching happens here instead. parent is @Nullable, but passing true with a null parent
    // throws NullPointerException at addView before any binding is created.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere. findViewById searches the given view and all its
   * descendants, so rootView must contain every required id, and it must itself be a
   * LinearLayoutCompat for the final cast to succeed.
   */
  @NonNull
  public static FragmentHoldPositionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment. When a lookup returns null, control
    // breaks out with id still set to that failing id. The code after the block turns it into the
    // error message, so each lookup must set id before calling findViewById.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with a single break.
    // The only normal exit from the block is its return, so reaching the code after it always
    // means a required view was missing.
    missingId: {
      // Lookups run in a fixed order and binding stops at the first null. For example, if both
      // cl_blur and tv_cost were absent, only cl_blur would be reported, because the tv_cost
      // lookup is never reached. Each result is cast to the declared local type at assignment. A
      // view found under an id but of an incompatible class throws ClassCastException there, not
      // the missing-view error.
      id = R.id.cl_blur;
      ConstraintLayout clBlur = rootView.findViewById(id);
      if (clBlur == null) {
        break missingId;
      }

      id = R.id.cl_chart;
      ConstraintLayout clChart = rootView.findViewById(id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.cl_chart_view_blur1;
      ConstraintLayout clChartViewBlur1 = rootView.findViewById(id);
      if (clChartViewBlur1 == null) {
        break missingId;
      }

      id = R.id.cl_chart_view_blur2;
      ConstraintLayout clChartViewBlur2 = rootView.findViewById(id);
      if (clChartViewBlur2 == null) {
        break missingId;
      }

      id = R.id.cl_chart_view_blur3;
      ConstraintLayout clChartViewBlur3 = rootView.findViewById(id);
      if (clChartViewBlur3 == null) {
        break missingId;
      }

      id = R.id.cl_current_position;
      ConstraintLayout clCurrentPosition = rootView.findViewById(id);
      if (clCurrentPosition == null) {
        break missingId;
      }

      id = R.id.cl_current_position_blur;
      ConstraintLayout clCurrentPositionBlur = rootView.findViewById(id);
      if (clCurrentPositionBlur == null) {
        break missingId;
      }

      id = R.id.cl_not_open;
      ConstraintLayout clNotOpen = rootView.findViewById(id);
      if (clNotOpen == null) {
        break missingId;
      }

      id = R.id.cl_not_open_tips;
      ConstraintLayout clNotOpenTips = rootView.findViewById(id);
      if (clNotOpenTips == null) {
        break missingId;
      }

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

      id = R.id.cl_pie_chart;
      ConstraintLayout clPieChart = rootView.findViewById(id);
      if (clPieChart == null) {
        break missingId;
      }

      id = R.id.cl_pie_chart_blur;
      ConstraintLayout clPieChartBlur = rootView.findViewById(id);
      if (clPieChartBlur == null) {
        break missingId;
      }

      id = R.id.cl_position_cost_blur;
      ConstraintLayout clPositionCostBlur = rootView.findViewById(id);
      if (clPositionCostBlur == null) {
        break missingId;
      }

      id = R.id.cl_position_market_blur;
      ConstraintLayout clPositionMarketBlur = rootView.findViewById(id);
      if (clPositionMarketBlur == null) {
        break missingId;
      }

      id = R.id.cl_position_name_blur;
      ConstraintLayout clPositionNameBlur = rootView.findViewById(id);
      if (clPositionNameBlur == null) {
        break missingId;
      }

      id = R.id.cl_thirty;
      ConstraintLayout clThirty = rootView.findViewById(id);
      if (clThirty == null) {
        break missingId;
      }

      id = R.id.cl_year_yield;
      ConstraintLayout clYearYield = rootView.findViewById(id);
      if (clYearYield == null) {
        break missingId;
      }

      // The three numbered ImageViews are checked one after another. The first absent one stops
      // binding, so a layout missing iv_color_blur2 never has iv_color_blur3 checked.
      id = R.id.iv_color_blur1;
      ImageView ivColorBlur1 = rootView.findViewById(id);
      if (ivColorBlur1 == null) {
        break missingId;
      }

      id = R.id.iv_color_blur2;
      ImageView ivColorBlur2 = rootView.findViewById(id);
      if (ivColorBlur2 == null) {
        break missingId;
      }

      id = R.id.iv_color_blur3;
      ImageView ivColorBlur3 = rootView.findViewById(id);
      if (ivColorBlur3 == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_not_open;
      ImageView ivNotOpen = rootView.findViewById(id);
      if (ivNotOpen == null) {
        break missingId;
      }

      id = R.id.iv_position_header_blur;
      ImageView ivPositionHeaderBlur = rootView.findViewById(id);
      if (ivPositionHeaderBlur == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class imported as R at the top of the file. This fully
      // qualified form and the short R.id form read from the same id table and produce the same
      // value.
      id = com.fw.timestore.R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      // Because the local is typed View, this lookup can fail only when line_blur1 is absent; no
      // class mismatch is possible here.
      id = R.id.line_blur1;
      View lineBlur1 = rootView.findViewById(id);
      if (lineBlur1 == null) {
        break missingId;
      }

      // ll_chart must resolve to a LineChart or subclass. Any other widget under that id throws
      // ClassCastException at this assignment, even though the view exists.
      id = R.id.ll_chart;
      LineChart llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_pay_layout;
      LinearLayout llPayLayout = rootView.findViewById(id);
      if (llPayLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      // The same rule holds for both PieChart lookups: a present view of another class fails on
      // the cast, not on the null check.
      id = R.id.pc_chart;
      PieChart pcChart = rootView.findViewById(id);
      if (pcChart == null) {
        break missingId;
      }

      id = R.id.pc_chart_blur;
      PieChart pcChartBlur = rootView.findViewById(id);
      if (pcChartBlur == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      // Both RecyclerView lookups follow the same pattern. A null result breaks out with id set to
      // that RecyclerView's id.
      id = R.id.rv_chart_positions;
      RecyclerView rvChartPositions = rootView.findViewById(id);
      if (rvChartPositions == null) {
        break missingId;
      }

      id = R.id.rv_positions;
      RecyclerView rvPositions = rootView.findViewById(id);
      if (rvPositions == null) {
        break missingId;
      }

      id = R.id.tv_adjustment;
      TextView tvAdjustment = rootView.findViewById(id);
      if (tvAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_adjustment_value;
      TextView tvAdjustmentValue = rootView.findViewById(id);
      if (tvAdjustmentValue == null) {
        break missingId;
      }

      id = R.id.tv_chart_company_blur1;
      TextView tvChartCompanyBlur1 = rootView.findViewById(id);
      if (tvChartCompanyBlur1 == null) {
        break missingId;
      }

      id = R.id.tv_chart_company_blur2;
      TextView tvChartCompanyBlur2 = rootView.findViewById(id);
      if (tvChartCompanyBlur2 == null) {
        break missingId;
      }

      id = R.id.tv_chart_company_blur3;
      TextView tvChartCompanyBlur3 = rootView.findViewById(id);
      if (tvChartCompanyBlur3 == null) {
        break missingId;
      }

      id = R.id.tv_chart_name_blur1;
      TextView tvChartNameBlur1 = rootView.findViewById(id);
      if (tvChartNameBlur1 == null) {
        break missingId;
      }

      id = R.id.tv_chart_name_blur2;
      TextView tvChartNameBlur2 = rootView.findViewById(id);
      if (tvChartNameBlur2 == null) {
        break missingId;
      }

      id = R.id.tv_chart_name_blur3;
      TextView tvChartNameBlur3 = rootView.findViewById(id);
      if (tvChartNameBlur3 == null) {
        break missingId;
      }

      id = R.id.tv_chart_rate_blur1;
      TextView tvChartRateBlur1 = rootView.findViewById(id);
      if (tvChartRateBlur1 == null) {
        break missingId;
      }

      id = R.id.tv_chart_rate_blur2;
      TextView tvChartRateBlur2 = rootView.findViewById(id);
      if (tvChartRateBlur2 == null) {
        break missingId;
      }

      id = R.id.tv_chart_rate_blur3;
      TextView tvChartRateBlur3 = rootView.findViewById(id);
      if (tvChartRateBlur3 == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_blur;
      TextView tvCostBlur = rootView.findViewById(id);
      if (tvCostBlur == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_income;
      TextView tvCumulativeIncome = rootView.findViewById(id);
      if (tvCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_income_value;
      TextView tvCumulativeIncomeValue = rootView.findViewById(id);
      if (tvCumulativeIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = rootView.findViewById(id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_hold_rate_blur;
      TextView tvHoldRateBlur = rootView.findViewById(id);
      if (tvHoldRateBlur == null) {
        break missingId;
      }

      id = R.id.tv_loss_rate_blur;
      TextView tvLossRateBlur = rootView.findViewById(id);
      if (tvLossRateBlur == null) {
        break missingId;
      }

      id = R.id.tv_max_drawdown;
      TextView tvMaxDrawdown = rootView.findViewById(id);
      if (tvMaxDrawdown == null) {
        break missingId;
      }

      id = R.id.tv_max_drawdown_value;
      TextView tvMaxDrawdownValue = rootView.findViewById(id);
      if (tvMaxDrawdownValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_blur;
      TextView tvNameBlur = rootView.findViewById(id);
      if (tvNameBlur == null) {
        break missingId;
      }

      id = R.id.tv_no_position;
      TextView tvNoPosition = rootView.findViewById(id);
      if (tvNoPosition == null) {
        break missingId;
      }

      id = R.id.tv_one_month;
      TextView tvOneMonth = rootView.findViewById(id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      TextView tvOneYear = rootView.findViewById(id);
      if (tvOneYear == null) {
        break missingId;
      }

      id = R.id.tv_open_position;
      TextView tvOpenPosition = rootView.findViewById(id);
      if (tvOpenPosition == null) {
        break missingId;
      }

      // tv_pay_all, tv_pay_month, tv_pay_time and tv_pay_year are also written with the qualified
      // R. They resolve exactly as the short form would, so mixing the two styles changes nothing
      // at run time.
      id = com.fw.timestore.R.id.tv_pay_all;
      TextView tvPayAll = rootView.findViewById(id);
      if (tvPayAll == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_pay_month;
      TextView tvPayMonth = rootView.findViewById(id);
      if (tvPayMonth == null) {
        break missingId;
      }

      id = R.id.tv_pay_second;
      TextView tvPaySecond = rootView.findViewById(id);
      if (tvPaySecond == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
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

      id = com.fw.timestore.R.id.tv_pay_year;
      TextView tvPayYear = rootView.findViewById(id);
      if (tvPayYear == null) {
        break missingId;
      }

      id = R.id.tv_position_company_blur;
      TextView tvPositionCompanyBlur = rootView.findViewById(id);
      if (tvPositionCompanyBlur == null) {
        break missingId;
      }

      id = R.id.tv_position_cost_blur;
      TextView tvPositionCostBlur = rootView.findViewById(id);
      if (tvPositionCostBlur == null) {
        break missingId;
      }

      id = R.id.tv_position_dis;
      TextView tvPositionDis = rootView.findViewById(id);
      if (tvPositionDis == null) {
        break missingId;
      }

      id = R.id.tv_position_dis_blur;
      TextView tvPositionDisBlur = rootView.findViewById(id);
      if (tvPositionDisBlur == null) {
        break missingId;
      }

      id = R.id.tv_position_market_blur;
      TextView tvPositionMarketBlur = rootView.findViewById(id);
      if (tvPositionMarketBlur == null) {
        break missingId;
      }

      id = R.id.tv_position_name_blur;
      TextView tvPositionNameBlur = rootView.findViewById(id);
      if (tvPositionNameBlur == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_blur;
      TextView tvRateBlur = rootView.findViewById(id);
      if (tvRateBlur == null) {
        break missingId;
      }

      id = R.id.tv_rate_name;
      TextView tvRateName = rootView.findViewById(id);
      if (tvRateName == null) {
        break missingId;
      }

      id = R.id.tv_seven_day;
      TextView tvSevenDay = rootView.findViewById(id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_num;
      TextView tvSubNum = rootView.findViewById(id);
      if (tvSubNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_people;
      TextView tvSubPeople = rootView.findViewById(id);
      if (tvSubPeople == null) {
        break missingId;
      }

      id = R.id.tv_sub_people_value;
      TextView tvSubPeopleValue = rootView.findViewById(id);
      if (tvSubPeopleValue == null) {
        break missingId;
      }

      id = R.id.tv_thirty_rate;
      TextView tvThirtyRate = rootView.findViewById(id);
      if (tvThirtyRate == null) {
        break missingId;
      }

      id = R.id.tv_thirty_title;
      TextView tvThirtyTitle = rootView.findViewById(id);
      if (tvThirtyTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_month;
      TextView tvThreeMonth = rootView.findViewById(id);
      if (tvThreeMonth == null) {
        break missingId;
      }

      id = R.id.tv_year_yield;
      TextView tvYearYield = rootView.findViewById(id);
      if (tvYearYield == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_yield;
      TextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.tv_yield_rate;
      TextView tvYieldRate = rootView.findViewById(id);
      if (tvYieldRate == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no argument is null. rootView is cast here,
      // after all searches. A root of the wrong class therefore throws ClassCastException only
      // once every child has been found, and that exception replaces the missing-view error.
      // Arguments must line up one for one with the constructor's parameters.
      return new FragmentHoldPositionBinding((LinearLayoutCompat) rootView, clBlur, clChart,
          clChartViewBlur1, clChartViewBlur2, clChartViewBlur3, clCurrentPosition,
          clCurrentPositionBlur, clNotOpen, clNotOpenTips, clPayCoin, clPayView, clPieChart,
          clPieChartBlur, clPositionCostBlur, clPositionMarketBlur, clPositionNameBlur, clThirty,
          clYearYield, ivColorBlur1, ivColorBlur2, ivColorBlur3, ivLoading, ivNotOpen,
          ivPositionHeaderBlur, ivShare, ivTips, lineBlur1, llChart, llPayLayout, nsvContent,
          pcChart, pcChartBlur, rlPay, rvChartPositions, rvPositions, tvAdjustment,
          tvAdjustmentValue, tvChartCompanyBlur1, tvChartCompanyBlur2, tvChartCompanyBlur3,
          tvChartNameBlur1, tvChartNameBlur2, tvChartNameBlur3, tvChartRateBlur1, tvChartRateBlur2,
          tvChartRateBlur3, tvCost, tvCostBlur, tvCumulativeIncome, tvCumulativeIncomeValue,
          tvCurrentPosition, tvEndDate, tvHoldRateBlur, tvLossRateBlur, tvMaxDrawdown,
          tvMaxDrawdownValue, tvName, tvNameBlur, tvNoPosition, tvOneMonth, tvOneYear,
          tvOpenPosition, tvPayAll, tvPayMonth, tvPaySecond, tvPayTime, tvPayTitle, tvPayUsdc,
          tvPayUsdt, tvPayYear, tvPositionCompanyBlur, tvPositionCostBlur, tvPositionDis,
          tvPositionDisBlur, tvPositionMarketBlur, tvPositionNameBlur, tvRate, tvRateBlur,
          tvRateName, tvSevenDay, tvStartDate, tvSubNum, tvSubPeople, tvSubPeopleValue,
          tvThirtyRate, tvThirtyTitle, tvThreeMonth, tvYearYield, tvYield, tvYieldRate);
    }
    // Reached only through a break, with id set to the first required id that was not found.
    // getResourceName expands it to the package:type/entry form; a missing tv_cost, for example,
    // is reported with a name ending in id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // overloads, and the caller never receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the activity_open_position layout, so callers reach
 * widgets through fields instead of repeated lookups. A caller either inflates the layout with one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which resolves each id under the root and hands the results to the private constructor. Since
 * only bind can construct, and bind throws before constructing if any lookup returns null, every
 * public field of a returned binding is non-null. The binding stores only final references and
 * never queries the hierarchy again, so later changes to the views, such as removing one, are not
 * reflected in its fields.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Implements ViewBinding, whose one method is getRoot. The class is final and its constructor is
 * private, so bind is the only way an instance comes into existence.
 */
public final class ActivityOpenPositionBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. It is the same object as the public
   * main field, so getRoot() == main holds for every instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ConstraintLayout containers found by id under the root. The declared type must match the
   * layout element, or the assignment in bind fails with ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clPayView;

  @NonNull
  public final ConstraintLayout clPaymentSecond;

  @NonNull
  public final ConstraintLayout clPaymentU;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ConstraintLayout clSingleSecond;

  @NonNull
  public final ConstraintLayout clSingleU;

  @NonNull
  public final ConstraintLayout clSubPriceSecond;

  @NonNull
  public final ConstraintLayout clSubPriceU;

  /**
   * References to the live input widgets, not snapshots. Reading their text gives whatever the
   * user has typed at that moment.
   */
  @NonNull
  public final EditText etMonthlySecondValue;

  @NonNull
  public final EditText etMonthlyUValue;

  @NonNull
  public final EditText etSingleSecondValue;

  @NonNull
  public final EditText etSingleUValue;

  @NonNull
  public final EditText etTimeSecondValue;

  @NonNull
  public final EditText etYearlySecondValue;

  @NonNull
  public final EditText etYearlyUValue;

  /**
   * Image views, each bound to its own id. ivBack is resolved through the fully qualified R class,
   * which is the same class the import names.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivPayView;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSingleSecondTips;

  @NonNull
  public final ImageView ivSingleUTips;

  @NonNull
  public final ImageView ivUsdc;

  @NonNull
  public final ImageView ivUsdt;

  /**
   * Declared as plain View, so these ids can be bound to any widget type in the layout, and their
   * lookups cannot fail on a class mismatch.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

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
   * Typed as androidx LinearLayoutCompat rather than the framework LinearLayout. The layout must
   * use that class, or a subclass of it, for these ids.
   */
  @NonNull
  public final LinearLayoutCompat llSecond;

  @NonNull
  public final LinearLayoutCompat llU;

  @NonNull
  public final LinearLayoutCompat llUsdc;

  @NonNull
  public final LinearLayoutCompat llUsdt;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field duplicates rootView and
   * getRoot().
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only the reference is bound. bind attaches no adapter or layout manager, so both must be
   * supplied elsewhere before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Cannot be the root, because the root must be a LinearLayout and NestedScrollView is not one.
   * findViewById therefore finds it among the root's descendants.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Framework android.widget.Switch, not a compat switch. The layout elements for these ids must
   * be Switch or a subclass of it.
   */
  @NonNull
  public final Switch svMonthlySecond;

  @NonNull
  public final Switch svMonthlyU;

  @NonNull
  public final Switch svOpenAmount;

  @NonNull
  public final Switch svOpenPosition;

  @NonNull
  public final Switch svSingleSecond;

  @NonNull
  public final Switch svSingleU;

  @NonNull
  public final Switch svTimeSecond;

  @NonNull
  public final Switch svYearlySecond;

  @NonNull
  public final Switch svYearlyU;

  /**
   * TextView references. EditText extends TextView, so an EditText under one of these ids would
   * also pass the cast, but the field would still expose only TextView methods.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCloseTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainName;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMonthlySecond;

  @NonNull
  public final TextView tvMonthlySecondUnit;

  @NonNull
  public final TextView tvMonthlyU;

  @NonNull
  public final TextView tvMonthlyUUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPosition;

  @NonNull
  public final TextView tvOpenAmount;

  @NonNull
  public final TextView tvOpenPosition;

  @NonNull
  public final TextView tvPayMent;

  @NonNull
  public final TextView tvPayView;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSeeWay;

  @NonNull
  public final TextView tvSingleSecond;

  @NonNull
  public final TextView tvSingleSecondUnit;

  @NonNull
  public final TextView tvSingleU;

  @NonNull
  public final TextView tvSingleUUnit;

  @NonNull
  public final TextView tvSubPriceSecond;

  @NonNull
  public final TextView tvSubPriceU;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeSecondUnit;

  @NonNull
  public final TextView tvUsdc;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvYearlySecond;

  @NonNull
  public final TextView tvYearlySecondUnit;

  @NonNull
  public final TextView tvYearlyU;

  @NonNull
  public final TextView tvYearlyUUnit;

  /**
   * Stores each resolved view unchanged. It is private, so a binding exists only after bind has
   * checked every lookup.
   */
  private ActivityOpenPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFree, @NonNull ConstraintLayout clPayView,
      @NonNull ConstraintLayout clPaymentSecond, @NonNull ConstraintLayout clPaymentU,
      @NonNull ConstraintLayout clRecord, @NonNull ConstraintLayout clShow,
      @NonNull ConstraintLayout clSingleSecond, @NonNull ConstraintLayout clSingleU,
      @NonNull ConstraintLayout clSubPriceSecond, @NonNull ConstraintLayout clSubPriceU,
      @NonNull EditText etMonthlySecondValue, @NonNull EditText etMonthlyUValue,
      @NonNull EditText etSingleSecondValue, @NonNull EditText etSingleUValue,
      @NonNull EditText etTimeSecondValue, @NonNull EditText etYearlySecondValue,
      @NonNull EditText etYearlyUValue, @NonNull ImageView ivBack, @NonNull ImageView ivFree,
      @NonNull ImageView ivPayView, @NonNull ImageView ivSecond,
      @NonNull ImageView ivSingleSecondTips, @NonNull ImageView ivSingleUTips,
      @NonNull ImageView ivUsdc, @NonNull ImageView ivUsdt, @NonNull View line1,
      @NonNull View line11, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull LinearLayoutCompat llSecond,
      @NonNull LinearLayoutCompat llU, @NonNull LinearLayoutCompat llUsdc,
      @NonNull LinearLayoutCompat llUsdt, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull Switch svMonthlySecond, @NonNull Switch svMonthlyU, @NonNull Switch svOpenAmount,
      @NonNull Switch svOpenPosition, @NonNull Switch svSingleSecond, @NonNull Switch svSingleU,
      @NonNull Switch svTimeSecond, @NonNull Switch svYearlySecond, @NonNull Switch svYearlyU,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvCloseTips,
      @NonNull TextView tvContent, @NonNull TextView tvCost, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainName, @NonNull TextView tvFree,
      @NonNull TextView tvMonthlySecond, @NonNull TextView tvMonthlySecondUnit,
      @NonNull TextView tvMonthlyU, @NonNull TextView tvMonthlyUUnit, @NonNull TextView tvName,
      @NonNull TextView tvNoPosition, @NonNull TextView tvOpenAmount,
      @NonNull TextView tvOpenPosition, @NonNull TextView tvPayMent, @NonNull TextView tvPayView,
      @NonNull TextView tvRate, @NonNull TextView tvRecord, @NonNull TextView tvRecordTips,
      @NonNull TextView tvSave, @NonNull TextView tvSecond, @NonNull TextView tvSeeWay,
      @NonNull TextView tvSingleSecond, @NonNull TextView tvSingleSecondUnit,
      @NonNull TextView tvSingleU, @NonNull TextView tvSingleUUnit,
      @NonNull TextView tvSubPriceSecond, @NonNull TextView tvSubPriceU,
      @NonNull TextView tvTimeSecond, @NonNull TextView tvTimeSecondUnit, @NonNull TextView tvUsdc,
      @NonNull TextView tvUsdt, @NonNull TextView tvYearlySecond,
      @NonNull TextView tvYearlySecondUnit, @NonNull TextView tvYearlyU,
      @NonNull TextView tvYearlyUUnit) {
    // The parameter order must match the argument order in bind exactly. Many parameters share a
    // type, so a swapped pair would still compile and silently point a field at the wrong view.
    this.rootView = rootView;
    this.clFree = clFree;
    this.clPayView = clPayView;
    this.clPaymentSecond = clPaymentSecond;
    this.clPaymentU = clPaymentU;
    this.clRecord = clRecord;
    this.clShow = clShow;
    this.clSingleSecond = clSingleSecond;
    this.clSingleU = clSingleU;
    this.clSubPriceSecond = clSubPriceSecond;
    this.clSubPriceU = clSubPriceU;
    this.etMonthlySecondValue = etMonthlySecondValue;
    this.etMonthlyUValue = etMonthlyUValue;
    this.etSingleSecondValue = etSingleSecondValue;
    this.etSingleUValue = etSingleUValue;
    this.etTimeSecondValue = etTimeSecondValue;
    this.etYearlySecondValue = etYearlySecondValue;
    this.etYearlyUValue = etYearlyUValue;
    this.ivBack = ivBack;
    this.ivFree = ivFree;
    this.ivPayView = ivPayView;
    this.ivSecond = ivSecond;
    this.ivSingleSecondTips = ivSingleSecondTips;
    this.ivSingleUTips = ivSingleUTips;
    this.ivUsdc = ivUsdc;
    this.ivUsdt = ivUsdt;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llSecond = llSecond;
    this.llU = llU;
    this.llUsdc = llUsdc;
    this.llUsdt = llUsdt;
    this.main = main;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.svMonthlySecond = svMonthlySecond;
    this.svMonthlyU = svMonthlyU;
    this.svOpenAmount = svOpenAmount;
    this.svOpenPosition = svOpenPosition;
    this.svSingleSecond = svSingleSecond;
    this.svSingleU = svSingleU;
    this.svTimeSecond = svTimeSecond;
    this.svYearlySecond = svYearlySecond;
    this.svYearlyU = svYearlyU;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCloseTips = tvCloseTips;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvExplain = tvExplain;
    this.tvExplainName = tvExplainName;
    this.tvFree = tvFree;
    this.tvMonthlySecond = tvMonthlySecond;
    this.tvMonthlySecondUnit = tvMonthlySecondUnit;
    this.tvMonthlyU = tvMonthlyU;
    this.tvMonthlyUUnit = tvMonthlyUUnit;
    this.tvName = tvName;
    this.tvNoPosition = tvNoPosition;
    this.tvOpenAmount = tvOpenAmount;
    this.tvOpenPosition = tvOpenPosition;
    this.tvPayMent = tvPayMent;
    this.tvPayView = tvPayView;
    this.tvRate = tvRate;
    this.tvRecord = tvRecord;
    this.tvRecordTips = tvRecordTips;
    this.tvSave = tvSave;
    this.tvSecond = tvSecond;
    this.tvSeeWay = tvSeeWay;
    this.tvSingleSecond = tvSingleSecond;
    this.tvSingleSecondUnit = tvSingleSecondUnit;
    this.tvSingleU = tvSingleU;
    this.tvSingleUUnit = tvSingleUUnit;
    this.tvSubPriceSecond = tvSubPriceSecond;
    this.tvSubPriceU = tvSubPriceU;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeSecondUnit = tvTimeSecondUnit;
    this.tvUsdc = tvUsdc;
    this.tvUsdt = tvUsdt;
    this.tvYearlySecond = tvYearlySecond;
    this.tvYearlySecondUnit = tvYearlySecondUnit;
    this.tvYearlyU = tvYearlyU;
    this.tvYearlyUUnit = tvYearlyUUnit;
  }

  /**
   * Returns the view passed to bind. When inflate ran with attachToParent true, this is also the
   * view that was added to parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same reference as main, so code may use either one.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to generate
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityOpenPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes parent null with attachToParent false, the only combination in which a null parent is
    // accepted.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView without a null check.
   */
  @NonNull
  public static ActivityOpenPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root receives LayoutParams generated by
    // that container. With attachToRoot true, LayoutInflater would return parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_open_position, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own top view while still
    // honouring attachToParent.
    if (attachToParent) {
      // The root already carries LayoutParams generated from parent during inflation, and
      // addView(View) keeps a child's existing params.
      parent.addView(root);
    }
    // Both inflate paths converge here, so the checks and errors in bind apply to them as well.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a LinearLayout, or the cast
   * assigned to main throws ClassCastException.
   */
  @NonNull
  public static ActivityOpenPositionBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing aborts with its resource name.
    int id;
    // The labeled block acts as a single exit. Each failed lookup breaks out to the code after the
    // block with id still naming the view being resolved, while full success returns from inside
    // the block. The throw below is therefore reached only on failure.
    missingId: {
      // Each step sets id before calling findViewById, so id names this view if the null check
      // breaks out. findViewById searches the root and all its descendants and returns the first
      // match, so if an id is duplicated, the earliest view in traversal is bound.
      id = R.id.cl_free;
      // The generic return type of findViewById is inferred from the variable. A view of an
      // incompatible class under this id throws ClassCastException here rather than being reported
      // as missing.
      ConstraintLayout clFree = rootView.findViewById(R.id.cl_free);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.cl_pay_view;
      ConstraintLayout clPayView = rootView.findViewById(R.id.cl_pay_view);
      if (clPayView == null) {
        break missingId;
      }

      id = R.id.cl_payment_second;
      ConstraintLayout clPaymentSecond = rootView.findViewById(R.id.cl_payment_second);
      if (clPaymentSecond == null) {
        break missingId;
      }

      id = R.id.cl_payment_u;
      ConstraintLayout clPaymentU = rootView.findViewById(R.id.cl_payment_u);
      if (clPaymentU == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = rootView.findViewById(R.id.cl_record);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.cl_show;
      ConstraintLayout clShow = rootView.findViewById(R.id.cl_show);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.cl_single_second;
      ConstraintLayout clSingleSecond = rootView.findViewById(R.id.cl_single_second);
      if (clSingleSecond == null) {
        break missingId;
      }

      id = R.id.cl_single_u;
      ConstraintLayout clSingleU = rootView.findViewById(R.id.cl_single_u);
      if (clSingleU == null) {
        break missingId;
      }

      id = R.id.cl_sub_price_second;
      ConstraintLayout clSubPriceSecond = rootView.findViewById(R.id.cl_sub_price_second);
      if (clSubPriceSecond == null) {
        break missingId;
      }

      id = R.id.cl_sub_price_u;
      ConstraintLayout clSubPriceU = rootView.findViewById(R.id.cl_sub_price_u);
      if (clSubPriceU == null) {
        break missingId;
      }

      // EditText lookups. An id bound to a plain TextView fails the cast here, since a TextView is
      // not an EditText.
      id = R.id.et_monthly_second_value;
      EditText etMonthlySecondValue = rootView.findViewById(R.id.et_monthly_second_value);
      if (etMonthlySecondValue == null) {
        break missingId;
      }

      id = R.id.et_monthly_u_value;
      EditText etMonthlyUValue = rootView.findViewById(R.id.et_monthly_u_value);
      if (etMonthlyUValue == null) {
        break missingId;
      }

      id = R.id.et_single_second_value;
      EditText etSingleSecondValue = rootView.findViewById(R.id.et_single_second_value);
      if (etSingleSecondValue == null) {
        break missingId;
      }

      id = R.id.et_single_u_value;
      EditText etSingleUValue = rootView.findViewById(R.id.et_single_u_value);
      if (etSingleUValue == null) {
        break missingId;
      }

      id = R.id.et_time_second_value;
      EditText etTimeSecondValue = rootView.findViewById(R.id.et_time_second_value);
      if (etTimeSecondValue == null) {
        break missingId;
      }

      id = R.id.et_yearly_second_value;
      EditText etYearlySecondValue = rootView.findViewById(R.id.et_yearly_second_value);
      if (etYearlySecondValue == null) {
        break missingId;
      }

      id = R.id.et_yearly_u_value;
      EditText etYearlyUValue = rootView.findViewById(R.id.et_yearly_u_value);
      if (etYearlyUValue == null) {
        break missingId;
      }

      // Qualifying R with its package resolves to the same class as the import, so the id equals
      // what an unqualified R.id.iv_back would give.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = rootView.findViewById(R.id.iv_free);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_pay_view;
      ImageView ivPayView = rootView.findViewById(R.id.iv_pay_view);
      if (ivPayView == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(R.id.iv_second);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_single_second_tips;
      ImageView ivSingleSecondTips = rootView.findViewById(R.id.iv_single_second_tips);
      if (ivSingleSecondTips == null) {
        break missingId;
      }

      id = R.id.iv_single_u_tips;
      ImageView ivSingleUTips = rootView.findViewById(R.id.iv_single_u_tips);
      if (ivSingleUTips == null) {
        break missingId;
      }

      id = R.id.iv_usdc;
      ImageView ivUsdc = rootView.findViewById(R.id.iv_usdc);
      if (ivUsdc == null) {
        break missingId;
      }

      id = R.id.iv_usdt;
      ImageView ivUsdt = rootView.findViewById(R.id.iv_usdt);
      if (ivUsdt == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup and the other line ones fail only when the id is
      // absent.
      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(R.id.line11);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(R.id.line5);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(R.id.line6);
      if (line6 == null) {
        break missingId;
      }

      // The next four lookups need LinearLayoutCompat or a subclass. A framework LinearLayout with
      // these ids would throw ClassCastException at assignment.
      id = R.id.ll_second;
      LinearLayoutCompat llSecond = rootView.findViewById(R.id.ll_second);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_u;
      LinearLayoutCompat llU = rootView.findViewById(R.id.ll_u);
      if (llU == null) {
        break missingId;
      }

      id = R.id.ll_usdc;
      LinearLayoutCompat llUsdc = rootView.findViewById(R.id.ll_usdc);
      if (llUsdc == null) {
        break missingId;
      }

      id = R.id.ll_usdt;
      LinearLayoutCompat llUsdt = rootView.findViewById(R.id.ll_usdt);
      if (llUsdt == null) {
        break missingId;
      }

      // No lookup or null check is done here; the root itself becomes main. The cast runs after
      // the earlier lookups, so a missing earlier view is reported first. A root that is not a
      // LinearLayout throws ClassCastException here, before the later views are checked.
      LinearLayout main = (LinearLayout) rootView;

      // Like ivBack, the recycler_view, scroll_view, tv_content, tv_name and tv_record lookups go
      // through the qualified R class. This resolves to the same constants.
      id = com.fw.timestore.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.fw.timestore.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(com.fw.timestore.R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // The lookups run one after another, so their order decides which id is reported when
      // several views are absent. Only the first missing one reaches the message.
      id = R.id.sv_monthly_second;
      Switch svMonthlySecond = rootView.findViewById(R.id.sv_monthly_second);
      if (svMonthlySecond == null) {
        break missingId;
      }

      id = R.id.sv_monthly_u;
      Switch svMonthlyU = rootView.findViewById(R.id.sv_monthly_u);
      if (svMonthlyU == null) {
        break missingId;
      }

      id = R.id.sv_open_amount;
      Switch svOpenAmount = rootView.findViewById(R.id.sv_open_amount);
      if (svOpenAmount == null) {
        break missingId;
      }

      id = R.id.sv_open_position;
      Switch svOpenPosition = rootView.findViewById(R.id.sv_open_position);
      if (svOpenPosition == null) {
        break missingId;
      }

      id = R.id.sv_single_second;
      Switch svSingleSecond = rootView.findViewById(R.id.sv_single_second);
      if (svSingleSecond == null) {
        break missingId;
      }

      id = R.id.sv_single_u;
      Switch svSingleU = rootView.findViewById(R.id.sv_single_u);
      if (svSingleU == null) {
        break missingId;
      }

      id = R.id.sv_time_second;
      Switch svTimeSecond = rootView.findViewById(R.id.sv_time_second);
      if (svTimeSecond == null) {
        break missingId;
      }

      id = R.id.sv_yearly_second;
      Switch svYearlySecond = rootView.findViewById(R.id.sv_yearly_second);
      if (svYearlySecond == null) {
        break missingId;
      }

      id = R.id.sv_yearly_u;
      Switch svYearlyU = rootView.findViewById(R.id.sv_yearly_u);
      if (svYearlyU == null) {
        break missingId;
      }

      // tv1 to tv6 are required like every other view. Removing any of them from the layout makes
      // bind throw, even if no code reads the field.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_close_tips;
      TextView tvCloseTips = rootView.findViewById(R.id.tv_close_tips);
      if (tvCloseTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(R.id.tv_cost);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(R.id.tv_explain);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_name;
      TextView tvExplainName = rootView.findViewById(R.id.tv_explain_name);
      if (tvExplainName == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(R.id.tv_free);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_monthly_second;
      TextView tvMonthlySecond = rootView.findViewById(R.id.tv_monthly_second);
      if (tvMonthlySecond == null) {
        break missingId;
      }

      id = R.id.tv_monthly_second_unit;
      TextView tvMonthlySecondUnit = rootView.findViewById(R.id.tv_monthly_second_unit);
      if (tvMonthlySecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_monthly_u;
      TextView tvMonthlyU = rootView.findViewById(R.id.tv_monthly_u);
      if (tvMonthlyU == null) {
        break missingId;
      }

      id = R.id.tv_monthly_u_unit;
      TextView tvMonthlyUUnit = rootView.findViewById(R.id.tv_monthly_u_unit);
      if (tvMonthlyUUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_position;
      TextView tvNoPosition = rootView.findViewById(R.id.tv_no_position);
      if (tvNoPosition == null) {
        break missingId;
      }

      id = R.id.tv_open_amount;
      TextView tvOpenAmount = rootView.findViewById(R.id.tv_open_amount);
      if (tvOpenAmount == null) {
        break missingId;
      }

      id = R.id.tv_open_position;
      TextView tvOpenPosition = rootView.findViewById(R.id.tv_open_position);
      if (tvOpenPosition == null) {
        break missingId;
      }

      // The id tv_pay_ment maps to the field tvPayMent. Renaming the id in the layout removes the
      // R.id constant used here, so this class no longer compiles until it is updated to match.
      id = R.id.tv_pay_ment;
      TextView tvPayMent = rootView.findViewById(R.id.tv_pay_ment);
      if (tvPayMent == null) {
        break missingId;
      }

      id = R.id.tv_pay_view;
      TextView tvPayView = rootView.findViewById(R.id.tv_pay_view);
      if (tvPayView == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_record;
      TextView tvRecord = rootView.findViewById(com.fw.timestore.R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = rootView.findViewById(R.id.tv_record_tips);
      if (tvRecordTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_see_way;
      TextView tvSeeWay = rootView.findViewById(R.id.tv_see_way);
      if (tvSeeWay == null) {
        break missingId;
      }

      id = R.id.tv_single_second;
      TextView tvSingleSecond = rootView.findViewById(R.id.tv_single_second);
      if (tvSingleSecond == null) {
        break missingId;
      }

      id = R.id.tv_single_second_unit;
      TextView tvSingleSecondUnit = rootView.findViewById(R.id.tv_single_second_unit);
      if (tvSingleSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_single_u;
      TextView tvSingleU = rootView.findViewById(R.id.tv_single_u);
      if (tvSingleU == null) {
        break missingId;
      }

      id = R.id.tv_single_u_unit;
      TextView tvSingleUUnit = rootView.findViewById(R.id.tv_single_u_unit);
      if (tvSingleUUnit == null) {
        break missingId;
      }

      id = R.id.tv_sub_price_second;
      TextView tvSubPriceSecond = rootView.findViewById(R.id.tv_sub_price_second);
      if (tvSubPriceSecond == null) {
        break missingId;
      }

      id = R.id.tv_sub_price_u;
      TextView tvSubPriceU = rootView.findViewById(R.id.tv_sub_price_u);
      if (tvSubPriceU == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = rootView.findViewById(R.id.tv_time_second);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_second_unit;
      TextView tvTimeSecondUnit = rootView.findViewById(R.id.tv_time_second_unit);
      if (tvTimeSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_usdc;
      TextView tvUsdc = rootView.findViewById(R.id.tv_usdc);
      if (tvUsdc == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(R.id.tv_usdt);
      if (tvUsdt == null) {
        break missingId;
      }

      id = R.id.tv_yearly_second;
      TextView tvYearlySecond = rootView.findViewById(R.id.tv_yearly_second);
      if (tvYearlySecond == null) {
        break missingId;
      }

      id = R.id.tv_yearly_second_unit;
      TextView tvYearlySecondUnit = rootView.findViewById(R.id.tv_yearly_second_unit);
      if (tvYearlySecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_yearly_u;
      TextView tvYearlyU = rootView.findViewById(R.id.tv_yearly_u);
      if (tvYearlyU == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every lookup returned non-null
      // and the root cast held.
      id = R.id.tv_yearly_u_unit;
      TextView tvYearlyUUnit = rootView.findViewById(R.id.tv_yearly_u_unit);
      if (tvYearlyUUnit == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. (LinearLayout) rootView and
      // main are the same reference, passed twice.
      return new ActivityOpenPositionBinding((LinearLayout) rootView, clFree, clPayView,
          clPaymentSecond, clPaymentU, clRecord, clShow, clSingleSecond, clSingleU,
          clSubPriceSecond, clSubPriceU, etMonthlySecondValue, etMonthlyUValue, etSingleSecondValue,
          etSingleUValue, etTimeSecondValue, etYearlySecondValue, etYearlyUValue, ivBack, ivFree,
          ivPayView, ivSecond, ivSingleSecondTips, ivSingleUTips, ivUsdc, ivUsdt, line1, line11,
          line2, line3, line4, line5, line6, llSecond, llU, llUsdc, llUsdt, main, recyclerView,
          scrollView, svMonthlySecond, svMonthlyU, svOpenAmount, svOpenPosition, svSingleSecond,
          svSingleU, svTimeSecond, svYearlySecond, svYearlyU, tv1, tv2, tv3, tv4, tv5, tv6,
          tvCloseTips, tvContent, tvCost, tvExplain, tvExplainName, tvFree, tvMonthlySecond,
          tvMonthlySecondUnit, tvMonthlyU, tvMonthlyUUnit, tvName, tvNoPosition, tvOpenAmount,
          tvOpenPosition, tvPayMent, tvPayView, tvRate, tvRecord, tvRecordTips, tvSave, tvSecond,
          tvSeeWay, tvSingleSecond, tvSingleSecondUnit, tvSingleU, tvSingleUUnit, tvSubPriceSecond,
          tvSubPriceU, tvTimeSecond, tvTimeSecondUnit, tvUsdc, tvUsdt, tvYearlySecond,
          tvYearlySecondUnit, tvYearlyU, tvYearlyUUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tv_save is reported as com.fw.timestore:id/tv_save
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no try
    // block. No binding is constructed on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

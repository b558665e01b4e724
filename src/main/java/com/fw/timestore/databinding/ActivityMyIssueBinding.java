/*
 * Holds typed, final references to the views of the activity_my_issue layout, so callers can reach
 * each one without doing their own id lookups. There are two ways in: one of the two inflate
 * methods, which first builds the hierarchy, or bind, which takes a hierarchy that already exists.
 * Both end in bind. bind looks up every required id under the given root in a fixed order and
 * passes the results to the private constructor. If any id is absent, bind stops at the first
 * absent one and throws, so it never returns a partly filled binding. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMyIssueBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the view it was handed to that type.
   * Callers reach it only through getRoot, which gives back this same object every time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field, starting with this one, is set once by the constructor to the view bind
   * found under the snake_case id that matches its name, here cl_payment_second. Because bind
   * rejects every null lookup, each field is non-null in any instance that exists. Because the
   * fields are final, a binding keeps pointing at the same views even if the hierarchy is later
   * changed.
   */
  @NonNull
  public final ConstraintLayout clPaymentSecond;

  @NonNull
  public final ConstraintLayout clPaymentU;

  @NonNull
  public final ConstraintLayout clSingleSecond;

  @NonNull
  public final ConstraintLayout clSingleU;

  @NonNull
  public final ConstraintLayout clSubPriceSecond;

  @NonNull
  public final ConstraintLayout clSubPriceU;

  /**
   * These EditText fields accept any EditText subclass placed under their ids. This binding only
   * holds the references and neither reads nor writes their text.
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
   * Typed as plain ImageView, so the layout may use ImageView or any subclass of it under this id
   * and the lookup in bind still succeeds.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSingleSecondTips;

  @NonNull
  public final ImageView ivSingleUTips;

  /**
   * Typed as the Material library's ShapeableImageView, which is a subclass of ImageView. Callers
   * can therefore use its shape methods without a cast. In return, a plain ImageView under
   * iv_type1_adver would fail the cast in bind.
   */
  @NonNull
  public final ShapeableImageView ivType1Adver;

  @NonNull
  public final ImageView ivType1Enter;

  @NonNull
  public final ShapeableImageView ivType2Adver;

  @NonNull
  public final ImageView ivType2Enter;

  @NonNull
  public final ShapeableImageView ivType3Adver;

  @NonNull
  public final ImageView ivType3Del;

  @NonNull
  public final ImageView ivType3Enter;

  @NonNull
  public final ShapeableImageView ivType4Adver;

  @NonNull
  public final ShapeableImageView ivType5Adver;

  @NonNull
  public final ImageView ivUsdc;

  @NonNull
  public final ImageView ivUsdt;

  /**
   * Typed as the base View class, so any kind of view with id line1 satisfies the lookup. The same
   * holds for line11 and line2 below.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  /**
   * LinearLayout fields accept the platform LinearLayout or its subclasses. They would not accept
   * LinearLayoutCompat, which is a separate class derived directly from ViewGroup.
   */
  @NonNull
  public final LinearLayout llHaveIssueType1;

  @NonNull
  public final LinearLayout llHaveIssueType2;

  @NonNull
  public final LinearLayout llHaveIssueType3;

  @NonNull
  public final LinearLayout llHaveIssueType4;

  @NonNull
  public final LinearLayout llHaveIssueType5;

  @NonNull
  public final LinearLayout llNoIssue;

  /**
   * AppCompat's LinearLayoutCompat is not a LinearLayout. The view under ll_pay_view must
   * therefore be a LinearLayoutCompat or a subclass of it, or bind fails on the cast.
   */
  @NonNull
  public final LinearLayoutCompat llPayView;

  @NonNull
  public final LinearLayoutCompat llSecond;

  @NonNull
  public final LinearLayout llTimeSecond;

  @NonNull
  public final LinearLayout llTimeSetting;

  @NonNull
  public final LinearLayoutCompat llUsdc;

  @NonNull
  public final LinearLayoutCompat llUsdt;

  /**
   * RelativeLayout fields accept the platform RelativeLayout or its subclasses. There are eleven
   * such fields, from rlMonth through rlYear.
   */
  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlSingle;

  @NonNull
  public final RelativeLayout rlTimeMonth;

  @NonNull
  public final RelativeLayout rlTimeSingle;

  @NonNull
  public final RelativeLayout rlTimeVip;

  @NonNull
  public final RelativeLayout rlTimeYear;

  @NonNull
  public final RelativeLayout rlType1Edit;

  @NonNull
  public final RelativeLayout rlType2Edit;

  @NonNull
  public final RelativeLayout rlType3Edit;

  @NonNull
  public final RelativeLayout rlType4Del;

  @NonNull
  public final RelativeLayout rlYear;

  /**
   * NestedScrollView comes from AndroidX core and extends FrameLayout, not the platform
   * ScrollView. A plain ScrollView under scroll_view would therefore not satisfy this field's
   * type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These fields use the platform android.widget.Switch. AppCompat's SwitchCompat does not derive
   * from it, so each sv_ id must hold a Switch or a subclass of it.
   */
  @NonNull
  public final Switch svMonthlySecond;

  @NonNull
  public final Switch svMonthlyU;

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
   * TextView fields accept any TextView subclass, including EditText and Button. The lookup only
   * fails if the view under the id is not a TextView at all.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMonthlySecond;

  @NonNull
  public final TextView tvMonthlySecondUnit;

  @NonNull
  public final TextView tvMonthlyU;

  @NonNull
  public final TextView tvMonthlyUUnit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSending;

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
  public final TextView tvTrendsRule;

  @NonNull
  public final TextView tvType1Name;

  @NonNull
  public final TextView tvType1Time;

  @NonNull
  public final TextView tvType2Cancel;

  @NonNull
  public final TextView tvType2Name;

  @NonNull
  public final TextView tvType2Time;

  @NonNull
  public final TextView tvType3Name;

  @NonNull
  public final TextView tvType3Time;

  @NonNull
  public final TextView tvType4Name;

  @NonNull
  public final TextView tvType4Time;

  @NonNull
  public final TextView tvType4Tips;

  @NonNull
  public final TextView tvType5Name;

  @NonNull
  public final TextView tvType5Time;

  @NonNull
  public final TextView tvType5Tips;

  @NonNull
  public final TextView tvUnrelease;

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
   * Private, so the only way to get an instance is through bind, directly or via inflate. That is
   * what lets every field be marked non-null. The arguments are positional and many share a type;
   * for example, swapping two TextView arguments here or in bind's call would still compile and
   * would silently attach views to the wrong fields. The order must therefore match bind exactly.
   */
  private ActivityMyIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPaymentSecond, @NonNull ConstraintLayout clPaymentU,
      @NonNull ConstraintLayout clSingleSecond, @NonNull ConstraintLayout clSingleU,
      @NonNull ConstraintLayout clSubPriceSecond, @NonNull ConstraintLayout clSubPriceU,
      @NonNull EditText etMonthlySecondValue, @NonNull EditText etMonthlyUValue,
      @NonNull EditText etSingleSecondValue, @NonNull EditText etSingleUValue,
      @NonNull EditText etTimeSecondValue, @NonNull EditText etYearlySecondValue,
      @NonNull EditText etYearlyUValue, @NonNull ImageView ivBack, @NonNull ImageView ivSecond,
      @NonNull ImageView ivSingleSecondTips, @NonNull ImageView ivSingleUTips,
      @NonNull ShapeableImageView ivType1Adver, @NonNull ImageView ivType1Enter,
      @NonNull ShapeableImageView ivType2Adver, @NonNull ImageView ivType2Enter,
      @NonNull ShapeableImageView ivType3Adver, @NonNull ImageView ivType3Del,
      @NonNull ImageView ivType3Enter, @NonNull ShapeableImageView ivType4Adver,
      @NonNull ShapeableImageView ivType5Adver, @NonNull ImageView ivUsdc, @NonNull ImageView ivUsdt,
      @NonNull View line1, @NonNull View line11, @NonNull View line2,
      @NonNull LinearLayout llHaveIssueType1, @NonNull LinearLayout llHaveIssueType2,
      @NonNull LinearLayout llHaveIssueType3, @NonNull LinearLayout llHaveIssueType4,
      @NonNull LinearLayout llHaveIssueType5, @NonNull LinearLayout llNoIssue,
      @NonNull LinearLayoutCompat llPayView, @NonNull LinearLayoutCompat llSecond,
      @NonNull LinearLayout llTimeSecond, @NonNull LinearLayout llTimeSetting,
      @NonNull LinearLayoutCompat llUsdc, @NonNull LinearLayoutCompat llUsdt,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlSingle,
      @NonNull RelativeLayout rlTimeMonth, @NonNull RelativeLayout rlTimeSingle,
      @NonNull RelativeLayout rlTimeVip, @NonNull RelativeLayout rlTimeYear,
      @NonNull RelativeLayout rlType1Edit, @NonNull RelativeLayout rlType2Edit,
      @NonNull RelativeLayout rlType3Edit, @NonNull RelativeLayout rlType4Del,
      @NonNull RelativeLayout rlYear, @NonNull NestedScrollView scrollView,
      @NonNull Switch svMonthlySecond, @NonNull Switch svMonthlyU, @NonNull Switch svSingleSecond,
      @NonNull Switch svSingleU, @NonNull Switch svTimeSecond, @NonNull Switch svYearlySecond,
      @NonNull Switch svYearlyU, @NonNull TextView tvContent, @NonNull TextView tvExplain,
      @NonNull TextView tvMonthlySecond, @NonNull TextView tvMonthlySecondUnit,
      @NonNull TextView tvMonthlyU, @NonNull TextView tvMonthlyUUnit, @NonNull TextView tvNext,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvSave, @NonNull TextView tvSecond,
      @NonNull TextView tvSending, @NonNull TextView tvSingleSecond,
      @NonNull TextView tvSingleSecondUnit, @NonNull TextView tvSingleU,
      @NonNull TextView tvSingleUUnit, @NonNull TextView tvSubPriceSecond,
      @NonNull TextView tvSubPriceU, @NonNull TextView tvTimeSecond,
      @NonNull TextView tvTimeSecondUnit, @NonNull TextView tvTrendsRule,
      @NonNull TextView tvType1Name, @NonNull TextView tvType1Time, @NonNull TextView tvType2Cancel,
      @NonNull TextView tvType2Name, @NonNull TextView tvType2Time, @NonNull TextView tvType3Name,
      @NonNull TextView tvType3Time, @NonNull TextView tvType4Name, @NonNull TextView tvType4Time,
      @NonNull TextView tvType4Tips, @NonNull TextView tvType5Name, @NonNull TextView tvType5Time,
      @NonNull TextView tvType5Tips, @NonNull TextView tvUnrelease, @NonNull TextView tvUsdc,
      @NonNull TextView tvUsdt, @NonNull TextView tvYearlySecond,
      @NonNull TextView tvYearlySecondUnit, @NonNull TextView tvYearlyU,
      @NonNull TextView tvYearlyUUnit) {
    // Copies each argument into the field of the same name without checks. The non-null guarantee
    // comes entirely from bind having rejected any null lookup before calling.
    this.rootView = rootView;
    this.clPaymentSecond = clPaymentSecond;
    this.clPaymentU = clPaymentU;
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
    this.ivSecond = ivSecond;
    this.ivSingleSecondTips = ivSingleSecondTips;
    this.ivSingleUTips = ivSingleUTips;
    this.ivType1Adver = ivType1Adver;
    this.ivType1Enter = ivType1Enter;
    this.ivType2Adver = ivType2Adver;
    this.ivType2Enter = ivType2Enter;
    this.ivType3Adver = ivType3Adver;
    this.ivType3Del = ivType3Del;
    this.ivType3Enter = ivType3Enter;
    this.ivType4Adver = ivType4Adver;
    this.ivType5Adver = ivType5Adver;
    this.ivUsdc = ivUsdc;
    this.ivUsdt = ivUsdt;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.llHaveIssueType1 = llHaveIssueType1;
    this.llHaveIssueType2 = llHaveIssueType2;
    this.llHaveIssueType3 = llHaveIssueType3;
    this.llHaveIssueType4 = llHaveIssueType4;
    this.llHaveIssueType5 = llHaveIssueType5;
    this.llNoIssue = llNoIssue;
    this.llPayView = llPayView;
    this.llSecond = llSecond;
    this.llTimeSecond = llTimeSecond;
    this.llTimeSetting = llTimeSetting;
    this.llUsdc = llUsdc;
    this.llUsdt = llUsdt;
    this.rlMonth = rlMonth;
    this.rlSingle = rlSingle;
    this.rlTimeMonth = rlTimeMonth;
    this.rlTimeSingle = rlTimeSingle;
    this.rlTimeVip = rlTimeVip;
    this.rlTimeYear = rlTimeYear;
    this.rlType1Edit = rlType1Edit;
    this.rlType2Edit = rlType2Edit;
    this.rlType3Edit = rlType3Edit;
    this.rlType4Del = rlType4Del;
    this.rlYear = rlYear;
    this.scrollView = scrollView;
    this.svMonthlySecond = svMonthlySecond;
    this.svMonthlyU = svMonthlyU;
    this.svSingleSecond = svSingleSecond;
    this.svSingleU = svSingleU;
    this.svTimeSecond = svTimeSecond;
    this.svYearlySecond = svYearlySecond;
    this.svYearlyU = svYearlyU;
    this.tvContent = tvContent;
    this.tvExplain = tvExplain;
    this.tvMonthlySecond = tvMonthlySecond;
    this.tvMonthlySecondUnit = tvMonthlySecondUnit;
    this.tvMonthlyU = tvMonthlyU;
    this.tvMonthlyUUnit = tvMonthlyUUnit;
    this.tvNext = tvNext;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSave = tvSave;
    this.tvSecond = tvSecond;
    this.tvSending = tvSending;
    this.tvSingleSecond = tvSingleSecond;
    this.tvSingleSecondUnit = tvSingleSecondUnit;
    this.tvSingleU = tvSingleU;
    this.tvSingleUUnit = tvSingleUUnit;
    this.tvSubPriceSecond = tvSubPriceSecond;
    this.tvSubPriceU = tvSubPriceU;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeSecondUnit = tvTimeSecondUnit;
    this.tvTrendsRule = tvTrendsRule;
    this.tvType1Name = tvType1Name;
    this.tvType1Time = tvType1Time;
    this.tvType2Cancel = tvType2Cancel;
    this.tvType2Name = tvType2Name;
    this.tvType2Time = tvType2Time;
    this.tvType3Name = tvType3Name;
    this.tvType3Time = tvType3Time;
    this.tvType4Name = tvType4Name;
    this.tvType4Time = tvType4Time;
    this.tvType4Tips = tvType4Tips;
    this.tvType5Name = tvType5Name;
    this.tvType5Time = tvType5Time;
    this.tvType5Tips = tvType5Tips;
    this.tvUnrelease = tvUnrelease;
    this.tvUsdc = tvUsdc;
    this.tvUsdt = tvUsdt;
    this.tvYearlySecond = tvYearlySecond;
    this.tvYearlySecondUnit = tvYearlySecondUnit;
    this.tvYearlyU = tvYearlyU;
    this.tvYearlyUUnit = tvYearlyUUnit;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received and cast. This is the view to
   * put on screen or into a container, for example through setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, not a copy, so changes made through it affect the live
    // hierarchy.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout's root therefore gets no
   * LayoutParams from a parent, and its layout_width and layout_height attributes take effect only
   * once the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The three-argument form then never reaches addView,
    // so the null parent is not dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The caller chooses whether the new hierarchy joins parent right away. If attachToParent is
   * true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent. With a non-null parent, LayoutInflater still
    // creates LayoutParams from it, but it returns the inflated root rather than the parent. bind
    // needs that root, because it searches under it and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_issue, parent, false);
    // Adding the root here gives the same end state as inflating with attachToRoot true, while the
    // reference stays on the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here. Any missing id therefore surfaces as the exception from
    // bind, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * The precondition is that rootView is a LinearLayout whose subtree, the root itself included,
   * contains every required id. findViewById walks the view and then its children depth first and
   * returns the first match, so a repeated id binds to whichever copy that walk reaches first. On
   * success it returns a new binding each call. On the first id that is absent it throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMyIssueBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported by name.
    int id;
    // break missingId jumps to the first statement after this labelled block. That skips the
    // return below and lands on the code that builds the error, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.cl_payment_second;
      // findViewById is generic, so the assignment to a ConstraintLayout local carries an implicit
      // cast. A view present under this id but of an unrelated class throws ClassCastException
      // here instead of taking the missing-view path.
      ConstraintLayout clPaymentSecond = rootView.findViewById(R.id.cl_payment_second);
      if (clPaymentSecond == null) {
        break missingId;
      }

      id = R.id.cl_payment_u;
      ConstraintLayout clPaymentU = rootView.findViewById(R.id.cl_payment_u);
      if (clPaymentU == null) {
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

      // The imported R is com.fw.timestore.R, so this fully qualified spelling names the same
      // class and the same id as the short form R.id used elsewhere in this method. The two
      // spellings can be exchanged freely.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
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

      id = R.id.iv_type1_adver;
      // The lookup for ShapeableImageView is stricter than the ImageView lookups beside it.
      // iv_type1_enter accepts any ImageView, but iv_type1_adver must be a ShapeableImageView or a
      // subclass of it.
      ShapeableImageView ivType1Adver = rootView.findViewById(R.id.iv_type1_adver);
      if (ivType1Adver == null) {
        break missingId;
      }

      id = R.id.iv_type1_enter;
      ImageView ivType1Enter = rootView.findViewById(R.id.iv_type1_enter);
      if (ivType1Enter == null) {
        break missingId;
      }

      id = R.id.iv_type2_adver;
      ShapeableImageView ivType2Adver = rootView.findViewById(R.id.iv_type2_adver);
      if (ivType2Adver == null) {
        break missingId;
      }

      id = R.id.iv_type2_enter;
      ImageView ivType2Enter = rootView.findViewById(R.id.iv_type2_enter);
      if (ivType2Enter == null) {
        break missingId;
      }

      id = R.id.iv_type3_adver;
      ShapeableImageView ivType3Adver = rootView.findViewById(R.id.iv_type3_adver);
      if (ivType3Adver == null) {
        break missingId;
      }

      id = R.id.iv_type3_del;
      ImageView ivType3Del = rootView.findViewById(R.id.iv_type3_del);
      if (ivType3Del == null) {
        break missingId;
      }

      id = R.id.iv_type3_enter;
      ImageView ivType3Enter = rootView.findViewById(R.id.iv_type3_enter);
      if (ivType3Enter == null) {
        break missingId;
      }

      id = R.id.iv_type4_adver;
      ShapeableImageView ivType4Adver = rootView.findViewById(R.id.iv_type4_adver);
      if (ivType4Adver == null) {
        break missingId;
      }

      id = R.id.iv_type5_adver;
      ShapeableImageView ivType5Adver = rootView.findViewById(R.id.iv_type5_adver);
      if (ivType5Adver == null) {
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

      // Because the local is a plain View, the only way this step can fail is through the null
      // check. No view class under line1 can cause a cast failure.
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

      id = R.id.ll_have_issue_type1;
      LinearLayout llHaveIssueType1 = rootView.findViewById(R.id.ll_have_issue_type1);
      if (llHaveIssueType1 == null) {
        break missingId;
      }

      id = R.id.ll_have_issue_type2;
      LinearLayout llHaveIssueType2 = rootView.findViewById(R.id.ll_have_issue_type2);
      if (llHaveIssueType2 == null) {
        break missingId;
      }

      id = R.id.ll_have_issue_type3;
      LinearLayout llHaveIssueType3 = rootView.findViewById(R.id.ll_have_issue_type3);
      if (llHaveIssueType3 == null) {
        break missingId;
      }

      id = R.id.ll_have_issue_type4;
      LinearLayout llHaveIssueType4 = rootView.findViewById(R.id.ll_have_issue_type4);
      if (llHaveIssueType4 == null) {
        break missingId;
      }

      id = R.id.ll_have_issue_type5;
      LinearLayout llHaveIssueType5 = rootView.findViewById(R.id.ll_have_issue_type5);
      if (llHaveIssueType5 == null) {
        break missingId;
      }

      id = R.id.ll_no_issue;
      LinearLayout llNoIssue = rootView.findViewById(R.id.ll_no_issue);
      if (llNoIssue == null) {
        break missingId;
      }

      // This lookup and the others written with com.fw.timestore.R still use the same id class as
      // the rest. The difference here is the target type: a platform LinearLayout under
      // ll_pay_view would throw ClassCastException, because LinearLayoutCompat is not its
      // superclass.
      id = com.fw.timestore.R.id.ll_pay_view;
      LinearLayoutCompat llPayView = rootView.findViewById(com.fw.timestore.R.id.ll_pay_view);
      if (llPayView == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayoutCompat llSecond = rootView.findViewById(R.id.ll_second);
      if (llSecond == null) {
        break missingId;
      }

      // ll_time_second and ll_time_setting are read into platform LinearLayout locals. Unlike
      // ll_second just above, they would reject a LinearLayoutCompat.
      id = com.fw.timestore.R.id.ll_time_second;
      LinearLayout llTimeSecond = rootView.findViewById(com.fw.timestore.R.id.ll_time_second);
      if (llTimeSecond == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_time_setting;
      LinearLayout llTimeSetting = rootView.findViewById(com.fw.timestore.R.id.ll_time_setting);
      if (llTimeSetting == null) {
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

      id = R.id.rl_month;
      RelativeLayout rlMonth = rootView.findViewById(R.id.rl_month);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_single;
      RelativeLayout rlSingle = rootView.findViewById(R.id.rl_single);
      if (rlSingle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_time_month;
      RelativeLayout rlTimeMonth = rootView.findViewById(com.fw.timestore.R.id.rl_time_month);
      if (rlTimeMonth == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_time_single;
      RelativeLayout rlTimeSingle = rootView.findViewById(com.fw.timestore.R.id.rl_time_single);
      if (rlTimeSingle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_time_vip;
      RelativeLayout rlTimeVip = rootView.findViewById(com.fw.timestore.R.id.rl_time_vip);
      if (rlTimeVip == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_time_year;
      RelativeLayout rlTimeYear = rootView.findViewById(com.fw.timestore.R.id.rl_time_year);
      if (rlTimeYear == null) {
        break missingId;
      }

      id = R.id.rl_type1_edit;
      RelativeLayout rlType1Edit = rootView.findViewById(R.id.rl_type1_edit);
      if (rlType1Edit == null) {
        break missingId;
      }

      id = R.id.rl_type2_edit;
      RelativeLayout rlType2Edit = rootView.findViewById(R.id.rl_type2_edit);
      if (rlType2Edit == null) {
        break missingId;
      }

      id = R.id.rl_type3_edit;
      RelativeLayout rlType3Edit = rootView.findViewById(R.id.rl_type3_edit);
      if (rlType3Edit == null) {
        break missingId;
      }

      id = R.id.rl_type4_del;
      RelativeLayout rlType4Del = rootView.findViewById(R.id.rl_type4_del);
      if (rlType4Del == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout rlYear = rootView.findViewById(R.id.rl_year);
      if (rlYear == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.scroll_view;
      // The lookup requires the AndroidX NestedScrollView class. If the id belongs to a view of
      // another type, the implicit cast fails before the null check runs.
      NestedScrollView scrollView = rootView.findViewById(com.fw.timestore.R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // The seven sv_ lookups that follow all need android.widget.Switch. A SwitchCompat under any
      // of these ids fails the cast rather than being treated as missing.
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

      // Text lookups begin here and run through tv_yearly_u_unit. Since the locals are typed
      // TextView, subclasses such as Button or EditText under these ids would also be accepted.
      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(R.id.tv_explain);
      if (tvExplain == null) {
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

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(R.id.tv_release_time);
      if (tvReleaseTime == null) {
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

      id = R.id.tv_sending;
      TextView tvSending = rootView.findViewById(R.id.tv_sending);
      if (tvSending == null) {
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

      id = R.id.tv_trends_rule;
      TextView tvTrendsRule = rootView.findViewById(R.id.tv_trends_rule);
      if (tvTrendsRule == null) {
        break missingId;
      }

      id = R.id.tv_type1_name;
      TextView tvType1Name = rootView.findViewById(R.id.tv_type1_name);
      if (tvType1Name == null) {
        break missingId;
      }

      id = R.id.tv_type1_time;
      TextView tvType1Time = rootView.findViewById(R.id.tv_type1_time);
      if (tvType1Time == null) {
        break missingId;
      }

      id = R.id.tv_type2_cancel;
      TextView tvType2Cancel = rootView.findViewById(R.id.tv_type2_cancel);
      if (tvType2Cancel == null) {
        break missingId;
      }

      id = R.id.tv_type2_name;
      TextView tvType2Name = rootView.findViewById(R.id.tv_type2_name);
      if (tvType2Name == null) {
        break missingId;
      }

      id = R.id.tv_type2_time;
      TextView tvType2Time = rootView.findViewById(R.id.tv_type2_time);
      if (tvType2Time == null) {
        break missingId;
      }

      id = R.id.tv_type3_name;
      TextView tvType3Name = rootView.findViewById(R.id.tv_type3_name);
      if (tvType3Name == null) {
        break missingId;
      }

      id = R.id.tv_type3_time;
      TextView tvType3Time = rootView.findViewById(R.id.tv_type3_time);
      if (tvType3Time == null) {
        break missingId;
      }

      id = R.id.tv_type4_name;
      TextView tvType4Name = rootView.findViewById(R.id.tv_type4_name);
      if (tvType4Name == null) {
        break missingId;
      }

      id = R.id.tv_type4_time;
      TextView tvType4Time = rootView.findViewById(R.id.tv_type4_time);
      if (tvType4Time == null) {
        break missingId;
      }

      id = R.id.tv_type4_tips;
      TextView tvType4Tips = rootView.findViewById(R.id.tv_type4_tips);
      if (tvType4Tips == null) {
        break missingId;
      }

      id = R.id.tv_type5_name;
      TextView tvType5Name = rootView.findViewById(R.id.tv_type5_name);
      if (tvType5Name == null) {
        break missingId;
      }

      id = R.id.tv_type5_time;
      TextView tvType5Time = rootView.findViewById(R.id.tv_type5_time);
      if (tvType5Time == null) {
        break missingId;
      }

      id = R.id.tv_type5_tips;
      TextView tvType5Tips = rootView.findViewById(R.id.tv_type5_tips);
      if (tvType5Tips == null) {
        break missingId;
      }

      id = R.id.tv_unrelease;
      TextView tvUnrelease = rootView.findViewById(R.id.tv_unrelease);
      if (tvUnrelease == null) {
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

      // This is the last required lookup. Reaching the return below means every local in this
      // block has been assigned a non-null view.
      id = R.id.tv_yearly_u_unit;
      TextView tvYearlyUUnit = rootView.findViewById(R.id.tv_yearly_u_unit);
      if (tvYearlyUUnit == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every lookup has succeeded. A root
      // of another class that contains all ids therefore throws ClassCastException here, while a
      // root missing any id never gets this far. The argument order mirrors the constructor
      // parameter list one to one.
      return new ActivityMyIssueBinding((LinearLayout) rootView, clPaymentSecond, clPaymentU,
          clSingleSecond, clSingleU, clSubPriceSecond, clSubPriceU, etMonthlySecondValue,
          etMonthlyUValue, etSingleSecondValue, etSingleUValue, etTimeSecondValue,
          etYearlySecondValue, etYearlyUValue, ivBack, ivSecond, ivSingleSecondTips,
          ivSingleUTips, ivType1Adver, ivType1Enter, ivType2Adver, ivType2Enter, ivType3Adver,
          ivType3Del, ivType3Enter, ivType4Adver, ivType5Adver, ivUsdc, ivUsdt, line1, line11,
          line2, llHaveIssueType1, llHaveIssueType2, llHaveIssueType3, llHaveIssueType4,
          llHaveIssueType5, llNoIssue, llPayView, llSecond, llTimeSecond, llTimeSetting, llUsdc,
          llUsdt, rlMonth, rlSingle, rlTimeMonth, rlTimeSingle, rlTimeVip, rlTimeYear, rlType1Edit,
          rlType2Edit, rlType3Edit, rlType4Del, rlYear, scrollView, svMonthlySecond, svMonthlyU,
          svSingleSecond, svSingleU, svTimeSecond, svYearlySecond, svYearlyU, tvContent, tvExplain,
          tvMonthlySecond, tvMonthlySecondUnit, tvMonthlyU, tvMonthlyUUnit, tvNext, tvReleaseTime,
          tvSave, tvSecond, tvSending, tvSingleSecond, tvSingleSecondUnit, tvSingleU,
          tvSingleUUnit, tvSubPriceSecond, tvSubPriceU, tvTimeSecond, tvTimeSecondUnit,
          tvTrendsRule, tvType1Name, tvType1Time, tvType2Cancel, tvType2Name, tvType2Time,
          tvType3Name, tvType3Time, tvType4Name, tvType4Time, tvType4Tips, tvType5Name,
          tvType5Time, tvType5Tips, tvUnrelease, tvUsdc, tvUsdt, tvYearlySecond, tvYearlySecondUnit,
          tvYearlyU, tvYearlyUUnit);
    }
    // This line is reached only through a break, so id holds the first id in lookup order whose
    // view was absent. For example, if cl_payment_second is found but cl_payment_u is not, id is
    // R.id.cl_payment_u. getResourceName then returns a name of the form package:id/cl_payment_u.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which matches the non-null contract that bind could not
    // meet. The message names the single first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_add_time_issue layout to typed, final fields: four text inputs, six images,
 * two divider views, ten RelativeLayout containers and eighteen TextViews, all under a
 * ConstraintLayout root. Callers start with either inflate overload, which inflates the resource
 * and passes the root to bind. They can also call bind directly on a tree inflated elsewhere. Bind
 * searches for each required ID in declaration order and throws with the resource name of the
 * first view it cannot find. When every lookup succeeds, bind hands all references to the private
 * constructor, and the resulting binding keeps them for the life of that tree.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityAddTimeIssueBinding implements ViewBinding {
  /**
   * No second field aliases the root here, so getRoot is the only way to reach it from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four input fields are typed as EditText, so bind throws ClassCastException if a view
   * carrying one of their IDs is, for instance, a plain TextView.
   */
  @NonNull
  public final EditText etAddFee;

  @NonNull
  public final EditText etAddNumber;

  @NonNull
  public final EditText etAddPrice;

  @NonNull
  public final EditText etCustomDeflationSeven;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLimitTips;

  @NonNull
  public final ImageView ivScalpMode;

  @NonNull
  public final ImageView ivScalpModeTips;

  @NonNull
  public final ImageView ivSelectMode;

  @NonNull
  public final ImageView ivSelectModeTips;

  /**
   * Declared as plain View, so bind accepts a widget of any class under the line_1 ID; only its
   * presence is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Each container is found by a search of the whole subtree, so bind checks only that a view with
   * the ID exists somewhere under the root, not that it sits inside a particular parent.
   */
  @NonNull
  public final RelativeLayout rlAddFee;

  @NonNull
  public final RelativeLayout rlAddNumber;

  @NonNull
  public final RelativeLayout rlAddPrice;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCustomDeflationSeven;

  @NonNull
  public final RelativeLayout rlCustomDeflationStartTime;

  @NonNull
  public final RelativeLayout rlCustomDeflationStopTime;

  @NonNull
  public final RelativeLayout rlScalpMode;

  @NonNull
  public final RelativeLayout rlSelectMode;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The TextView fields are looked up last in bind, in the same order they are declared here.
   */
  @NonNull
  public final TextView tvAddFeeTips;

  @NonNull
  public final TextView tvAddNumberTips;

  @NonNull
  public final TextView tvAddPriceTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomDeflationErrorEight;

  @NonNull
  public final TextView tvCustomDeflationErrorNine;

  @NonNull
  public final TextView tvCustomDeflationErrorSeven;

  @NonNull
  public final TextView tvCustomDeflationRight;

  @NonNull
  public final TextView tvCustomDeflationStartTime;

  @NonNull
  public final TextView tvCustomDeflationStopTime;

  @NonNull
  public final TextView tvIssueFeeIncome;

  @NonNull
  public final TextView tvIssueIncome;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScalpMode;

  @NonNull
  public final TextView tvSelectMode;

  /**
   * Called only from bind, once all forty lookups have returned non-null views; it stores each
   * reference with no further validation.
   */
  private ActivityAddTimeIssueBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddFee,
      @NonNull EditText etAddNumber, @NonNull EditText etAddPrice,
      @NonNull EditText etCustomDeflationSeven, @NonNull ImageView ivBack,
      @NonNull ImageView ivLimitTips, @NonNull ImageView ivScalpMode,
      @NonNull ImageView ivScalpModeTips, @NonNull ImageView ivSelectMode,
      @NonNull ImageView ivSelectModeTips, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout rlAddFee, @NonNull RelativeLayout rlAddNumber,
      @NonNull RelativeLayout rlAddPrice, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCustomDeflationSeven,
      @NonNull RelativeLayout rlCustomDeflationStartTime,
      @NonNull RelativeLayout rlCustomDeflationStopTime, @NonNull RelativeLayout rlScalpMode,
      @NonNull RelativeLayout rlSelectMode, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddFeeTips, @NonNull TextView tvAddNumberTips,
      @NonNull TextView tvAddPriceTips, @NonNull TextView tvContent,
      @NonNull TextView tvCustomDeflationErrorEight, @NonNull TextView tvCustomDeflationErrorNine,
      @NonNull TextView tvCustomDeflationErrorSeven, @NonNull TextView tvCustomDeflationRight,
      @NonNull TextView tvCustomDeflationStartTime, @NonNull TextView tvCustomDeflationStopTime,
      @NonNull TextView tvIssueFeeIncome, @NonNull TextView tvIssueIncome,
      @NonNull TextView tvLeft, @NonNull TextView tvNext, @NonNull TextView tvPreview,
      @NonNull TextView tvSave, @NonNull TextView tvScalpMode, @NonNull TextView tvSelectMode) {
    this.rootView = rootView;
    this.etAddFee = etAddFee;
    this.etAddNumber = etAddNumber;
    this.etAddPrice = etAddPrice;
    this.etCustomDeflationSeven = etCustomDeflationSeven;
    this.ivBack = ivBack;
    this.ivLimitTips = ivLimitTips;
    this.ivScalpMode = ivScalpMode;
    this.ivScalpModeTips = ivScalpModeTips;
    this.ivSelectMode = ivSelectMode;
    this.ivSelectModeTips = ivSelectModeTips;
    this.line1 = line1;
    this.line2 = line2;
    this.rlAddFee = rlAddFee;
    this.rlAddNumber = rlAddNumber;
    this.rlAddPrice = rlAddPrice;
    this.rlBottom = rlBottom;
    this.rlCustomDeflationSeven = rlCustomDeflationSeven;
    this.rlCustomDeflationStartTime = rlCustomDeflationStartTime;
    this.rlCustomDeflationStopTime = rlCustomDeflationStopTime;
    this.rlScalpMode = rlScalpMode;
    this.rlSelectMode = rlSelectMode;
    this.rlTitle = rlTitle;
    this.tvAddFeeTips = tvAddFeeTips;
    this.tvAddNumberTips = tvAddNumberTips;
    this.tvAddPriceTips = tvAddPriceTips;
    this.tvContent = tvContent;
    this.tvCustomDeflationErrorEight = tvCustomDeflationErrorEight;
    this.tvCustomDeflationErrorNine = tvCustomDeflationErrorNine;
    this.tvCustomDeflationErrorSeven = tvCustomDeflationErrorSeven;
    this.tvCustomDeflationRight = tvCustomDeflationRight;
    this.tvCustomDeflationStartTime = tvCustomDeflationStartTime;
    this.tvCustomDeflationStopTime = tvCustomDeflationStopTime;
    this.tvIssueFeeIncome = tvIssueFeeIncome;
    this.tvIssueIncome = tvIssueIncome;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.tvScalpMode = tvScalpMode;
    this.tvSelectMode = tvSelectMode;
  }

  /**
   * Returns the ConstraintLayout given to bind, the top of the inflated tree; child views are
   * reached through the public fields instead.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to be resolved
   * against and the root is left unattached.
   */
  @NonNull
  public static ActivityAddTimeIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimeIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is
    // always left to the addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_add_time_issue, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException
    // before any binding is created.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all forty IDs; the root itself must
   * also be a ConstraintLayout because of the cast before the constructor call.
   */
  @NonNull
  public static ActivityAddTimeIssueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the return inside it
    // and falls through to the throw after it.
    missingId: {
      // id is reassigned before each lookup, so when a break fires it still names the view just
      // searched for.
      id = R.id.et_add_fee;
      EditText etAddFee = rootView.findViewById(id);
      if (etAddFee == null) {
        break missingId;
      }

      // Each findViewById searches the subtree from the root, so bind runs forty searches once;
      // holding on to the binding avoids repeating them.
      id = R.id.et_add_number;
      EditText etAddNumber = rootView.findViewById(id);
      if (etAddNumber == null) {
        break missingId;
      }

      id = R.id.et_add_price;
      EditText etAddPrice = rootView.findViewById(id);
      if (etAddPrice == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_seven;
      EditText etCustomDeflationSeven = rootView.findViewById(id);
      if (etCustomDeflationSeven == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_limit_tips;
      ImageView ivLimitTips = rootView.findViewById(id);
      if (ivLimitTips == null) {
        break missingId;
      }

      id = R.id.iv_scalp_mode;
      ImageView ivScalpMode = rootView.findViewById(id);
      if (ivScalpMode == null) {
        break missingId;
      }

      id = R.id.iv_scalp_mode_tips;
      ImageView ivScalpModeTips = rootView.findViewById(id);
      if (ivScalpModeTips == null) {
        break missingId;
      }

      id = R.id.iv_select_mode;
      ImageView ivSelectMode = rootView.findViewById(id);
      if (ivSelectMode == null) {
        break missingId;
      }

      id = R.id.iv_select_mode_tips;
      ImageView ivSelectModeTips = rootView.findViewById(id);
      if (ivSelectModeTips == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Assigned to a plain View, so no cast can fail here; a null result is the only way this
      // step stops bind.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_add_fee;
      RelativeLayout rlAddFee = rootView.findViewById(id);
      if (rlAddFee == null) {
        break missingId;
      }

      id = R.id.rl_add_number;
      RelativeLayout rlAddNumber = rootView.findViewById(id);
      if (rlAddNumber == null) {
        break missingId;
      }

      id = R.id.rl_add_price;
      RelativeLayout rlAddPrice = rootView.findViewById(id);
      if (rlAddPrice == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_custom_deflation_seven;
      RelativeLayout rlCustomDeflationSeven = rootView.findViewById(id);
      if (rlCustomDeflationSeven == null) {
        break missingId;
      }

      id = R.id.rl_custom_deflation_start_time;
      RelativeLayout rlCustomDeflationStartTime = rootView.findViewById(id);
      if (rlCustomDeflationStartTime == null) {
        break missingId;
      }

      id = R.id.rl_custom_deflation_stop_time;
      RelativeLayout rlCustomDeflationStopTime = rootView.findViewById(id);
      if (rlCustomDeflationStopTime == null) {
        break missingId;
      }

      id = R.id.rl_scalp_mode;
      RelativeLayout rlScalpMode = rootView.findViewById(id);
      if (rlScalpMode == null) {
        break missingId;
      }

      id = R.id.rl_select_mode;
      RelativeLayout rlSelectMode = rootView.findViewById(id);
      if (rlSelectMode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Last container lookup; if it succeeds, the remaining failures can only come from the
      // eighteen TextView IDs that follow.
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_tips;
      TextView tvAddFeeTips = rootView.findViewById(id);
      if (tvAddFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_add_number_tips;
      TextView tvAddNumberTips = rootView.findViewById(id);
      if (tvAddNumberTips == null) {
        break missingId;
      }

      id = R.id.tv_add_price_tips;
      TextView tvAddPriceTips = rootView.findViewById(id);
      if (tvAddPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_eight;
      TextView tvCustomDeflationErrorEight = rootView.findViewById(id);
      if (tvCustomDeflationErrorEight == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_nine;
      TextView tvCustomDeflationErrorNine = rootView.findViewById(id);
      if (tvCustomDeflationErrorNine == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_seven;
      TextView tvCustomDeflationErrorSeven = rootView.findViewById(id);
      if (tvCustomDeflationErrorSeven == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_right;
      TextView tvCustomDeflationRight = rootView.findViewById(id);
      if (tvCustomDeflationRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_start_time;
      TextView tvCustomDeflationStartTime = rootView.findViewById(id);
      if (tvCustomDeflationStartTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_stop_time;
      TextView tvCustomDeflationStopTime = rootView.findViewById(id);
      if (tvCustomDeflationStopTime == null) {
        break missingId;
      }

      id = R.id.tv_issue_fee_income;
      TextView tvIssueFeeIncome = rootView.findViewById(id);
      if (tvIssueFeeIncome == null) {
        break missingId;
      }

      id = R.id.tv_issue_income;
      TextView tvIssueIncome = rootView.findViewById(id);
      if (tvIssueIncome == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scalp_mode;
      TextView tvScalpMode = rootView.findViewById(id);
      if (tvScalpMode == null) {
        break missingId;
      }

      id = R.id.tv_select_mode;
      // Final lookup: a layout missing only this view still performs every earlier search before
      // bind reaches the throw.
      TextView tvSelectMode = rootView.findViewById(id);
      if (tvSelectMode == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-ID message.
      return new ActivityAddTimeIssueBinding((ConstraintLayout) rootView, etAddFee, etAddNumber,
          etAddPrice, etCustomDeflationSeven, ivBack, ivLimitTips, ivScalpMode, ivScalpModeTips,
          ivSelectMode, ivSelectModeTips, line1, line2, rlAddFee, rlAddNumber, rlAddPrice, rlBottom,
          rlCustomDeflationSeven, rlCustomDeflationStartTime, rlCustomDeflationStopTime,
          rlScalpMode, rlSelectMode, rlTitle, tvAddFeeTips, tvAddNumberTips, tvAddPriceTips,
          tvContent, tvCustomDeflationErrorEight, tvCustomDeflationErrorNine,
          tvCustomDeflationErrorSeven, tvCustomDeflationRight, tvCustomDeflationStartTime,
          tvCustomDeflationStopTime, tvIssueFeeIncome, tvIssueIncome, tvLeft, tvNext, tvPreview,
          tvSave, tvScalpMode, tvSelectMode);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; for example, a
    // layout lacking tv_save yields a message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

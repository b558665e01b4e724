/*
 * Wraps an inflated layout_custom_additional view tree in an object that holds typed, final
 * references to its named child views. Both inflate overloads reach the three-argument inflate,
 * which builds the tree and then hands the root to bind. bind looks up each child id under that
 * root in a fixed order and stops at the first one it cannot find. When every lookup succeeds,
 * bind passes the results to the private constructor. The il_bottom child is not kept as a raw
 * view but is wrapped in its own LayoutIssueTimeCustomBottomBinding first.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances are immutable once built, and bind is the only code that calls the private
 * constructor. Every field is therefore non-null and points into the view tree bind was given. The
 * object keeps no other state.
 */
public final class LayoutCustomAdditionalBinding implements ViewBinding {
  /**
   * This is the same View object that was passed to bind, cast to RelativeLayout, and getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCustomAdditionalFive;

  @NonNull
  public final EditText etCustomAdditionalFore;

  @NonNull
  public final EditText etCustomAdditionalOne;

  @NonNull
  public final EditText etCustomAdditionalSeven;

  @NonNull
  public final EditText etCustomAdditionalSix;

  @NonNull
  public final EditText etCustomAdditionalThree;

  @NonNull
  public final EditText etCustomAdditionalTwo;

  @NonNull
  public final EditText etUnlockNumber;

  /**
   * Holds a binding object for the included sub-layout rather than a plain View. Its own fields
   * reach the children of il_bottom, which this class does not list itself.
   */
  @NonNull
  public final LayoutIssueTimeCustomBottomBinding ilBottom;

  @NonNull
  public final ImageView ivCustomAdditionalFive;

  @NonNull
  public final ImageView ivCustomAdditionalFore;

  @NonNull
  public final ImageView ivCustomAdditionalSix;

  @NonNull
  public final ImageView ivCustomAdditionalThree;

  @NonNull
  public final ImageView ivUnlockNumber;

  @NonNull
  public final LinearLayout llUnlockNumber;

  @NonNull
  public final RelativeLayout rlCustomAdditionalStartTime;

  @NonNull
  public final RelativeLayout rlCustomAdditionalStopTime;

  @NonNull
  public final RelativeLayout rlUnlockNumber;

  @NonNull
  public final TextView tvCustomAdditionalErrorEight;

  @NonNull
  public final TextView tvCustomAdditionalErrorFive;

  @NonNull
  public final TextView tvCustomAdditionalErrorFour;

  @NonNull
  public final TextView tvCustomAdditionalErrorNine;

  @NonNull
  public final TextView tvCustomAdditionalErrorOne;

  @NonNull
  public final TextView tvCustomAdditionalErrorSeven;

  @NonNull
  public final TextView tvCustomAdditionalErrorSix;

  @NonNull
  public final TextView tvCustomAdditionalErrorThree;

  @NonNull
  public final TextView tvCustomAdditionalErrorTwo;

  @NonNull
  public final TextView tvCustomAdditionalLeft;

  @NonNull
  public final TextView tvCustomAdditionalRight;

  @NonNull
  public final TextView tvCustomAdditionalStartTime;

  @NonNull
  public final TextView tvCustomAdditionalStopTime;

  @NonNull
  public final TextView tvCustomUnlockNumber;

  /**
   * Each argument is stored as is, with no checks. Callers must supply non-null views, which bind
   * ensures by returning before this call whenever a lookup yields null.
   */
  private LayoutCustomAdditionalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCustomAdditionalFive, @NonNull EditText etCustomAdditionalFore,
      @NonNull EditText etCustomAdditionalOne, @NonNull EditText etCustomAdditionalSeven,
      @NonNull EditText etCustomAdditionalSix, @NonNull EditText etCustomAdditionalThree,
      @NonNull EditText etCustomAdditionalTwo, @NonNull EditText etUnlockNumber,
      @NonNull LayoutIssueTimeCustomBottomBinding ilBottom,
      @NonNull ImageView ivCustomAdditionalFive, @NonNull ImageView ivCustomAdditionalFore,
      @NonNull ImageView ivCustomAdditionalSix, @NonNull ImageView ivCustomAdditionalThree,
      @NonNull ImageView ivUnlockNumber, @NonNull LinearLayout llUnlockNumber,
      @NonNull RelativeLayout rlCustomAdditionalStartTime,
      @NonNull RelativeLayout rlCustomAdditionalStopTime, @NonNull RelativeLayout rlUnlockNumber,
      @NonNull TextView tvCustomAdditionalErrorEight, @NonNull TextView tvCustomAdditionalErrorFive,
      @NonNull TextView tvCustomAdditionalErrorFour, @NonNull TextView tvCustomAdditionalErrorNine,
      @NonNull TextView tvCustomAdditionalErrorOne, @NonNull TextView tvCustomAdditionalErrorSeven,
      @NonNull TextView tvCustomAdditionalErrorSix, @NonNull TextView tvCustomAdditionalErrorThree,
      @NonNull TextView tvCustomAdditionalErrorTwo, @NonNull TextView tvCustomAdditionalLeft,
      @NonNull TextView tvCustomAdditionalRight, @NonNull TextView tvCustomAdditionalStartTime,
      @NonNull TextView tvCustomAdditionalStopTime, @NonNull TextView tvCustomUnlockNumber) {
    this.rootView = rootView;
    this.etCustomAdditionalFive = etCustomAdditionalFive;
    this.etCustomAdditionalFore = etCustomAdditionalFore;
    this.etCustomAdditionalOne = etCustomAdditionalOne;
    this.etCustomAdditionalSeven = etCustomAdditionalSeven;
    this.etCustomAdditionalSix = etCustomAdditionalSix;
    this.etCustomAdditionalThree = etCustomAdditionalThree;
    this.etCustomAdditionalTwo = etCustomAdditionalTwo;
    this.etUnlockNumber = etUnlockNumber;
    this.ilBottom = ilBottom;
    this.ivCustomAdditionalFive = ivCustomAdditionalFive;
    this.ivCustomAdditionalFore = ivCustomAdditionalFore;
    this.ivCustomAdditionalSix = ivCustomAdditionalSix;
    this.ivCustomAdditionalThree = ivCustomAdditionalThree;
    this.ivUnlockNumber = ivUnlockNumber;
    this.llUnlockNumber = llUnlockNumber;
    this.rlCustomAdditionalStartTime = rlCustomAdditionalStartTime;
    this.rlCustomAdditionalStopTime = rlCustomAdditionalStopTime;
    this.rlUnlockNumber = rlUnlockNumber;
    this.tvCustomAdditionalErrorEight = tvCustomAdditionalErrorEight;
    this.tvCustomAdditionalErrorFive = tvCustomAdditionalErrorFive;
    this.tvCustomAdditionalErrorFour = tvCustomAdditionalErrorFour;
    this.tvCustomAdditionalErrorNine = tvCustomAdditionalErrorNine;
    this.tvCustomAdditionalErrorOne = tvCustomAdditionalErrorOne;
    this.tvCustomAdditionalErrorSeven = tvCustomAdditionalErrorSeven;
    this.tvCustomAdditionalErrorSix = tvCustomAdditionalErrorSix;
    this.tvCustomAdditionalErrorThree = tvCustomAdditionalErrorThree;
    this.tvCustomAdditionalErrorTwo = tvCustomAdditionalErrorTwo;
    this.tvCustomAdditionalLeft = tvCustomAdditionalLeft;
    this.tvCustomAdditionalRight = tvCustomAdditionalRight;
    this.tvCustomAdditionalStartTime = tvCustomAdditionalStartTime;
    this.tvCustomAdditionalStopTime = tvCustomAdditionalStopTime;
    this.tvCustomUnlockNumber = tvCustomUnlockNumber;
  }

  /**
   * Returns the root of the tree, for example to pass to setContentView or to add to another
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the view is created detached. LayoutInflater ignores the
   * root element's layout_ attributes when it has no parent to build LayoutParams from, so the
   * caller must set LayoutParams if it needs them.
   */
  @NonNull
  public static LayoutCustomAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller chooses whether the new root is added to parent. A parent can be given with
   * attachToParent false just so the root's layout_ attributes are turned into LayoutParams of the
   * parent's type.
   */
  @NonNull
  public static LayoutCustomAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This way inflate returns the new layout root
    // itself, not the parent, so bind receives the view whose children it expects.
    View root = inflater.inflate(R.layout.layout_custom_additional, parent, false);
    // addView is done here by hand instead of by the inflater. If attachToParent is true while
    // parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already built, and attached if asked. A missing child makes bind throw after the
    // root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdditionalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block acts as a single exit for failures. Any break skips the constructor call
    // and lands on the error path after the block, while id still holds the resource id that was
    // being searched. Success leaves through the return inside the block.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that came back
      // null. For example, if et_custom_additional_one is absent, the break happens with id equal
      // to R.id.et_custom_additional_one.
      id = R.id.et_custom_additional_five;
      // findViewById searches rootView itself and all of its descendants. A matching id anywhere
      // in the tree is accepted, not only among direct children.
      EditText etCustomAdditionalFive = rootView.findViewById(R.id.et_custom_additional_five);
      if (etCustomAdditionalFive == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_fore;
      EditText etCustomAdditionalFore = rootView.findViewById(R.id.et_custom_additional_fore);
      if (etCustomAdditionalFore == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_one;
      EditText etCustomAdditionalOne = rootView.findViewById(R.id.et_custom_additional_one);
      if (etCustomAdditionalOne == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_seven;
      EditText etCustomAdditionalSeven = rootView.findViewById(R.id.et_custom_additional_seven);
      if (etCustomAdditionalSeven == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_six;
      EditText etCustomAdditionalSix = rootView.findViewById(R.id.et_custom_additional_six);
      if (etCustomAdditionalSix == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_three;
      EditText etCustomAdditionalThree = rootView.findViewById(R.id.et_custom_additional_three);
      if (etCustomAdditionalThree == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_two;
      EditText etCustomAdditionalTwo = rootView.findViewById(R.id.et_custom_additional_two);
      if (etCustomAdditionalTwo == null) {
        break missingId;
      }

      id = R.id.et_unlock_number;
      EditText etUnlockNumber = rootView.findViewById(R.id.et_unlock_number);
      if (etUnlockNumber == null) {
        break missingId;
      }

      id = R.id.il_bottom;
      // The included layout's root is fetched as a plain View, because only its presence is
      // checked here before it is handed to the nested bind.
      View ilBottom = rootView.findViewById(R.id.il_bottom);
      if (ilBottom == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. Any failure it raises for its
      // own children propagates out of this method ahead of checks for later ids such as
      // iv_custom_additional_five.
      LayoutIssueTimeCustomBottomBinding binding_ilBottom = LayoutIssueTimeCustomBottomBinding.bind(ilBottom);

      id = R.id.iv_custom_additional_five;
      ImageView ivCustomAdditionalFive = rootView.findViewById(R.id.iv_custom_additional_five);
      if (ivCustomAdditionalFive == null) {
        break missingId;
      }

      id = R.id.iv_custom_additional_fore;
      ImageView ivCustomAdditionalFore = rootView.findViewById(R.id.iv_custom_additional_fore);
      if (ivCustomAdditionalFore == null) {
        break missingId;
      }

      id = R.id.iv_custom_additional_six;
      ImageView ivCustomAdditionalSix = rootView.findViewById(R.id.iv_custom_additional_six);
      if (ivCustomAdditionalSix == null) {
        break missingId;
      }

      id = R.id.iv_custom_additional_three;
      ImageView ivCustomAdditionalThree = rootView.findViewById(R.id.iv_custom_additional_three);
      if (ivCustomAdditionalThree == null) {
        break missingId;
      }

      id = R.id.iv_unlock_number;
      ImageView ivUnlockNumber = rootView.findViewById(R.id.iv_unlock_number);
      if (ivUnlockNumber == null) {
        break missingId;
      }

      id = R.id.ll_unlock_number;
      LinearLayout llUnlockNumber = rootView.findViewById(R.id.ll_unlock_number);
      if (llUnlockNumber == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_start_time;
      RelativeLayout rlCustomAdditionalStartTime = rootView.findViewById(R.id.rl_custom_additional_start_time);
      if (rlCustomAdditionalStartTime == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_stop_time;
      RelativeLayout rlCustomAdditionalStopTime = rootView.findViewById(R.id.rl_custom_additional_stop_time);
      if (rlCustomAdditionalStopTime == null) {
        break missingId;
      }

      id = R.id.rl_unlock_number;
      RelativeLayout rlUnlockNumber = rootView.findViewById(R.id.rl_unlock_number);
      if (rlUnlockNumber == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_eight;
      TextView tvCustomAdditionalErrorEight = rootView.findViewById(R.id.tv_custom_additional_error_eight);
      if (tvCustomAdditionalErrorEight == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_five;
      TextView tvCustomAdditionalErrorFive = rootView.findViewById(R.id.tv_custom_additional_error_five);
      if (tvCustomAdditionalErrorFive == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_four;
      TextView tvCustomAdditionalErrorFour = rootView.findViewById(R.id.tv_custom_additional_error_four);
      if (tvCustomAdditionalErrorFour == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_nine;
      TextView tvCustomAdditionalErrorNine = rootView.findViewById(R.id.tv_custom_additional_error_nine);
      if (tvCustomAdditionalErrorNine == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_one;
      TextView tvCustomAdditionalErrorOne = rootView.findViewById(R.id.tv_custom_additional_error_one);
      if (tvCustomAdditionalErrorOne == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_seven;
      TextView tvCustomAdditionalErrorSeven = rootView.findViewById(R.id.tv_custom_additional_error_seven);
      if (tvCustomAdditionalErrorSeven == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_six;
      TextView tvCustomAdditionalErrorSix = rootView.findViewById(R.id.tv_custom_additional_error_six);
      if (tvCustomAdditionalErrorSix == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_three;
      TextView tvCustomAdditionalErrorThree = rootView.findViewById(R.id.tv_custom_additional_error_three);
      if (tvCustomAdditionalErrorThree == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_two;
      TextView tvCustomAdditionalErrorTwo = rootView.findViewById(R.id.tv_custom_additional_error_two);
      if (tvCustomAdditionalErrorTwo == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_left;
      TextView tvCustomAdditionalLeft = rootView.findViewById(R.id.tv_custom_additional_left);
      if (tvCustomAdditionalLeft == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_right;
      TextView tvCustomAdditionalRight = rootView.findViewById(R.id.tv_custom_additional_right);
      if (tvCustomAdditionalRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_start_time;
      TextView tvCustomAdditionalStartTime = rootView.findViewById(R.id.tv_custom_additional_start_time);
      if (tvCustomAdditionalStartTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_stop_time;
      TextView tvCustomAdditionalStopTime = rootView.findViewById(R.id.tv_custom_additional_stop_time);
      if (tvCustomAdditionalStopTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_unlock_number;
      TextView tvCustomUnlockNumber = rootView.findViewById(R.id.tv_custom_unlock_number);
      if (tvCustomUnlockNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all child ids were found.
      return new LayoutCustomAdditionalBinding((RelativeLayout) rootView, etCustomAdditionalFive,
          etCustomAdditionalFore, etCustomAdditionalOne, etCustomAdditionalSeven, etCustomAdditionalSix,
          etCustomAdditionalThree, etCustomAdditionalTwo, etUnlockNumber, binding_ilBottom,
          ivCustomAdditionalFive, ivCustomAdditionalFore, ivCustomAdditionalSix,
          ivCustomAdditionalThree, ivUnlockNumber, llUnlockNumber, rlCustomAdditionalStartTime,
          rlCustomAdditionalStopTime, rlUnlockNumber, tvCustomAdditionalErrorEight,
          tvCustomAdditionalErrorFive, tvCustomAdditionalErrorFour, tvCustomAdditionalErrorNine,
          tvCustomAdditionalErrorOne, tvCustomAdditionalErrorSeven, tvCustomAdditionalErrorSix,
          tvCustomAdditionalErrorThree, tvCustomAdditionalErrorTwo, tvCustomAdditionalLeft,
          tvCustomAdditionalRight, tvCustomAdditionalStartTime, tvCustomAdditionalStopTime,
          tvCustomUnlockNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable. It is reached only through a break, so id is always one of the ids assigned in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException rather than a checked exception, so
    // callers need no try block. A layout without one of these ids fails on the first bind, not
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

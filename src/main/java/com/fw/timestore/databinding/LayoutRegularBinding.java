/*
 * Wraps an inflated R.layout.layout_regular tree in an object whose final fields point at its 23
 * child views, one of them held as a nested LayoutIssueTimeRegularBottomBinding. Both inflate
 * overloads create the tree and hand its root to bind, and callers with an already inflated tree
 * call bind directly. bind is the only caller of the private constructor. It looks up each id in
 * turn and either returns a binding with every field set or throws a NullPointerException naming
 * the first id it could not find, so no instance ever has a null field.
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

public final class LayoutRegularBinding implements ViewBinding {
  /**
   * Root of the wrapped tree. It is the same object passed to bind, cast to RelativeLayout, and
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCustomAdditionalSix;

  @NonNull
  public final EditText etUnlockNumber;

  /**
   * Held as a binding rather than a View: bind finds the included view by R.id.il_regular_bottom
   * and wraps it with LayoutIssueTimeRegularBottomBinding.bind, so callers reach the included
   * children through this object.
   */
  @NonNull
  public final LayoutIssueTimeRegularBottomBinding ilRegularBottom;

  @NonNull
  public final ImageView ivRegularAdd;

  @NonNull
  public final ImageView ivRegularAddTips;

  @NonNull
  public final ImageView ivRegularMinute;

  @NonNull
  public final ImageView ivRegularMinuteTips;

  @NonNull
  public final ImageView ivUnlockNumber;

  @NonNull
  public final LinearLayout llUnlockNumber;

  @NonNull
  public final RelativeLayout rlCustomAdditionalSix;

  @NonNull
  public final RelativeLayout rlCustomAdditionalStartTime;

  @NonNull
  public final RelativeLayout rlCustomAdditionalStopTime;

  @NonNull
  public final RelativeLayout rlRegularAdditional;

  @NonNull
  public final RelativeLayout rlRegularDeflation;

  @NonNull
  public final RelativeLayout rlUnlockNumber;

  @NonNull
  public final TextView tvCustomAdditionalErrorSix;

  @NonNull
  public final TextView tvCustomAdditionalOne;

  @NonNull
  public final TextView tvCustomAdditionalStartTime;

  @NonNull
  public final TextView tvCustomAdditionalStopTime;

  @NonNull
  public final TextView tvCustomAdditionalTwo;

  @NonNull
  public final TextView tvCustomUnlockNumber;

  @NonNull
  public final TextView tvRegularAdd;

  @NonNull
  public final TextView tvRegularMinute;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private LayoutRegularBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCustomAdditionalSix, @NonNull EditText etUnlockNumber,
      @NonNull LayoutIssueTimeRegularBottomBinding ilRegularBottom, @NonNull ImageView ivRegularAdd,
      @NonNull ImageView ivRegularAddTips, @NonNull ImageView ivRegularMinute,
      @NonNull ImageView ivRegularMinuteTips, @NonNull ImageView ivUnlockNumber,
      @NonNull LinearLayout llUnlockNumber, @NonNull RelativeLayout rlCustomAdditionalSix,
      @NonNull RelativeLayout rlCustomAdditionalStartTime,
      @NonNull RelativeLayout rlCustomAdditionalStopTime,
      @NonNull RelativeLayout rlRegularAdditional, @NonNull RelativeLayout rlRegularDeflation,
      @NonNull RelativeLayout rlUnlockNumber, @NonNull TextView tvCustomAdditionalErrorSix,
      @NonNull TextView tvCustomAdditionalOne, @NonNull TextView tvCustomAdditionalStartTime,
      @NonNull TextView tvCustomAdditionalStopTime, @NonNull TextView tvCustomAdditionalTwo,
      @NonNull TextView tvCustomUnlockNumber, @NonNull TextView tvRegularAdd,
      @NonNull TextView tvRegularMinute) {
    this.rootView = rootView;
    this.etCustomAdditionalSix = etCustomAdditionalSix;
    this.etUnlockNumber = etUnlockNumber;
    this.ilRegularBottom = ilRegularBottom;
    this.ivRegularAdd = ivRegularAdd;
    this.ivRegularAddTips = ivRegularAddTips;
    this.ivRegularMinute = ivRegularMinute;
    this.ivRegularMinuteTips = ivRegularMinuteTips;
    this.ivUnlockNumber = ivUnlockNumber;
    this.llUnlockNumber = llUnlockNumber;
    this.rlCustomAdditionalSix = rlCustomAdditionalSix;
    this.rlCustomAdditionalStartTime = rlCustomAdditionalStartTime;
    this.rlCustomAdditionalStopTime = rlCustomAdditionalStopTime;
    this.rlRegularAdditional = rlRegularAdditional;
    this.rlRegularDeflation = rlRegularDeflation;
    this.rlUnlockNumber = rlUnlockNumber;
    this.tvCustomAdditionalErrorSix = tvCustomAdditionalErrorSix;
    this.tvCustomAdditionalOne = tvCustomAdditionalOne;
    this.tvCustomAdditionalStartTime = tvCustomAdditionalStartTime;
    this.tvCustomAdditionalStopTime = tvCustomAdditionalStopTime;
    this.tvCustomAdditionalTwo = tvCustomAdditionalTwo;
    this.tvCustomUnlockNumber = tvCustomUnlockNumber;
    this.tvRegularAdd = tvRegularAdd;
    this.tvRegularMinute = tvRegularMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, not any parent it may have been added to by inflate.
    return rootView;
  }

  @NonNull
  public static LayoutRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a container and is
    // attached nowhere, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search and
    // cast the wrong view. Passing parent still lets the root get layout params generated from it.
    View root = inflater.inflate(R.layout.layout_regular, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegularBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup below breaks out of this labeled block on a null result. That skips the return
    // and falls through to the throw with id still set to the failed lookup. Lookups run in a
    // fixed order, so if both iv_regular_add and tv_regular_minute are absent, id holds
    // R.id.iv_regular_add when the break happens and only that name is reported.
    missingId: {
      id = R.id.et_custom_additional_six;
      // findViewById searches rootView itself and all its descendants. Its generic result is cast
      // to EditText at this assignment, so a view with this id of another type throws
      // ClassCastException here instead of reaching the null check.
      EditText etCustomAdditionalSix = rootView.findViewById(id);
      if (etCustomAdditionalSix == null) {
        break missingId;
      }

      id = R.id.et_unlock_number;
      EditText etUnlockNumber = rootView.findViewById(id);
      if (etUnlockNumber == null) {
        break missingId;
      }

      id = R.id.il_regular_bottom;
      View ilRegularBottom = rootView.findViewById(id);
      if (ilRegularBottom == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the lookups after it run, and
      // the constructor receives this wrapper, not the raw view.
      LayoutIssueTimeRegularBottomBinding binding_ilRegularBottom = LayoutIssueTimeRegularBottomBinding.bind(ilRegularBottom);

      id = R.id.iv_regular_add;
      // Only presence is checked: a view with this id that is GONE or INVISIBLE is still found and
      // accepted.
      ImageView ivRegularAdd = rootView.findViewById(id);
      if (ivRegularAdd == null) {
        break missingId;
      }

      id = R.id.iv_regular_add_tips;
      ImageView ivRegularAddTips = rootView.findViewById(id);
      if (ivRegularAddTips == null) {
        break missingId;
      }

      id = R.id.iv_regular_minute;
      ImageView ivRegularMinute = rootView.findViewById(id);
      if (ivRegularMinute == null) {
        break missingId;
      }

      id = R.id.iv_regular_minute_tips;
      ImageView ivRegularMinuteTips = rootView.findViewById(id);
      if (ivRegularMinuteTips == null) {
        break missingId;
      }

      id = R.id.iv_unlock_number;
      ImageView ivUnlockNumber = rootView.findViewById(id);
      if (ivUnlockNumber == null) {
        break missingId;
      }

      id = R.id.ll_unlock_number;
      LinearLayout llUnlockNumber = rootView.findViewById(id);
      if (llUnlockNumber == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_six;
      RelativeLayout rlCustomAdditionalSix = rootView.findViewById(id);
      if (rlCustomAdditionalSix == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_start_time;
      RelativeLayout rlCustomAdditionalStartTime = rootView.findViewById(id);
      if (rlCustomAdditionalStartTime == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_stop_time;
      RelativeLayout rlCustomAdditionalStopTime = rootView.findViewById(id);
      if (rlCustomAdditionalStopTime == null) {
        break missingId;
      }

      id = R.id.rl_regular_additional;
      RelativeLayout rlRegularAdditional = rootView.findViewById(id);
      if (rlRegularAdditional == null) {
        break missingId;
      }

      id = R.id.rl_regular_deflation;
      RelativeLayout rlRegularDeflation = rootView.findViewById(id);
      if (rlRegularDeflation == null) {
        break missingId;
      }

      id = R.id.rl_unlock_number;
      RelativeLayout rlUnlockNumber = rootView.findViewById(id);
      if (rlUnlockNumber == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_six;
      TextView tvCustomAdditionalErrorSix = rootView.findViewById(id);
      if (tvCustomAdditionalErrorSix == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_one;
      TextView tvCustomAdditionalOne = rootView.findViewById(id);
      if (tvCustomAdditionalOne == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_start_time;
      TextView tvCustomAdditionalStartTime = rootView.findViewById(id);
      if (tvCustomAdditionalStartTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_stop_time;
      TextView tvCustomAdditionalStopTime = rootView.findViewById(id);
      if (tvCustomAdditionalStopTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_two;
      TextView tvCustomAdditionalTwo = rootView.findViewById(id);
      if (tvCustomAdditionalTwo == null) {
        break missingId;
      }

      id = R.id.tv_custom_unlock_number;
      TextView tvCustomUnlockNumber = rootView.findViewById(id);
      if (tvCustomUnlockNumber == null) {
        break missingId;
      }

      id = R.id.tv_regular_add;
      TextView tvRegularAdd = rootView.findViewById(id);
      if (tvRegularAdd == null) {
        break missingId;
      }

      id = R.id.tv_regular_minute;
      TextView tvRegularMinute = rootView.findViewById(id);
      if (tvRegularMinute == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root makes this cast throw
      // ClassCastException, and that happens only after every lookup has already succeeded.
      return new LayoutRegularBinding((RelativeLayout) rootView, etCustomAdditionalSix,
          etUnlockNumber, binding_ilRegularBottom, ivRegularAdd, ivRegularAddTips,
          ivRegularMinute, ivRegularMinuteTips, ivUnlockNumber, llUnlockNumber,
          rlCustomAdditionalSix, rlCustomAdditionalStartTime, rlCustomAdditionalStopTime,
          rlRegularAdditional, rlRegularDeflation, rlUnlockNumber, tvCustomAdditionalErrorSix,
          tvCustomAdditionalOne, tvCustomAdditionalStartTime, tvCustomAdditionalStopTime,
          tvCustomAdditionalTwo, tvCustomUnlockNumber, tvRegularAdd, tvRegularMinute);
    }
    // Reached only through a break, so id is the resource id of the first lookup that returned
    // null. getResourceName turns it into the full name, e.g.
    // com.fw.timestore:id/tv_regular_minute.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers either get a binding holding every view or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

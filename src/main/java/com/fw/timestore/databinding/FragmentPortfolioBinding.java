/*
 * Binds the fragment_portfolio layout to typed fields: the ConstraintLayout root and seven
 * children looked up by id, one of which is itself a ConstraintLayout. Calls flow from either
 * inflate overload into bind, which alone constructs instances. bind checks each id below the root
 * in turn and throws on the first one absent, so a returned binding has every field set. The
 * references are final and assigned once.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentPortfolioBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; the cast in bind requires the inflated root to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llOpenDays;

  @NonNull
  public final TextView tvAdjustment;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvOpenDays;

  private FragmentPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout frame, @NonNull ImageView ivSetting,
      @NonNull LinearLayoutCompat llOpenDays, @NonNull TextView tvAdjustment,
      @NonNull TextView tvHold, @NonNull TextView tvOpenDays) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.frame = frame;
    this.ivSetting = ivSetting;
    this.llOpenDays = llOpenDays;
    this.tvAdjustment = tvAdjustment;
    this.tvHold = tvHold;
    this.tvOpenDays = tvOpenDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent afterwards,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // When several views are absent, only the first in this order, cl_title through
      // tv_open_days, is reported.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_open_days;
      LinearLayoutCompat llOpenDays = rootView.findViewById(id);
      if (llOpenDays == null) {
        break missingId;
      }

      id = R.id.tv_adjustment;
      TextView tvAdjustment = rootView.findViewById(id);
      if (tvAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = rootView.findViewById(id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_open_days;
      TextView tvOpenDays = rootView.findViewById(id);
      if (tvOpenDays == null) {
        break missingId;
      }

      return new FragmentPortfolioBinding((ConstraintLayout) rootView, clTitle, frame, ivSetting,
          llOpenDays, tvAdjustment, tvHold, tvOpenDays);
    }
    // id is the id of the failing lookup. For example, if only tv_hold is absent, the block breaks
    // after five successful finds and the message names tv_hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the activity_regular_details layout to typed fields. inflate builds the view tree, and
 * bind looks up sixteen ids in it and passes the views, with the root cast to LinearLayout, to the
 * private constructor. If any of those ids is absent, bind throws a NullPointerException naming
 * the first missing resource, so no instance can exist with a view missing. A view whose class
 * differs from its field's type makes bind fail with a ClassCastException.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fw.timestore.R;

/**
 * Holds the views of the activity_regular_details layout; every field is set once in bind and is never null
 * thereafter.
 */
public final class ActivityRegularDetailsBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view bind was given, cast to LinearLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids in camel case: R.id.iv_back gives ivBack, and
   * R.id.tv_next_regular_date gives tvNextRegularDate.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Only found here; its adapter and layout manager are left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAverageHoldPrice;

  @NonNull
  public final TextView tvContributionAmount;

  @NonNull
  public final TextView tvContributionPeriod;

  @NonNull
  public final TextView tvCumulativeRegular;

  @NonNull
  public final TextView tvCurrentlyHeld;

  @NonNull
  public final TextView tvHoldMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextRegularDate;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPlanStartDate;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRegularFrequency;

  @NonNull
  public final TextView tvRegularRemainPeriod;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so that bind, after all sixteen lookups succeed, is the only way to build an
   * instance.
   */
  private ActivityRegularDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAverageHoldPrice,
      @NonNull TextView tvContributionAmount,
      @NonNull TextView tvContributionPeriod,
      @NonNull TextView tvCumulativeRegular,
      @NonNull TextView tvCurrentlyHeld,
      @NonNull TextView tvHoldMarket,
      @NonNull TextView tvName,
      @NonNull TextView tvNextRegularDate,
      @NonNull TextView tvOperation,
      @NonNull TextView tvPlanStartDate,
      @NonNull TextView tvProfit,
      @NonNull TextView tvRegularFrequency,
      @NonNull TextView tvRegularRemainPeriod,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvAverageHoldPrice = tvAverageHoldPrice;
    this.tvContributionAmount = tvContributionAmount;
    this.tvContributionPeriod = tvContributionPeriod;
    this.tvCumulativeRegular = tvCumulativeRegular;
    this.tvCurrentlyHeld = tvCurrentlyHeld;
    this.tvHoldMarket = tvHoldMarket;
    this.tvName = tvName;
    this.tvNextRegularDate = tvNextRegularDate;
    this.tvOperation = tvOperation;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvProfit = tvProfit;
    this.tvRegularFrequency = tvRegularFrequency;
    this.tvRegularRemainPeriod = tvRegularRemainPeriod;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the returned root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent generate the root's
    // LayoutParams without adding the root; addView below then attaches it with those params.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_regular_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so the same lookups run whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRegularDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // id is declared outside the labeled block so that its last value can still be read after a
    // break.
    missingId: {
      id = R.id.iv_back;
      // The generic findViewById infers ImageView here; a view of another class under this id
      // fails the implicit cast with a ClassCastException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById searches the whole tree under rootView, rootView included, and returns the
      // first match, so nesting depth does not matter.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_average_hold_price;
      TextView tvAverageHoldPrice = rootView.findViewById(id);
      if (tvAverageHoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_contribution_amount;
      TextView tvContributionAmount = rootView.findViewById(id);
      if (tvContributionAmount == null) {
        break missingId;
      }

      id = R.id.tv_contribution_period;
      TextView tvContributionPeriod = rootView.findViewById(id);
      if (tvContributionPeriod == null) {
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

      id = R.id.tv_hold_market;
      TextView tvHoldMarket = rootView.findViewById(id);
      if (tvHoldMarket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_regular_date;
      TextView tvNextRegularDate = rootView.findViewById(id);
      if (tvNextRegularDate == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_date;
      TextView tvPlanStartDate = rootView.findViewById(id);
      if (tvPlanStartDate == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_regular_frequency;
      TextView tvRegularFrequency = rootView.findViewById(id);
      if (tvRegularFrequency == null) {
        break missingId;
      }

      id = R.id.tv_regular_remain_period;
      TextView tvRegularRemainPeriod = rootView.findViewById(id);
      if (tvRegularRemainPeriod == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // Lookups follow the field order, not the layout's, so if both tv_name and tv_state are
      // absent, the exception names tv_name.
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every id is present.
      return new ActivityRegularDetailsBinding((LinearLayout) rootView, ivBack, recyclerView, tvAverageHoldPrice, tvContributionAmount, tvContributionPeriod, tvCumulativeRegular, tvCurrentlyHeld, tvHoldMarket, tvName, tvNextRegularDate, tvOperation, tvPlanStartDate, tvProfit, tvRegularFrequency, tvRegularRemainPeriod, tvState);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:id/entry name, such as one ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

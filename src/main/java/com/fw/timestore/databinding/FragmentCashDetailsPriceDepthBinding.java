/*
 * Binds the one required view of the fragment_cash_details_price_depth layout, a DepthChartView,
 * to a typed field beside its ConstraintLayout root. The inflate overloads build the tree and call
 * bind, which throws NullPointerException naming the ID if the chart is absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.quotation.fragment.cash.DepthChartView;

public final class FragmentCashDetailsPriceDepthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DepthChartView depthView;

  private FragmentCashDetailsPriceDepthBinding(@NonNull ConstraintLayout rootView,
      @NonNull DepthChartView depthView) {
    this.rootView = rootView;
    this.depthView = depthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashDetailsPriceDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashDetailsPriceDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_details_price_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashDetailsPriceDepthBinding bind(@NonNull View rootView) {
    // With only one view to check, the missing-ID path is written inline, with no labelled block.
    int id = R.id.depth_view;
    DepthChartView depthView = rootView.findViewById(id);
    if (depthView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
    return new FragmentCashDetailsPriceDepthBinding((ConstraintLayout) rootView, depthView);
  }
}

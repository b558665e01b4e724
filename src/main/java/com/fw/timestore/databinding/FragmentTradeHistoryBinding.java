/*
 * Binds the fragment_trade_history layout by looking up five required views under its LinearLayout
 * root and keeping them in final fields. inflate expands the layout detached and delegates to
 * bind. bind checks the ids in order, throws naming the first absent one, and otherwise constructs
 * the holder.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentTradeHistoryBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The declared type is the AppCompat LinearLayoutCompat, and the view with id ll_direction must
   * be that class for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llDirection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDirection;

  private FragmentTradeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayoutCompat llDirection,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llDirection = llDirection;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the inflater returns the layout root because it is
    // told not to attach.
    View root = inflater.inflate(R.layout.fragment_trade_history, parent, false);
    if (attachToParent) {
      // Manual attachment here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a missing swipe_layout, for example, leaves id equal to
    // that constant when control leaves the block.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayoutCompat llDirection = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      // This id and swipe_layout below come from uni.UNIB925A73.R, while the other three come from
      // com.fw.timestore.R. Each lookup only matches if its constant equals the id in the layout.
      id = uni.UNIB925A73.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = (TextView) rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      // Reached only after all five views are found. The LinearLayout cast of the root can still
      // throw here.
      return new FragmentTradeHistoryBinding((LinearLayout) rootView, clHeader, llDirection,
          recyclerView, swipeLayout, tvDirection);
    }
    // Converts the failing id to its resource name so the unchecked exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

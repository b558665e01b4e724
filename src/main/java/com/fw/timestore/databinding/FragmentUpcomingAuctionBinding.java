/*
 * Wraps the views of the fragment_upcoming_auction layout: a root ConstraintLayout, an empty-state
 * LinearLayout, a RecyclerView list and a SwipeRefreshLayout. Each inflate overload ends in bind,
 * and bind can also take a view inflated elsewhere. bind resolves the three children in a fixed
 * order and returns only when all of them are present. Otherwise it throws, so no instance ever
 * holds a null field.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentUpcomingAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvUpcomingAuctionList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentUpcomingAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvUpcomingAuctionList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvUpcomingAuctionList = rvUpcomingAuctionList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.fw.timestore.R while all three ids are read from
    // uni.UNIB925A73.R.id, so the layout's views must use ids from that class. The root is always
    // inflated detached, and is added to parent only on request. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_upcoming_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingAuctionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out of this block reports the view
    // that was missing.
    missingId: {
      id = uni.UNIB925A73.R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(uni.UNIB925A73.R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_upcoming_auction_list;
      RecyclerView rvUpcomingAuctionList = rootView.findViewById(uni.UNIB925A73.R.id.rv_upcoming_auction_list);
      if (rvUpcomingAuctionList == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(uni.UNIB925A73.R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentUpcomingAuctionBinding((ConstraintLayout) rootView, llNoData,
          rvUpcomingAuctionList, swipeLayout);
    }
    // With swipe_layout missing, id still holds uni.UNIB925A73.R.id.swipe_layout, and the message
    // reads "Missing required view with ID: " followed by that resource's package:id/swipe_layout
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

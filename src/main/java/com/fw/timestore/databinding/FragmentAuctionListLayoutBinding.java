/*
 * Wraps fragment_auction_list_layout and exposes a RecyclerView and a SwipeRefreshLayout. inflate
 * builds the tree and passes its root to bind. bind checks both IDs in order and returns a binding
 * only if both resolve; otherwise it throws with the first one missing.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentAuctionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAuctionList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentAuctionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAuctionList, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvAuctionList = rvAuctionList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent: the root is returned detached, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_auction_list_layout, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_auction_list;
      // The search covers the root and all descendants; the result is cast to RecyclerView on
      // assignment.
      RecyclerView rvAuctionList = rootView.findViewById(id);
      if (rvAuctionList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new FragmentAuctionListLayoutBinding((ConstraintLayout) rootView, rvAuctionList,
          swipeLayout);
    }
    // id names the lookup that failed: with both views absent, the block exits at rv_auction_list,
    // so swipe_layout is never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps fragment_auction_history and exposes a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes the root to bind. bind checks the three
 * IDs in order and builds the binding only if all resolve; otherwise it throws with the resource
 * name of the first one not found.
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

public final class FragmentAuctionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvHistoryAuctionList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentAuctionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvHistoryAuctionList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvHistoryAuctionList = rvHistoryAuctionList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with its layout attributes not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout attributes; the inflater never attaches, so bind
    // receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_auction_history, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_history_auction_list;
      RecyclerView rvHistoryAuctionList = rootView.findViewById(id);
      if (rvHistoryAuctionList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // findViewById also checks the root itself, so swipe_layout could be found there as well as
      // on a descendant; the cast to SwipeRefreshLayout must match the found view's type.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAuctionHistoryBinding((ConstraintLayout) rootView, llNoData,
          rvHistoryAuctionList, swipeLayout);
    }
    // If only rv_history_auction_list is missing, ll_no_data passed and id was last set to
    // R.id.rv_history_auction_list, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

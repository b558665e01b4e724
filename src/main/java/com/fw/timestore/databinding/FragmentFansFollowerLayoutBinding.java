/*
 * Binds the fragment_fans_follower_layout layout, whose root is a ConstraintLayout, to its two
 * required children: a RecyclerView under rv_auction_list and a SwipeRefreshLayout under
 * swipe_layout. inflate builds the tree and hands its root to bind, which looks up both ids. bind
 * throws naming the first absent id, and otherwise returns the holder.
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

public final class FragmentFansFollowerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAuctionList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentFansFollowerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFansFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other files' overloads, the parent only lends layout params here; the attach step
    // is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fans_follower_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansFollowerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // rv_auction_list is checked first, so when both ids are missing the message names it.
    missingId: {
      id = com.fw.timestore.R.id.rv_auction_list;
      RecyclerView rvAuctionList = rootView.findViewById(id);
      if (rvAuctionList == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups have
      // succeeded.
      return new FragmentFansFollowerLayoutBinding((ConstraintLayout) rootView, rvAuctionList,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

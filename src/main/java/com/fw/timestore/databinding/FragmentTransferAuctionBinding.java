/*
 * Wraps the views of the fragment_transfer_auction layout: a root ConstraintLayout, an empty-state
 * LinearLayout, a RecyclerView list and a SwipeRefreshLayout. Both inflate overloads inflate the
 * layout detached and pass the result to bind. bind can also be called directly on a view inflated
 * elsewhere. bind only builds an instance once every lookup has succeeded, so each public field is
 * non-null afterwards.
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

public final class FragmentTransferAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvTransferAuctionList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentTransferAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvTransferAuctionList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvTransferAuctionList = rvTransferAuctionList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.fw.timestore.R, but bind reads every id from
    // uni.UNIB925A73.R.id, so the inflated views must carry ids from that class. Inflating with
    // attachToRoot false and then adding the root by hand still lets parent supply layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAuctionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view that was
    // not found.
    missingId: {
      id = uni.UNIB925A73.R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(uni.UNIB925A73.R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_transfer_auction_list;
      RecyclerView rvTransferAuctionList = rootView.findViewById(uni.UNIB925A73.R.id.rv_transfer_auction_list);
      if (rvTransferAuctionList == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(uni.UNIB925A73.R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new FragmentTransferAuctionBinding((ConstraintLayout) rootView, llNoData,
          rvTransferAuctionList, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_hot_auction_layout: a ConstraintLayout root holding a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and two TextViews. Callers either inflate, which creates the
 * tree and delegates to bind, or call bind on an existing tree. bind checks the five IDs in a
 * fixed order and returns a holder only when all resolve.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentHotAuctionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvHotAuctionList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvAuctionHotFilter;

  @NonNull
  public final TextView tvAuctionHotTitle;

  /**
   * Reachable only from bind, so every field it sets has already been checked for null.
   */
  private FragmentHotAuctionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvHotAuctionList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvAuctionHotFilter,
      @NonNull TextView tvAuctionHotTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvHotAuctionList = rvHotAuctionList;
    this.swipeLayout = swipeLayout;
    this.tvAuctionHotFilter = tvAuctionHotFilter;
    this.tvAuctionHotTitle = tvAuctionHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotAuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotAuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The view is added to parent afterwards only when
    // attachToParent is true, and in that case a null parent is an error.
    View root = inflater.inflate(R.layout.fragment_hot_auction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotAuctionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the shared error path reports the first child not
    // found. With ll_no_data and rv_hot_auction_list present but swipe_layout missing, the message
    // names swipe_layout and the two TextViews are not searched.
    missingId: {
      id = com.fw.timestore.R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_hot_auction_list;
      RecyclerView rvHotAuctionList = rootView.findViewById(id);
      if (rvHotAuctionList == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_auction_hot_filter;
      TextView tvAuctionHotFilter = rootView.findViewById(id);
      if (tvAuctionHotFilter == null) {
        break missingId;
      }

      // R here is com.fw.timestore.R by import, the same class the fully qualified references use.
      id = R.id.tv_auction_hot_title;
      TextView tvAuctionHotTitle = rootView.findViewById(id);
      if (tvAuctionHotTitle == null) {
        break missingId;
      }

      return new FragmentHotAuctionLayoutBinding((ConstraintLayout) rootView, llNoData,
          rvHotAuctionList, swipeLayout, tvAuctionHotFilter, tvAuctionHotTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry string so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

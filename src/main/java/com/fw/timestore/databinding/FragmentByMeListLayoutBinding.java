/*
 * Wraps fragment_by_me_list_layout and exposes nine views: a LinearLayout, a LinearLayoutCompat, a
 * RecyclerView, a SwipeRefreshLayout and four TextViews. inflate builds the tree and passes its
 * root to bind. bind resolves the nine children in a fixed order and calls the private constructor
 * only when every lookup succeeds. A single missing view makes bind throw, naming the first absent
 * ID, so no partly filled binding is returned.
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

public final class FragmentByMeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayoutCompat llTagLayout;

  @NonNull
  public final RecyclerView rvAuctionList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * tvItem0 to tvItem3 are four separate fields with IDs tv_item0 to tv_item3; adding a fifth such
   * view to the layout needs a new field, lookup and constructor parameter.
   */
  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null
   * views.
   */
  private FragmentByMeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull LinearLayoutCompat llTagLayout,
      @NonNull RecyclerView rvAuctionList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.llTagLayout = llTagLayout;
    this.rvAuctionList = rvAuctionList;
    this.swipeLayout = swipeLayout;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentByMeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root comes back detached, and its layout attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByMeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout attributes; the inflater does not attach, so bind
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_by_me_list_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentByMeListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_tag_layout;
      LinearLayoutCompat llTagLayout = rootView.findViewById(id);
      if (llTagLayout == null) {
        break missingId;
      }

      id = R.id.rv_auction_list;
      RecyclerView rvAuctionList = rootView.findViewById(id);
      if (rvAuctionList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The four TextView checks run in index order, so with tv_item1 and tv_item3 both missing,
      // only tv_item1 is reported.
      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here instead
      // of the missing-view error.
      return new FragmentByMeListLayoutBinding((ConstraintLayout) rootView, llNoData, llTagLayout,
          rvAuctionList, swipeLayout, tvItem0, tvItem1, tvItem2, tvItem3);
    }
    // id still holds the last ID assigned before the break; getResourceName turns it into the
    // package:id/name string used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

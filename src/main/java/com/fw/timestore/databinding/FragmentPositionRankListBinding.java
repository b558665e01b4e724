/*
 * Holds typed references to the views of fragment_position_rank_list: a ConstraintLayout root, an
 * image, a list, a swipe-refresh container and two text views. inflate creates the tree and
 * delegates to bind, the only place an instance is built, so every binding has all five children
 * resolved. A failed lookup ends bind with an exception naming the missing id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentPositionRankListBinding implements ViewBinding {
  /**
   * The cast in bind assumes the top element of the layout is a ConstraintLayout; getRoot returns
   * it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHighYield;

  private FragmentPositionRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDown, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tv1,
      @NonNull TextView tvHighYield) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tv1 = tv1;
    this.tvHighYield = tvHighYield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true the root is added to
    // parent explicitly, so parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_position_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionRankListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // Ids are tried from iv_down to tv_high_yield, stopping at the first that is not found under
      // rootView.
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_high_yield;
      TextView tvHighYield = rootView.findViewById(id);
      if (tvHighYield == null) {
        break missingId;
      }

      return new FragmentPositionRankListBinding((ConstraintLayout) rootView, ivDown, recyclerView,
          swipeLayout, tv1, tvHighYield);
    }
    // For example, if recycler_view is missing, the break happens just after iv_down was found, id
    // still holds recycler_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

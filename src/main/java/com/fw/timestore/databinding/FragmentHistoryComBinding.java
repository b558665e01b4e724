/*
 * Binds the fragment_history_com layout: a LinearLayout root with a header ConstraintLayout, two
 * LinearLayoutCompat containers, two TextViews, a RecyclerView and a SwipeRefreshLayout. inflate
 * builds the tree and calls bind, which resolves the seven children one after another and
 * constructs the holder only when all are present. The first absent child aborts with an exception
 * naming its ID, and later children are not checked.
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

public final class FragmentHistoryComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayoutCompat llDirection;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * all seven references are non-null.
   */
  private FragmentHistoryComBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayoutCompat llDirection,
      @NonNull LinearLayoutCompat llStatus, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvDirection,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llDirection = llDirection;
    this.llStatus = llStatus;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvDirection = tvDirection;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params, and addView below
    // attaches when requested. So attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_history_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryComBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on break id holds exactly the failed one. For
    // example, if cl_header and ll_direction exist but ll_status does not, the exception names
    // ll_status and recycler_view is never searched.
    missingId: {
      // Through the import, R and com.fw.timestore.R are the same class, so the mixed spellings in
      // this method resolve to the same IDs.
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayoutCompat llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = rootView.findViewById(id);
      if (llStatus == null) {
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

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException. Each lookup
      // above takes the first view with that ID anywhere in the tree, the root included.
      return new FragmentHistoryComBinding((LinearLayout) rootView, clHeader, llDirection, llStatus,
          recyclerView, swipeLayout, tvDirection, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

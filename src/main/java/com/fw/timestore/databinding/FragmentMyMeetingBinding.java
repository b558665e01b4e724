/*
 * Wraps the fragment_my_meeting layout, exposing a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout under a RelativeLayout root. Either inflate overload leads to bind, which can
 * also be called directly on an existing root. bind checks the three children in order, returns a
 * holder once all are found, and otherwise throws naming the missing one.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentMyMeetingBinding implements ViewBinding {
  /**
   * Private root, returned with its RelativeLayout type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so callers must go through bind, which rejects any missing child before this runs.
   */
  private FragmentMyMeetingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent only supplies layout params, and the
    // explicit addView below attaches the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // All three ids here come from uni.UNIB925A73.R. If ll_no_data is missing, the break happens
    // with id still set to it, and recycler_view and swipe_layout are not looked up.
    missingId: {
      id = uni.UNIB925A73.R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(uni.UNIB925A73.R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(uni.UNIB925A73.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(uni.UNIB925A73.R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found, and throws
      // ClassCastException if it has another type.
      return new FragmentMyMeetingBinding((RelativeLayout) rootView, llNoData, recyclerView,
          swipeLayout);
    }
    // Reached only through a break, and converts the recorded id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

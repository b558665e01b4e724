/*
 * Binds the activity_drafts layout, whose root must be a LinearLayout, to fields for an
 * empty-state container, a SwipeRefreshLayout and a RecyclerView. inflate builds the tree and
 * passes it to bind, which looks up three ids, throws a NullPointerException naming the first one
 * missing, and otherwise builds the binding.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private ActivityDraftsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout main, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.main = main;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects; if
    // attachment is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(com.fw.timestore.R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      // main is the root itself rather than a lookup, so it needs no null check and leaves id
      // unchanged; main and getRoot() are the same object. A root of another type throws
      // ClassCastException here, after ll_no_data has been found.
      LinearLayout main = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(com.fw.timestore.R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(com.fw.timestore.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The root goes in twice, as the private root and as main, so both fields hold one
      // reference.
      return new ActivityDraftsBinding((LinearLayout) rootView, llNoData, main, refresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

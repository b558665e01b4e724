/*
 * Binds the fragment_sstarting layout: it keeps its LinearLayout root, a SwipeRefreshLayout, a
 * RecyclerView and one TextView as final fields. inflate creates the view tree and passes its root
 * to bind. bind looks up the three children by id and returns an instance only when all are
 * present, otherwise it throws with the missing id's name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentSstartingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSstarting;

  @NonNull
  public final TextView tvUpdown;

  /**
   * Private. Reached from bind once every child lookup has succeeded.
   */
  private FragmentSstartingBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvSstarting,
      @NonNull TextView tvUpdown) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSstarting = rvSstarting;
    this.tvUpdown = tvUpdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSstartingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout_ attributes on the root element are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSstartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching LayoutParams, while attaching stays
    // under the flag below.
    View root = inflater.inflate(R.layout.fragment_sstarting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSstartingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The first null result breaks out with id set to that view's resource, so the constructor is
    // skipped.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_sstarting;
      RecyclerView rvSstarting = rootView.findViewById(id);
      if (rvSstarting == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      TextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      return new FragmentSstartingBinding((LinearLayout) rootView, refreshLayout, rvSstarting,
          tvUpdown);
    }
    // Maps the numeric id to its package:type/entry name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

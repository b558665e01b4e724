/*
 * Binds layout fragment_add_issuance, whose root is a LinearLayout, to typed references for a
 * SwipeRefreshLayout, a RecyclerView and a TextView. The inflate overloads build the tree and pass
 * its root to bind, which finds each view by id and throws with the resource name of the first one
 * it cannot find.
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

public final class FragmentAddIssuanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddIssuance;

  @NonNull
  public final TextView tvUpdown;

  private FragmentAddIssuanceBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvAddIssuance,
      @NonNull TextView tvUpdown) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAddIssuance = rvAddIssuance;
    this.tvUpdown = tvUpdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddIssuanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddIssuanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false makes inflate return the layout's
    // own root, and the manual attach below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_add_issuance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddIssuanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Lookups run refreshLayout, rv_add_issuance, tv_updown; a null result breaks out with id
    // still set to that view's id, so for example a missing RecyclerView yields a message naming
    // rv_add_issuance.
    missingId: {
      // This id is camel case, unlike the other two, and must match the layout exactly for the
      // lookup to succeed.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_add_issuance;
      RecyclerView rvAddIssuance = rootView.findViewById(id);
      if (rvAddIssuance == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      TextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      // All three views were found; the root cast throws a ClassCastException if the layout's root
      // is not a LinearLayout.
      return new FragmentAddIssuanceBinding((LinearLayout) rootView, refreshLayout, rvAddIssuance,
          tvUpdown);
    }
    // getResourceName turns the id recorded at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

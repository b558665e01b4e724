/*
 * Gives typed access to the views of the fragment_popular layout: a ConstraintLayout root plus
 * seven children found by id. Both inflate overloads build the view tree and then hand its root to
 * bind, so every instance passes through the same lookup whatever the entry point. bind searches
 * under the root for each id in a fixed order. It either returns an instance whose fields are all
 * non-null or throws, and never yields a partial binding. Instances hold nothing beyond these
 * final references, set once in the private constructor.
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

public final class FragmentPopularBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a root
   * of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShield;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvShieldName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineA;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private FragmentPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShield, @NonNull RecyclerView rvPopular,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvFilter,
      @NonNull TextView tvShieldName, @NonNull TextView tvTitle, @NonNull View vLineA) {
    this.rootView = rootView;
    this.llShield = llShield;
    this.rvPopular = rvPopular;
    this.swipeLayout = swipeLayout;
    this.tvFilter = tvFilter;
    this.tvShieldName = tvShieldName;
    this.tvTitle = tvTitle;
    this.vLineA = vLineA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root its layout params, while attaching is done by
    // hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.ll_shield;
      LinearLayout llShield = rootView.findViewById(id);
      if (llShield == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_popular;
      RecyclerView rvPopular = rootView.findViewById(id);
      if (rvPopular == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_shield_name;
      TextView tvShieldName = rootView.findViewById(id);
      if (tvShieldName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.v_line_a;
      View vLineA = rootView.findViewById(id);
      if (vLineA == null) {
        break missingId;
      }

      return new FragmentPopularBinding((ConstraintLayout) rootView, llShield, rvPopular,
          swipeLayout, tvFilter, tvShieldName, tvTitle, vLineA);
    }
    // Reached only through a break, with id still holding the id that failed. For example, if
    // ll_shield through tv_title are found but v_line_a is not, getResourceName yields the name of
    // v_line_a in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

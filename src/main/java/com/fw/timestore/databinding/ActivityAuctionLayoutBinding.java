/*
 * Gives typed access to the two views of the activity_auction_layout layout: a FrameLayout and a
 * BottomNavigationView found inside a ConstraintLayout root. inflate creates the tree, and bind
 * finds both children by id before the private constructor runs, so a returned binding always
 * holds both.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityAuctionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMainFragment;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityAuctionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainFragment, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.flMainFragment = flMainFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens in the next step, and requesting
    // it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing fl_main_fragment breaks out before nav_view is looked up, so the message names the
    // first absent view in this order.
    missingId: {
      id = R.id.fl_main_fragment;
      FrameLayout flMainFragment = (FrameLayout) rootView.findViewById(id);
      if (flMainFragment == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAuctionLayoutBinding((ConstraintLayout) rootView, flMainFragment, navView);
    }
    // Builds the error message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_group_read_ack_list layout and exposes its TabLayout, TitleBar and
 * ViewPager2 as non-null fields. inflate builds the layout and passes its root to bind. bind looks
 * up each view by ID and throws a NullPointerException naming the first one absent; otherwise it
 * stores the views together with the ConstraintLayout root.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.fw.timestore.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGroupReadAckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGroupReadAckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupReadAckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupReadAckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies LayoutParams for the root, while attachToRoot false makes
    // inflate return the root itself. Requesting attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_group_read_ack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupReadAckListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run tab_layout, title_bar, view_pager in that order. A break keeps id at the failed
    // lookup, so if only view_pager were missing, the message would name it after the other two
    // had been found.
    missingId: {
      id = uni.UNIB925A73.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(uni.UNIB925A73.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(uni.UNIB925A73.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(uni.UNIB925A73.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new ActivityGroupReadAckListBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_edit_competitive_layout layout, whose root FrameLayout is itself the only
 * bound view. bind does no id lookups; it only checks for null and casts.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityEditCompetitiveLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragmentLayout;

  private ActivityEditCompetitiveLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragmentLayout) {
    this.rootView = rootView;
    this.flFragmentLayout = flFragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCompetitiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCompetitiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_competitive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCompetitiveLayoutBinding bind(@NonNull View rootView) {
    // rootView is declared @NonNull, yet this check still throws a NullPointerException with
    // message "rootView" if null arrives, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragmentLayout and the private root are one object, so getRoot() and flFragmentLayout are
    // interchangeable; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flFragmentLayout = (FrameLayout) rootView;

    return new ActivityEditCompetitiveLayoutBinding((FrameLayout) rootView, flFragmentLayout);
  }
}

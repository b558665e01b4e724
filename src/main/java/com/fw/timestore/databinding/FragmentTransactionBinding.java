/*
 * Binds the fragment_transaction layout. It requires a frame, a tab layout and a top view, and
 * exposes the root twice: once through getRoot and once as the public rootView field. inflate
 * expands the layout detached and delegates to bind, which throws for the first id it cannot find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTransactionBinding implements ViewBinding {
  /**
   * This private field backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frame;

  /**
   * Unlike the other fields, this one is not found by id. bind fills it with the root itself, cast
   * to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final View viewTop;

  private FragmentTransactionBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frame, @NonNull LinearLayout rootView, @NonNull TabLayout tbTitle,
      @NonNull View viewTop) {
    this.rootLayout = rootLayout;
    this.frame = frame;
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment during inflation means the layout root comes back rather than parent;
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The root is cast after the frame lookup, so a missing frame is reported before a wrong
      // root type would throw a ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // tb_title comes from uni.UNIB925A73.R; the lookup needs that constant to equal the id in
      // the layout.
      id = uni.UNIB925A73.R.id.tb_title;
      TabLayout tbTitle = (TabLayout) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root view, so getRoot and the rootView
      // field refer to one object.
      return new FragmentTransactionBinding((LinearLayout) rootView, frame, rootView1, tbTitle,
          viewTop);
    }
    // If the frame is missing, id still holds R.id.frame here, and its resource name becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

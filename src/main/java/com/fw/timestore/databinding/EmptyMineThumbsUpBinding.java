/*
 * Binds layout empty_mine_thumbs_up, whose root is a LinearLayout with no child views exposed, so
 * the binding holds only the root. The inflate overloads build the tree and hand the root to bind.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class EmptyMineThumbsUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMineThumbsUpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMineThumbsUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMineThumbsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_mine_thumbs_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMineThumbsUpBinding bind(@NonNull View rootView) {
    // Since no child views are looked up, this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    return new EmptyMineThumbsUpBinding((LinearLayout) rootView);
  }
}

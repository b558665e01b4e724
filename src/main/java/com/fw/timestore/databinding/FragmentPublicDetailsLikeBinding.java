/*
 * Binds the fragment_public_details_like layout, a RelativeLayout root with a single RecyclerView
 * found by id rv_like. Instances are built only in bind, called directly or through either inflate
 * overload once the tree exists.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentPublicDetailsLikeBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root class fails with ClassCastException;
   * getRoot returns it typed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLike;

  private FragmentPublicDetailsLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLike) {
    this.rootView = rootView;
    this.rvLike = rvLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicDetailsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicDetailsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_public_details_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicDetailsLikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      return new FragmentPublicDetailsLikeBinding((RelativeLayout) rootView, rvLike);
    }
    // With a single lookup, reaching here means rv_like is absent, and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

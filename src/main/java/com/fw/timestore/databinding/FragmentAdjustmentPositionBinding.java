/*
 * Wraps the view tree of the fragment_adjustment_position layout so callers reach five of its
 * views through typed fields instead of repeated lookups. Callers get an instance from inflate,
 * which builds the tree from the layout resource and passes its root to bind, or from bind on a
 * view that is already inflated. bind looks up the children in a fixed order and calls the
 * constructor only once all five are found, so a built binding holds no null fields.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentAdjustmentPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clNotOpen;

  @NonNull
  public final ImageView ivNotOpen;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, after all five children have been checked for
   * null.
   */
  private FragmentAdjustmentPositionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clNotOpen, @NonNull ImageView ivNotOpen,
      @NonNull ImageView ivTips, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clNotOpen = clNotOpen;
    this.ivNotOpen = ivNotOpen;
    this.ivTips = ivTips;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not resolved against any
    // container and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout attributes resolve against it; attaching is left to the
    // step below, because an inflater that attaches returns the parent, while bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_adjustment_position, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustmentPositionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_not_open;
      ConstraintLayout clNotOpen = rootView.findViewById(id);
      if (clNotOpen == null) {
        break missingId;
      }

      id = R.id.iv_not_open;
      ImageView ivNotOpen = rootView.findViewById(id);
      if (ivNotOpen == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAdjustmentPositionBinding((LinearLayoutCompat) rootView, clNotOpen,
          ivNotOpen, ivTips, llContent, recyclerView);
    }
    // After a break, id still holds the lookup that failed: if cl_not_open and iv_tips are both
    // absent, the block exits at the first check and the message names only cl_not_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

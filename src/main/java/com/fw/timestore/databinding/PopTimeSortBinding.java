/*
 * Binds the pop_time_sort layout, a LinearLayout root with one required RecyclerView child.
 * inflate creates the tree and passes it to bind. bind builds the instance if the child is found
 * and otherwise throws a NullPointerException naming its id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopTimeSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopTimeSort;

  /**
   * Private; only bind calls it, after the child lookup succeeds.
   */
  private PopTimeSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopTimeSort) {
    this.rootView = rootView;
    this.rvPopTimeSort = rvPopTimeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent.
    View root = inflater.inflate(R.layout.pop_time_sort, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, the error path below can only ever report rv_pop_time_sort.
      id = R.id.rv_pop_time_sort;
      RecyclerView rvPopTimeSort = rootView.findViewById(R.id.rv_pop_time_sort);
      if (rvPopTimeSort == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new PopTimeSortBinding((LinearLayout) rootView, rvPopTimeSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

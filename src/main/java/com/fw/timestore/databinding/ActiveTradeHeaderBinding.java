/*
 * Holds typed references to the three child views of the active_trade_header layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through an inflate overload or pass an
 * already inflated view to bind. Both paths end in bind, which resolves each child by id and
 * builds the object through the private constructor. A missing child ends in a
 * NullPointerException naming that id's resource, so a returned binding never has a null field.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.search.history.SearchHistoryFlowLayout;

public final class ActiveTradeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  @NonNull
  public final SearchHistoryFlowLayout shFlowLayout;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  private ActiveTradeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearchClear, @NonNull SearchHistoryFlowLayout shFlowLayout,
      @NonNull AppCompatTextView tvSearchTitle) {
    this.rootView = rootView;
    this.ivSearchClear = ivSearchClear;
    this.shFlowLayout = shFlowLayout;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveTradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false defers attaching. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.active_trade_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveTradeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = uni.UNIB925A73.R.id.iv_search_clear;
      AppCompatImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.sh_flow_layout;
      SearchHistoryFlowLayout shFlowLayout = rootView.findViewById(id);
      if (shFlowLayout == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_search_title;
      AppCompatTextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActiveTradeHeaderBinding((ConstraintLayout) rootView, ivSearchClear, shFlowLayout,
          tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

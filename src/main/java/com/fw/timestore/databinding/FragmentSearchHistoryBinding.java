/*
 * Binds the fragment_search_history layout, exposing a clear icon, a SearchHistoryFlowLayout and a
 * title text under a ConstraintLayout root. The inflate overloads route into bind, which requires
 * all three ids, so the layout must keep each of them for a binding to be built. A missing id ends
 * in a NullPointerException that names it.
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

public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  /**
   * Typed as SearchHistoryFlowLayout, so the view under this id must be that class or a subclass,
   * or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final SearchHistoryFlowLayout shFlowLayout;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  private FragmentSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearchClear,
      @NonNull SearchHistoryFlowLayout shFlowLayout,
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
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id still set to it.
    missingId: {
      id = com.fw.timestore.R.id.iv_search_clear;
      AppCompatImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.sh_flow_layout;
      SearchHistoryFlowLayout shFlowLayout = rootView.findViewById(id);
      if (shFlowLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_search_title;
      AppCompatTextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSearchHistoryBinding((ConstraintLayout) rootView, ivSearchClear,
          shFlowLayout, tvSearchTitle);
    }
    // Resolves the failed id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

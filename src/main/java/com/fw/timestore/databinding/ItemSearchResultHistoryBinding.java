/*
 * Gives typed access to four children of the item_search_result_history layout: one ImageView and
 * three AppCompatTextViews. inflate and bind cooperate as usual. The view is inflated unattached,
 * optionally added to a parent, then searched by ID. bind throws on the first missing ID instead
 * of returning a partially filled instance.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemSearchResultHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as AppCompatTextView rather than TextView, so the found view must be an
   * AppCompatTextView at runtime or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; every instance is built by bind with all four views present.
   */
  private ItemSearchResultHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. The parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_search_result_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID first, so breaking out lets the error path name the exact view that
    // was not found.
    missingId: {
      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      // The cast throws ClassCastException if tv_name is found but is a plain TextView.
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = (AppCompatTextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ItemSearchResultHistoryBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvResult, tvTime);
    }
    // Builds the message from the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

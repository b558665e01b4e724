/*
 * Binds the item_search_result_local layout, exposing six children: two nested ConstraintLayouts,
 * an ImageView and three TextViews. The inflate overloads create the tree and defer to bind. bind
 * looks up each ID in turn, and either returns an instance with every field non-null or throws
 * NullPointerException naming the first missing ID.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemSearchResultLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and clTopLayout are child containers found by ID, distinct from the root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must follow the order bind supplies them. Same-typed neighbors, such as the two
   * ConstraintLayouts or the three TextViews, could be swapped without a compile error.
   */
  private ItemSearchResultLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clTopLayout,
      @NonNull ImageView ivSelect, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCity = clCity;
    this.clTopLayout = clTopLayout;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root for bind.
    View root = inflater.inflate(R.layout.item_search_result_local, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultLocalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cl_city, cl_top_layout, iv_select, tv_address, tv_city, tv_title. A break leaves
    // id on the first one absent; for example, if only tv_city is absent, the message names it.
    missingId: {
      id = R.id.cl_city;
      ConstraintLayout clCity = (ConstraintLayout) rootView.findViewById(id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemSearchResultLocalBinding((ConstraintLayout) rootView, clCity, clTopLayout,
          ivSelect, tvAddress, tvCity, tvTitle);
    }
    // Reached only through a break, so id always holds one of the six IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

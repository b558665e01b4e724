/*
 * Binds the item_time_sort layout, a RelativeLayout root holding one ImageView and one TextView,
 * into a ViewBinding; inflate builds the tree and bind resolves both children by id before
 * constructing the object.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemTimeSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final TextView tvTyper;

  private ItemTimeSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoosed,
      @NonNull TextView tvTyper) {
    this.rootView = rootView;
    this.ivChoosed = ivChoosed;
    this.tvTyper = tvTyper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so bind receives the layout root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_time_sort, parent, false);
    // A true attachToParent with a null parent fails here, as addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSortBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // If ivChoosed is absent, the loop ends at its check and tvTyper is never looked up.
    missingId: {
      id = R.id.iv_choosed;
      ImageView ivChoosed = rootView.findViewById(R.id.iv_choosed);
      if (ivChoosed == null) {
        break missingId;
      }

      id = R.id.tv_typer;
      TextView tvTyper = rootView.findViewById(R.id.tv_typer);
      if (tvTyper == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemTimeSortBinding((RelativeLayout) rootView, ivChoosed, tvTyper);
    }
    // Converts the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

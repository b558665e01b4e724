/*
 * Binds the time picker layout to typed fields: the layout has a ConstraintLayout root and two
 * required text views. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated view to bind. In both cases bind looks up each child by ID. The private
 * constructor only stores what bind found, so a returned object always has every field set.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuctionTitle;

  @NonNull
  public final TextView tvConfirm;

  private FragmentTimePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAuctionTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvAuctionTitle = tvAuctionTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply LayoutParams while the
    // inflater still returns the layout root. When attachToParent is true, parent must be non-null
    // for addView to work.
    View root = inflater.inflate(R.layout.fragment_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_auction_title;
      TextView tvAuctionTitle = rootView.findViewById(id);
      if (tvAuctionTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentTimePickerLayoutBinding((ConstraintLayout) rootView, tvAuctionTitle,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

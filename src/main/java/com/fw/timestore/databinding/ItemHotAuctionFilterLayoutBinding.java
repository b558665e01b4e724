/*
 * Binds the item_hot_auction_filter_layout row, a checkbox and a label under a LinearLayoutCompat
 * root. Inflate builds the tree, bind checks both children, and the private constructor stores
 * them.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemHotAuctionFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvText;

  private ItemHotAuctionFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbSelect, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotAuctionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotAuctionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches by hand only when asked, so a
    // null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_hot_auction_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotAuctionFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // cbSelect is looked up before tvText, so if both are missing the message names cbSelect.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(R.id.cbSelect);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemHotAuctionFilterLayoutBinding((LinearLayoutCompat) rootView, cbSelect, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

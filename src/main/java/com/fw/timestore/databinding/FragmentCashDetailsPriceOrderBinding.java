/*
 * Binds the six required views of the fragment_cash_details_price_order layout to typed fields,
 * with a ConstraintLayout root. Both inflate overloads inflate the layout and call bind, which is
 * also usable on an existing tree. bind looks up the list, the seek bar and four TextViews in a
 * fixed order, then either passes them all to the private constructor or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Fields are final and set once by bind through the private constructor, so each instance mirrors
 * exactly one inflated tree.
 */
public final class FragmentCashDetailsPriceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvBuyRate;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSellRate;

  private FragmentCashDetailsPriceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar, @NonNull TextView tvBuyName,
      @NonNull TextView tvBuyRate, @NonNull TextView tvSellName, @NonNull TextView tvSellRate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvBuyName = tvBuyName;
    this.tvBuyRate = tvBuyRate;
    this.tvSellName = tvSellName;
    this.tvSellRate = tvSellRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashDetailsPriceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashDetailsPriceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; the addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_details_price_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashDetailsPriceOrderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the return and falls through to the error code, with id
    // still set to the lookup that failed.
    missingId: {
      // The fully qualified R is the same class as the import, so this lookup behaves like the
      // others.
      id = com.fw.timestore.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_name;
      TextView tvBuyName = rootView.findViewById(id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tv_buy_rate;
      TextView tvBuyRate = rootView.findViewById(id);
      if (tvBuyRate == null) {
        break missingId;
      }

      id = R.id.tv_sell_name;
      TextView tvSellName = rootView.findViewById(id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tv_sell_rate;
      TextView tvSellRate = rootView.findViewById(id);
      if (tvSellRate == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order must match the constructor
      // exactly; swapping tvBuyRate and tvSellRate would compile but bind each field to the other
      // view.
      return new FragmentCashDetailsPriceOrderBinding((ConstraintLayout) rootView, recyclerView,
          seekBar, tvBuyName, tvBuyRate, tvSellName, tvSellRate);
    }
    // The resource name reports the missing ID in package:type/entry form instead of as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

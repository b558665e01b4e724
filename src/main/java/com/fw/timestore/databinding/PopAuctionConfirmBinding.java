/*
 * Binds a LinearLayoutCompat-rooted confirmation panel with a checkbox, title, price and income
 * texts, an agreement text, a post-auction text and two plain View elements. bind resolves eleven
 * children by id and is called at the end of both inflate overloads, or directly on an existing
 * root. Fields typed as plain View accept any element class, while ivBack is typed as TextView, so
 * its layout element must be a TextView or a subclass.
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

public final class PopAuctionConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed as View, so any element carrying this id passes the lookup whatever its class.
   */
  @NonNull
  public final View iconTop;

  /**
   * Code using this field gets a TextView, so TextView methods are available on it and ImageView
   * ones are not.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDesc;

  @NonNull
  public final TextView tvPostAuction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private and only bind calls it, after null-checking all eleven views.
   */
  private PopAuctionConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbSelect, @NonNull View iconTop, @NonNull TextView ivBack,
      @NonNull TextView tvAgreement, @NonNull TextView tvIncome, @NonNull TextView tvIncomeDesc,
      @NonNull TextView tvPostAuction, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.iconTop = iconTop;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvIncome = tvIncome;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvPostAuction = tvPostAuction;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAuctionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAuctionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.pop_auction_confirm, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAuctionConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order, and the first missing child ends the search; later children are
      // not checked, so only one missing id is reported per failure.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.icon_top;
      View iconTop = rootView.findViewById(id);
      if (iconTop == null) {
        break missingId;
      }

      // This is the same R class as the import, written out in full, so the lookup behaves exactly
      // like the others.
      id = com.fw.timestore.R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      // A view with this id that is not a TextView fails in the preceding assignment with
      // ClassCastException, not here.
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_desc;
      TextView tvIncomeDesc = rootView.findViewById(id);
      if (tvIncomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_post_auction;
      TextView tvPostAuction = rootView.findViewById(id);
      if (tvPostAuction == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws after every lookup has passed.
      return new PopAuctionConfirmBinding((LinearLayoutCompat) rootView, cbSelect, iconTop, ivBack,
          tvAgreement, tvIncome, tvIncomeDesc, tvPostAuction, tvPrice, tvPriceTitle, tvTitle,
          vLine);
    }
    // getResourceName returns package:type/entry, so a missing checkbox gives a message ending in
    // id/cb_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

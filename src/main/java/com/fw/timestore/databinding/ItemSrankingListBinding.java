/*
 * Gives typed access to the views of the item_sranking_list layout: one image view and fourteen
 * text views under a RelativeLayout root. The constructor is private, so callers get an instance
 * only through inflate or bind, and both inflate overloads hand the inflated root to bind. bind
 * looks up each id in a fixed order. It either returns an instance with every field set from a
 * successful lookup, or throws naming the first id it could not find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSrankingListBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the passed root to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAverageBrowse;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvDayMoney;

  @NonNull
  public final TextView tvHouseNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvUpDown;

  private ItemSrankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeftAdver, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAverageBrowse, @NonNull TextView tvCommission,
      @NonNull TextView tvConsumption, @NonNull TextView tvDayMoney,
      @NonNull TextView tvHouseNumber, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvTimeShow, @NonNull TextView tvTimeTips,
      @NonNull TextView tvTimeTotal, @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.ivLeftAdver = ivLeftAdver;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAverageBrowse = tvAverageBrowse;
    this.tvCommission = tvCommission;
    this.tvConsumption = tvConsumption;
    this.tvDayMoney = tvDayMoney;
    this.tvHouseNumber = tvHouseNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTimeShow = tvTimeShow;
    this.tvTimeTips = tvTimeTips;
    this.tvTimeTotal = tvTimeTotal;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but keeping its attach flag false lets the parent's layout
    // parameters apply without attaching. The attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_sranking_list, parent, false);
    // Needs a non-null parent: with attachToParent true and parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrankingListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // id is overwritten before each search, so the exception names the earliest missing id. For
    // example, if tv_commission and tv_up_down are both absent, only tv_commission is reported.
    missingId: {
      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = (ShapeableImageView) rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.tv1;
      // If a view is found under this id but has another class, the cast throws ClassCastException
      // before the null check is reached.
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_average_browse;
      TextView tvAverageBrowse = (TextView) rootView.findViewById(id);
      if (tvAverageBrowse == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = (TextView) rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = (TextView) rootView.findViewById(id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tv_day_money;
      TextView tvDayMoney = (TextView) rootView.findViewById(id);
      if (tvDayMoney == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      TextView tvHouseNumber = (TextView) rootView.findViewById(id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      // This fully qualified R is the same com.fw.timestore.R class imported above, so the id
      // resolves exactly like the shorter references.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = (TextView) rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = (TextView) rootView.findViewById(id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = (TextView) rootView.findViewById(id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = (TextView) rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root of the wrong type
      // surfaces here as ClassCastException.
      return new ItemSrankingListBinding((RelativeLayout) rootView, ivLeftAdver, tv1, tv2,
          tvAverageBrowse, tvCommission, tvConsumption, tvDayMoney, tvHouseNumber, tvName, tvNumber,
          tvPrice, tvTimeShow, tvTimeTips, tvTimeTotal, tvUpDown);
    }
    // getResourceName maps the numeric id back to its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

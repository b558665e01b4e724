/*
 * Wraps one inflated item_hot_auction layout and holds direct references to its ten child views,
 * so callers can fill them without repeated lookups. Both inflate overloads build the view tree
 * and hand it to bind. Bind finds each child by id, checks that it is present and casts it, then
 * passes them all to the private constructor. Bind can also be called alone on a view that was
 * inflated elsewhere. An instance only hands out these same final references and holds no other
 * state.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemHotAuctionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusHammer;

  @NonNull
  public final ImageView ivSymbolBackground;

  @NonNull
  public final ImageView ivTw;

  /**
   * The only container among the bound children; the rest are images and text views.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvSymbolPeople;

  @NonNull
  public final TextView tvSymbolPrice;

  @NonNull
  public final TextView tvSymbolStatus;

  @NonNull
  public final TextView tvSymbolTitle;

  @NonNull
  public final TextView tvSymbolViews;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ItemHotAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusHammer, @NonNull ImageView ivSymbolBackground,
      @NonNull ImageView ivTw, @NonNull LinearLayout llTime, @NonNull TextView tvSymbolPeople,
      @NonNull TextView tvSymbolPrice, @NonNull TextView tvSymbolStatus,
      @NonNull TextView tvSymbolTitle, @NonNull TextView tvSymbolViews, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatusHammer = ivStatusHammer;
    this.ivSymbolBackground = ivSymbolBackground;
    this.ivTw = ivTw;
    this.llTime = llTime;
    this.tvSymbolPeople = tvSymbolPeople;
    this.tvSymbolPrice = tvSymbolPrice;
    this.tvSymbolStatus = tvSymbolStatus;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvSymbolViews = tvSymbolViews;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout params are not applied; use the three-argument
    // form when the row will sit inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always refused here, so the inflater can build layout
    // params that match the parent while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.item_hot_auction, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, so when several are missing the error names the first
   * one checked. A view of another class under one of these ids fails its cast with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemHotAuctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_status_hammer;
      ImageView ivStatusHammer = (ImageView) rootView.findViewById(R.id.iv_status_hammer);
      if (ivStatusHammer == null) {
        break missingId;
      }

      id = R.id.iv_symbol_background;
      ImageView ivSymbolBackground = (ImageView) rootView.findViewById(R.id.iv_symbol_background);
      if (ivSymbolBackground == null) {
        break missingId;
      }

      id = R.id.iv_tw;
      ImageView ivTw = (ImageView) rootView.findViewById(R.id.iv_tw);
      if (ivTw == null) {
        break missingId;
      }

      // Some ids are read from uni.UNIB925A73.R instead of com.fw.timestore.R; the id stored for
      // the error always comes from the same class as the lookup.
      id = uni.UNIB925A73.R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(uni.UNIB925A73.R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_symbol_people;
      TextView tvSymbolPeople = (TextView) rootView.findViewById(R.id.tv_symbol_people);
      if (tvSymbolPeople == null) {
        break missingId;
      }

      id = R.id.tv_symbol_price;
      TextView tvSymbolPrice = (TextView) rootView.findViewById(R.id.tv_symbol_price);
      if (tvSymbolPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol_status;
      TextView tvSymbolStatus = (TextView) rootView.findViewById(R.id.tv_symbol_status);
      if (tvSymbolStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      TextView tvSymbolTitle = (TextView) rootView.findViewById(R.id.tv_symbol_title);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_views;
      TextView tvSymbolViews = (TextView) rootView.findViewById(R.id.tv_symbol_views);
      if (tvSymbolViews == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(uni.UNIB925A73.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only works on a view whose top element is of
      // that class.
      return new ItemHotAuctionBinding((ConstraintLayout) rootView, ivStatusHammer,
          ivSymbolBackground, ivTw, llTime, tvSymbolPeople, tvSymbolPrice, tvSymbolStatus,
          tvSymbolTitle, tvSymbolViews, tvTime);
    }
    // For example, if iv_tw is absent, the block is left with id at R.id.iv_tw, and
    // getResourceName turns it into a name ending in id/iv_tw for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

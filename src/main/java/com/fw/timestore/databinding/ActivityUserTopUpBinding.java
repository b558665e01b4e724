/*
 * Holds typed references to the views of the activity_user_top_up layout. inflate inflates that
 * layout, optionally adds it to a parent, and hands the root to bind. bind finds each required id
 * under the root in a fixed order, throws naming the first one absent, and otherwise builds the
 * instance through the private constructor. The root is reachable only through getRoot, since no
 * public field holds it.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityUserTopUpBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot; bind supplies it by casting the given view, so that view must
   * be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The lookup for coin_spinner assigns to LinearLayoutCompat, so the view with that id must be of
   * that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat coinSpinner;

  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final ImageView ivAddressCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final LinearLayoutCompat netSpinner;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMinTopup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetConfirm;

  /**
   * Declared as ImageView, so the view with id tv_qr_code must be an ImageView or subclass, or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvQrCode;

  @NonNull
  public final TextView tvSaveCode;

  @NonNull
  public final TextView tvTopupTips;

  private ActivityUserTopUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat coinSpinner, @NonNull FrameLayout flQrCode,
      @NonNull ImageView ivAddressCopy, @NonNull ImageView ivBack, @NonNull ImageView ivCoinIcon,
      @NonNull LinearLayoutCompat netSpinner, @NonNull RelativeLayout title,
      @NonNull TextView tvAddress, @NonNull TextView tvCoin, @NonNull TextView tvMinTopup,
      @NonNull TextView tvName, @NonNull TextView tvNet, @NonNull TextView tvNetConfirm,
      @NonNull ImageView tvQrCode, @NonNull TextView tvSaveCode, @NonNull TextView tvTopupTips) {
    this.rootView = rootView;
    this.coinSpinner = coinSpinner;
    this.flQrCode = flQrCode;
    this.ivAddressCopy = ivAddressCopy;
    this.ivBack = ivBack;
    this.ivCoinIcon = ivCoinIcon;
    this.netSpinner = netSpinner;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvMinTopup = tvMinTopup;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvNetConfirm = tvNetConfirm;
    this.tvQrCode = tvQrCode;
    this.tvSaveCode = tvSaveCode;
    this.tvTopupTips = tvTopupTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_top_up, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups happen before the root is cast in the return, so a root of the wrong type fails
   * with ClassCastException only after every id has been found.
   */
  @NonNull
  public static ActivityUserTopUpBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the exception; only the first absent id in
    // the order below is reported, for example a missing fl_qr_code stops the scan before
    // iv_address_copy is looked up.
    missingId: {
      id = com.fw.timestore.R.id.coin_spinner;
      LinearLayoutCompat coinSpinner = rootView.findViewById(com.fw.timestore.R.id.coin_spinner);
      if (coinSpinner == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.fl_qr_code;
      FrameLayout flQrCode = rootView.findViewById(com.fw.timestore.R.id.fl_qr_code);
      if (flQrCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_address_copy;
      ImageView ivAddressCopy = rootView.findViewById(com.fw.timestore.R.id.iv_address_copy);
      if (ivAddressCopy == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_coin_icon;
      ImageView ivCoinIcon = rootView.findViewById(com.fw.timestore.R.id.iv_coin_icon);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.net_spinner;
      LinearLayoutCompat netSpinner = rootView.findViewById(com.fw.timestore.R.id.net_spinner);
      if (netSpinner == null) {
        break missingId;
      }

      // R.id is the imported com.fw.timestore.R, the same class as the fully qualified references
      // around it.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(com.fw.timestore.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(com.fw.timestore.R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_min_topup;
      TextView tvMinTopup = rootView.findViewById(com.fw.timestore.R.id.tv_min_topup);
      if (tvMinTopup == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_net;
      TextView tvNet = rootView.findViewById(com.fw.timestore.R.id.tv_net);
      if (tvNet == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_net_confirm;
      TextView tvNetConfirm = rootView.findViewById(com.fw.timestore.R.id.tv_net_confirm);
      if (tvNetConfirm == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_qr_code;
      ImageView tvQrCode = rootView.findViewById(com.fw.timestore.R.id.tv_qr_code);
      if (tvQrCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_save_code;
      TextView tvSaveCode = rootView.findViewById(com.fw.timestore.R.id.tv_save_code);
      if (tvSaveCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_topup_tips;
      TextView tvTopupTips = rootView.findViewById(com.fw.timestore.R.id.tv_topup_tips);
      if (tvTopupTips == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which backs the @NonNull on each field.
      return new ActivityUserTopUpBinding((LinearLayoutCompat) rootView, coinSpinner, flQrCode,
          ivAddressCopy, ivBack, ivCoinIcon, netSpinner, title, tvAddress, tvCoin, tvMinTopup,
          tvName, tvNet, tvNetConfirm, tvQrCode, tvSaveCode, tvTopupTips);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

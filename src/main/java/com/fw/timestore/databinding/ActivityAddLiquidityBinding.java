/*
 * Binds the 18 child views of the activity_add_liquidity layout, whose root is a
 * LinearLayoutCompat, into public final fields. inflate inflates that layout and passes it to
 * bind, and bind can also wrap a view inflated by other means. bind checks each id in field order
 * and builds the binding through the private constructor only when none is missing. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityAddLiquidityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * etSecond and etUsdt are the binding's only EditText fields, and they are the first two lookups
   * in bind.
   */
  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSecondAvatar;

  @NonNull
  public final ImageView ivUsdtIcon;

  /**
   * title is a RelativeLayout, and tvTitle is a separate TextView with its own id.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvSecondBalance;

  @NonNull
  public final TextView tvSecondMax;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsdtBalance;

  @NonNull
  public final TextView tvUsdtMax;

  @NonNull
  public final TextView tvUsdtName;

  /**
   * Only bind calls this, after confirming each of the 18 views exists. The assignments here add
   * no checks of their own.
   */
  private ActivityAddLiquidityBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etSecond,
      @NonNull EditText etUsdt, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivSecondAvatar, @NonNull ImageView ivUsdtIcon,
      @NonNull RelativeLayout title, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceName, @NonNull TextView tvSecondBalance,
      @NonNull TextView tvSecondMax, @NonNull TextView tvSecondName, @NonNull TextView tvTitle,
      @NonNull TextView tvUsdtBalance, @NonNull TextView tvUsdtMax,
      @NonNull TextView tvUsdtName) {
    this.rootView = rootView;
    this.etSecond = etSecond;
    this.etUsdt = etUsdt;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivSecondAvatar = ivSecondAvatar;
    this.ivUsdtIcon = ivUsdtIcon;
    this.title = title;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvSecondBalance = tvSecondBalance;
    this.tvSecondMax = tvSecondMax;
    this.tvSecondName = tvSecondName;
    this.tvTitle = tvTitle;
    this.tvUsdtBalance = tvUsdtBalance;
    this.tvUsdtMax = tvUsdtMax;
    this.tvUsdtName = tvUsdtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat cast in bind, the same object that inflate produced or the
    // caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddLiquidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The attach branch is never taken here, since it
    // would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLiquidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, if requested, is done by addView, so bind
    // always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_liquidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLiquidityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // Example: a layout lacking both iv_usdt_icon and tv_usdt_name stops at iv_usdt_icon, the
    // sixth lookup. The message names only that id, and the remaining twelve lookups never run.
    missingId: {
      id = uni.UNIB925A73.R.id.et_second;
      EditText etSecond = rootView.findViewById(id);
      if (etSecond == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_usdt;
      EditText etUsdt = rootView.findViewById(id);
      if (etUsdt == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_second_avatar;
      ImageView ivSecondAvatar = rootView.findViewById(id);
      if (ivSecondAvatar == null) {
        break missingId;
      }

      // iv_usdt_icon, title and tv_usdt_name resolve through com.fw.timestore.R, while the other
      // ids here use uni.UNIB925A73.R.
      id = R.id.iv_usdt_icon;
      ImageView ivUsdtIcon = rootView.findViewById(id);
      if (ivUsdtIcon == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price_name;
      TextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_second_balance;
      TextView tvSecondBalance = rootView.findViewById(id);
      if (tvSecondBalance == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_second_max;
      TextView tvSecondMax = rootView.findViewById(id);
      if (tvSecondMax == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_usdt_balance;
      TextView tvUsdtBalance = rootView.findViewById(id);
      if (tvUsdtBalance == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_usdt_max;
      TextView tvUsdtMax = rootView.findViewById(id);
      if (tvUsdtMax == null) {
        break missingId;
      }

      id = R.id.tv_usdt_name;
      TextView tvUsdtName = rootView.findViewById(id);
      if (tvUsdtName == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityAddLiquidityBinding((LinearLayoutCompat) rootView, etSecond, etUsdt,
          ivAvatar, ivBack, ivSecondAvatar, ivUsdtIcon, title, tvName, tvNext, tvPrice,
          tvPriceName, tvSecondBalance, tvSecondMax, tvSecondName, tvTitle, tvUsdtBalance,
          tvUsdtMax, tvUsdtName);
    }
    // id still holds the value set just before the failing lookup, since each break leaves the
    // block right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

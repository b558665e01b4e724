/*
 * Wraps the pop_buy_product_time layout behind typed final fields: a LinearLayout root holding an
 * EditText, a RelativeLayout and six TextViews. inflate turns the layout into views and passes the
 * root to bind. bind looks up each child in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. Otherwise it hands every reference to the private
 * constructor. Once built, the instance only returns the views it captured and never looks them up
 * again.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopBuyProductTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself to fill this field.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlAreaCode;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTime;

  @NonNull
  public final TextView tvTitle;

  private PopBuyProductTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlAreaCode, @NonNull TextView tvMax, @NonNull TextView tvMaxTime,
      @NonNull TextView tvNowBuy, @NonNull TextView tvNum, @NonNull TextView tvNumTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.etPhone = etPhone;
    this.rlAreaCode = rlAreaCode;
    this.tvMax = tvMax;
    this.tvMaxTime = tvMaxTime;
    this.tvNowBuy = tvNowBuy;
    this.tvNum = tvNum;
    this.tvNumTime = tvNumTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyProductTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyProductTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so that bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.pop_buy_product_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyProductTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout dialogRoot = (LinearLayout) rootView;

    // The cast above requires the layout root to be a LinearLayout; any other root fails with
    // ClassCastException before any child is looked up.
    int id;
    missingId: {
      // Some ids come from uni.UNIB925A73.R and others from the app's R. Each lookup uses the
      // constant named, so every one of these ids must resolve to a view inside the inflated tree.
      id = uni.UNIB925A73.R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_area_code;
      RelativeLayout rlAreaCode = rootView.findViewById(id);
      if (rlAreaCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = rootView.findViewById(id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_now_buy;
      TextView tvNowBuy = rootView.findViewById(id);
      if (tvNowBuy == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_time;
      TextView tvNumTime = rootView.findViewById(id);
      if (tvNumTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so each @NonNull field really holds
      // a view.
      return new PopBuyProductTimeBinding((LinearLayout) rootView, dialogRoot, etPhone, rlAreaCode,
          tvMax, tvMaxTime, tvNowBuy, tvNum, tvNumTime, tvTitle);
    }
    // For example, if et_phone is found but rl_area_code is not, id still holds rl_area_code's
    // value here, and the message ends with that resource's name; the views after it in the order
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

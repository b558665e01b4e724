/*
 * Maps the fragment_optional_trade_cash layout to typed, final fields for nineteen required child
 * views under a LinearLayout root. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. bind checks ids in a fixed order and stops at the first absent one. If
 * several views are missing, only the earliest in that order is reported. The instance holds
 * references only and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentOptionalTradeCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clName, clNowPrice, clUpDown and clValue each have matching ivUp, ivDown and tv fields with
   * the same suffix. The binding only stores these references and links none of them to each
   * other.
   */
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNowPrice;

  @NonNull
  public final ConstraintLayout clUpDown;

  @NonNull
  public final ConstraintLayout clValue;

  @NonNull
  public final ImageView ivDownName;

  @NonNull
  public final ImageView ivDownNowPrice;

  @NonNull
  public final ImageView ivDownUpDown;

  @NonNull
  public final ImageView ivDownValue;

  @NonNull
  public final ImageView ivUpName;

  @NonNull
  public final ImageView ivUpNowPrice;

  @NonNull
  public final ImageView ivUpUpDown;

  @NonNull
  public final ImageView ivUpValue;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOptional;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, so swapping two arguments in the call from bind would still compile but bind the
   * wrong views.
   */
  private FragmentOptionalTradeCashBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNowPrice,
      @NonNull ConstraintLayout clUpDown, @NonNull ConstraintLayout clValue,
      @NonNull ImageView ivDownName, @NonNull ImageView ivDownNowPrice,
      @NonNull ImageView ivDownUpDown, @NonNull ImageView ivDownValue,
      @NonNull ImageView ivUpName, @NonNull ImageView ivUpNowPrice, @NonNull ImageView ivUpUpDown,
      @NonNull ImageView ivUpValue, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOptional, @NonNull TextView tv2, @NonNull TextView tvName,
      @NonNull TextView tvNowPrice, @NonNull TextView tvUpDown, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clName = clName;
    this.clNowPrice = clNowPrice;
    this.clUpDown = clUpDown;
    this.clValue = clValue;
    this.ivDownName = ivDownName;
    this.ivDownNowPrice = ivDownNowPrice;
    this.ivDownUpDown = ivDownUpDown;
    this.ivDownValue = ivDownValue;
    this.ivUpName = ivUpName;
    this.ivUpNowPrice = ivUpNowPrice;
    this.ivUpUpDown = ivUpUpDown;
    this.ivUpValue = ivUpValue;
    this.refreshLayout = refreshLayout;
    this.rvOptional = rvOptional;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
    this.tvUpDown = tvUpDown;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalTradeCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalTradeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and the
    // separate addView attaches afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optional_trade_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalTradeCashBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw after this block. The block ends in a return, so the
    // throw is reached only when a view is missing.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(R.id.cl_name);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_now_price;
      ConstraintLayout clNowPrice = rootView.findViewById(R.id.cl_now_price);
      if (clNowPrice == null) {
        break missingId;
      }

      id = R.id.cl_up_down;
      ConstraintLayout clUpDown = rootView.findViewById(R.id.cl_up_down);
      if (clUpDown == null) {
        break missingId;
      }

      id = R.id.cl_value;
      ConstraintLayout clValue = rootView.findViewById(R.id.cl_value);
      if (clValue == null) {
        break missingId;
      }

      id = R.id.iv_down_name;
      ImageView ivDownName = rootView.findViewById(R.id.iv_down_name);
      if (ivDownName == null) {
        break missingId;
      }

      id = R.id.iv_down_now_price;
      ImageView ivDownNowPrice = rootView.findViewById(R.id.iv_down_now_price);
      if (ivDownNowPrice == null) {
        break missingId;
      }

      id = R.id.iv_down_up_down;
      ImageView ivDownUpDown = rootView.findViewById(R.id.iv_down_up_down);
      if (ivDownUpDown == null) {
        break missingId;
      }

      id = R.id.iv_down_value;
      ImageView ivDownValue = rootView.findViewById(R.id.iv_down_value);
      if (ivDownValue == null) {
        break missingId;
      }

      id = R.id.iv_up_name;
      ImageView ivUpName = rootView.findViewById(R.id.iv_up_name);
      if (ivUpName == null) {
        break missingId;
      }

      id = R.id.iv_up_now_price;
      ImageView ivUpNowPrice = rootView.findViewById(R.id.iv_up_now_price);
      if (ivUpNowPrice == null) {
        break missingId;
      }

      id = R.id.iv_up_up_down;
      ImageView ivUpUpDown = rootView.findViewById(R.id.iv_up_up_down);
      if (ivUpUpDown == null) {
        break missingId;
      }

      id = R.id.iv_up_value;
      ImageView ivUpValue = rootView.findViewById(R.id.iv_up_value);
      if (ivUpValue == null) {
        break missingId;
      }

      // This id is camel case, unlike the others here; renaming it in the layout also means
      // changing this reference.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_optional;
      RecyclerView rvOptional = rootView.findViewById(R.id.rv_optional);
      if (rvOptional == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // Written with the full R class name, but that is the same class as the imported R, so it
      // resolves like the other ids.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(R.id.tv_now_price);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = rootView.findViewById(R.id.tv_up_down);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOptionalTradeCashBinding((LinearLayout) rootView, clName, clNowPrice,
          clUpDown, clValue, ivDownName, ivDownNowPrice, ivDownUpDown, ivDownValue, ivUpName,
          ivUpNowPrice, ivUpUpDown, ivUpValue, refreshLayout, rvOptional, tv2, tvName, tvNowPrice,
          tvUpDown, tvValue);
    }
    // id still holds the value set just before the failed lookup. If rv_optional and tv2 are both
    // absent, the lookup stops at rv_optional, and only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

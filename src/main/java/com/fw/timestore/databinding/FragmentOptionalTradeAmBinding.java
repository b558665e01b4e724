/*
 * Wraps the fragment_optional_trade_am layout, which holds nineteen required children under a
 * LinearLayout root. Four groups share the suffixes Name, NowPrice, UpDown and Value, and each
 * group has a ConstraintLayout, an up ImageView, a down ImageView and a TextView. A
 * SwipeRefreshLayout, a RecyclerView and one more TextView complete the set. Both inflate
 * overloads finish in bind, which looks up every child in a fixed order and either returns the
 * filled holder or throws naming the first missing view.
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

public final class FragmentOptionalTradeAmBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four ConstraintLayout fields. Each shares a suffix with an up ImageView, a down
   * ImageView and a TextView declared further down.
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

  /**
   * Its layout id is written refreshLayout rather than in the snake_case form the other ids use,
   * so the lookup in bind must keep that exact spelling.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOptional;

  /**
   * Named only tv2, the same as its layout id. Unlike the other TextViews, it has no matching
   * ConstraintLayout or ImageView group.
   */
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
   * Takes all nineteen children in the same order bind finds them. Because it is private, every
   * instance has passed bind's null checks.
   */
  private FragmentOptionalTradeAmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNowPrice,
      @NonNull ConstraintLayout clUpDown, @NonNull ConstraintLayout clValue,
      @NonNull ImageView ivDownName, @NonNull ImageView ivDownNowPrice,
      @NonNull ImageView ivDownUpDown, @NonNull ImageView ivDownValue,
      @NonNull ImageView ivUpName, @NonNull ImageView ivUpNowPrice,
      @NonNull ImageView ivUpUpDown, @NonNull ImageView ivUpValue,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvOptional,
      @NonNull TextView tv2, @NonNull TextView tvName, @NonNull TextView tvNowPrice,
      @NonNull TextView tvUpDown, @NonNull TextView tvValue) {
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
  public static FragmentOptionalTradeAmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalTradeAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached in every case, with parent used only for layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_optional_trade_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalTradeAmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order: the four ConstraintLayouts, then the down and up
    // ImageViews, the refresh and list views, and finally the TextViews. For example, with only
    // iv_up_value missing, eleven lookups succeed, id holds R.id.iv_up_value at the break, and the
    // remaining seven are skipped.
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

      // tv_name is the only id in this method read from uni.UNIB925A73.R. The other eighteen come
      // from com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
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

      // The cast to LinearLayout runs after all nineteen lookups succeed, and any other root type
      // fails here with ClassCastException.
      return new FragmentOptionalTradeAmBinding((LinearLayout) rootView, clName, clNowPrice,
          clUpDown, clValue, ivDownName, ivDownNowPrice, ivDownUpDown, ivDownValue, ivUpName,
          ivUpNowPrice, ivUpUpDown, ivUpValue, refreshLayout, rvOptional, tv2, tvName, tvNowPrice,
          tvUpDown, tvValue);
    }
    // Reached only by a break. The message names the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

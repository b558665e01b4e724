/*
 * Gives typed access to the views of the fragment_trade_am_stock layout, with the same nineteen
 * child views and the same LinearLayout root as the ETF binding. Control runs from inflate, which
 * builds the tree, to bind, which finds each child by ID. bind then passes the full set to the
 * private constructor. A tree missing any required view yields no binding, only a
 * NullPointerException naming the first absent ID.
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

public final class FragmentTradeAmStockBinding implements ViewBinding {
  /**
   * Only getRoot exposes this. It must be a LinearLayout, since bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is guaranteed non-null, because construction happens only
   * after bind has checked each lookup.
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
  public final RecyclerView rvQuotation;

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
   * Private so that the null checks in bind cannot be bypassed; it just stores each reference.
   */
  private FragmentTradeAmStockBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNowPrice,
      @NonNull ConstraintLayout clUpDown, @NonNull ConstraintLayout clValue,
      @NonNull ImageView ivDownName, @NonNull ImageView ivDownNowPrice,
      @NonNull ImageView ivDownUpDown, @NonNull ImageView ivDownValue, @NonNull ImageView ivUpName,
      @NonNull ImageView ivUpNowPrice, @NonNull ImageView ivUpUpDown, @NonNull ImageView ivUpValue,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvQuotation,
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
    this.rvQuotation = rvQuotation;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
    this.tvUpDown = tvUpDown;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back exactly the root view bind received.
    return rootView;
  }

  @NonNull
  public static FragmentTradeAmStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the returned root is not part of
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeAmStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attach is forced to
    // false. Attaching is left to the addView call so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_trade_am_stock, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeAmStockBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that, after a break, it identifies the lookup that
    // returned null.
    int id;
    // Breaking out of this block bypasses the return and leads to the exception. The first failing
    // lookup in source order decides which ID is reported.
    missingId: {
      id = R.id.cl_name;
      // A view found with this ID but of another type makes the cast throw ClassCastException
      // instead of reaching the null check.
      ConstraintLayout clName = (ConstraintLayout) rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_now_price;
      ConstraintLayout clNowPrice = (ConstraintLayout) rootView.findViewById(id);
      if (clNowPrice == null) {
        break missingId;
      }

      id = R.id.cl_up_down;
      ConstraintLayout clUpDown = (ConstraintLayout) rootView.findViewById(id);
      if (clUpDown == null) {
        break missingId;
      }

      id = R.id.cl_value;
      ConstraintLayout clValue = (ConstraintLayout) rootView.findViewById(id);
      if (clValue == null) {
        break missingId;
      }

      id = R.id.iv_down_name;
      ImageView ivDownName = (ImageView) rootView.findViewById(id);
      if (ivDownName == null) {
        break missingId;
      }

      id = R.id.iv_down_now_price;
      ImageView ivDownNowPrice = (ImageView) rootView.findViewById(id);
      if (ivDownNowPrice == null) {
        break missingId;
      }

      id = R.id.iv_down_up_down;
      ImageView ivDownUpDown = (ImageView) rootView.findViewById(id);
      if (ivDownUpDown == null) {
        break missingId;
      }

      id = R.id.iv_down_value;
      ImageView ivDownValue = (ImageView) rootView.findViewById(id);
      if (ivDownValue == null) {
        break missingId;
      }

      id = R.id.iv_up_name;
      ImageView ivUpName = (ImageView) rootView.findViewById(id);
      if (ivUpName == null) {
        break missingId;
      }

      id = R.id.iv_up_now_price;
      ImageView ivUpNowPrice = (ImageView) rootView.findViewById(id);
      if (ivUpNowPrice == null) {
        break missingId;
      }

      id = R.id.iv_up_up_down;
      ImageView ivUpUpDown = (ImageView) rootView.findViewById(id);
      if (ivUpUpDown == null) {
        break missingId;
      }

      id = R.id.iv_up_value;
      ImageView ivUpValue = (ImageView) rootView.findViewById(id);
      if (ivUpValue == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_quotation;
      RecyclerView rvQuotation = (RecyclerView) rootView.findViewById(id);
      if (rvQuotation == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = (TextView) rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = (TextView) rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view.
      return new FragmentTradeAmStockBinding((LinearLayout) rootView, clName, clNowPrice, clUpDown,
          clValue, ivDownName, ivDownNowPrice, ivDownUpDown, ivDownValue, ivUpName, ivUpNowPrice,
          ivUpUpDown, ivUpValue, refreshLayout, rvQuotation, tv2, tvName, tvNowPrice, tvUpDown,
          tvValue);
    }
    // Turns the integer ID into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view through a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_cash_position layout to twenty typed view references: a nested ConstraintLayout,
 * two image views, a plain View, a LinearLayoutCompat and fifteen text views. inflate creates the
 * tree and hands it to bind, which finds each view by id in a fixed order. On the first null it
 * stops and throws with that id's resource name; otherwise it passes every view, with the root, to
 * the private constructor. The public fields are final, so a binding keeps the same views for its
 * lifetime.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemCashPositionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, bound like any other child; views nested in it are still
   * found by bind because findViewById searches the whole subtree of rootView.
   */
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as plain View, so any view class under R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final TextView tvAssetsBalance;

  @NonNull
  public final TextView tvAssetsBalanceCn;

  @NonNull
  public final TextView tvAssetsBalanceValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCostPriceValue;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvProfitLossValue;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Only bind calls this constructor, after every argument has passed its null check; it copies
   * references and does no validation of its own.
   */
  private ItemCashPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalance, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull View line, @NonNull LinearLayoutCompat llBtn, @NonNull TextView tvAssetsBalance,
      @NonNull TextView tvAssetsBalanceCn, @NonNull TextView tvAssetsBalanceValue,
      @NonNull TextView tvBuy, @NonNull TextView tvCostPrice, @NonNull TextView tvCostPriceValue,
      @NonNull TextView tvLoss, @NonNull TextView tvLossValue, @NonNull TextView tvName,
      @NonNull TextView tvProfitLoss, @NonNull TextView tvProfitLossValue, @NonNull TextView tvRate,
      @NonNull TextView tvRateValue, @NonNull TextView tvSell, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.line = line;
    this.llBtn = llBtn;
    this.tvAssetsBalance = tvAssetsBalance;
    this.tvAssetsBalanceCn = tvAssetsBalanceCn;
    this.tvAssetsBalanceValue = tvAssetsBalanceValue;
    this.tvBuy = tvBuy;
    this.tvCostPrice = tvCostPrice;
    this.tvCostPriceValue = tvCostPriceValue;
    this.tvLoss = tvLoss;
    this.tvLossValue = tvLossValue;
    this.tvName = tvName;
    this.tvProfitLoss = tvProfitLoss;
    this.tvProfitLossValue = tvProfitLossValue;
    this.tvRate = tvRate;
    this.tvRateValue = tvRateValue;
    this.tvSell = tvSell;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for LayoutParams during inflation, but the root is added to it
   * only when attachToParent is true; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ItemCashPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed, with id holding that lookup's id; the
    // return inside it is the only success exit.
    missingId: {
      // If two views share an id, findViewById returns the first match in its traversal, so only
      // that one is bound.
      id = R.id.cl_balance;
      ConstraintLayout clBalance = rootView.findViewById(id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_assets_balance;
      TextView tvAssetsBalance = rootView.findViewById(id);
      if (tvAssetsBalance == null) {
        break missingId;
      }

      id = R.id.tv_assets_balance_cn;
      TextView tvAssetsBalanceCn = rootView.findViewById(id);
      if (tvAssetsBalanceCn == null) {
        break missingId;
      }

      id = R.id.tv_assets_balance_value;
      TextView tvAssetsBalanceValue = rootView.findViewById(id);
      if (tvAssetsBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_cost_price_value;
      TextView tvCostPriceValue = rootView.findViewById(id);
      if (tvCostPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = rootView.findViewById(id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_value;
      TextView tvLossValue = rootView.findViewById(id);
      if (tvLossValue == null) {
        break missingId;
      }

      // Example: if tv_name were missing, the thirteen lookups before it succeed, id becomes
      // R.id.tv_name, and the six lookups after it are never made.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss;
      TextView tvProfitLoss = rootView.findViewById(id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_value;
      TextView tvProfitLossValue = rootView.findViewById(id);
      if (tvProfitLossValue == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = rootView.findViewById(id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemCashPositionBinding((ConstraintLayout) rootView, clBalance, ivLogo, ivShare,
          line, llBtn, tvAssetsBalance, tvAssetsBalanceCn, tvAssetsBalanceValue, tvBuy, tvCostPrice,
          tvCostPriceValue, tvLoss, tvLossValue, tvName, tvProfitLoss, tvProfitLossValue, tvRate,
          tvRateValue, tvSell, tvSymbol);
    }
    // Reached only through a break, so id always holds an id that findViewById could not find
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

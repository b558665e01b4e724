/*
 * Binds the views of the fragment_cash_details_info layout to typed fields, so callers can use
 * them without doing their own ID lookups. Both inflate overloads build the view tree and pass it
 * to bind, and bind also accepts a tree that is already inflated. bind finds all 42 child views by
 * ID and hands them to the private constructor. The resulting instance holds only those references
 * plus the root, which getRoot returns. If any view is absent, bind throws NullPointerException
 * naming the first missing ID, so a partly bound instance can never exist.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each one stays tied to the single view tree it was bound to.
 */
public final class FragmentCashDetailsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root through the ViewBinding
   * contract rather than through a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose layout ID is the snake_case form of the field name, for
   * example clContent for cl_content; bind checks every one for null before construction, so none
   * is null afterwards.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The two ImageView fields are typed as ImageView because bind assigns the findViewById result
   * to that type; a layout change that gives these IDs a non-ImageView class would fail there with
   * a ClassCastException.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRank;

  /**
   * All TextView fields from here to tvTurnoverValueCn share one type, which matters because the
   * constructor and the bind call must list them in the same order.
   */
  @NonNull
  public final TextView tvCirculationQuantity;

  @NonNull
  public final TextView tvCirculationQuantityValue;

  @NonNull
  public final TextView tvCompleteDilution;

  @NonNull
  public final TextView tvCompleteDilutionValue;

  @NonNull
  public final TextView tvCompleteDilutionValueCn;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceName;

  @NonNull
  public final TextView tvLimitMaxNum;

  @NonNull
  public final TextView tvLimitMaxNumValue;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketMaxNum;

  @NonNull
  public final TextView tvMarketMaxNumValue;

  @NonNull
  public final TextView tvMarketShareValueCn;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMarketValueCn;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvMinPriceValue;

  @NonNull
  public final TextView tvMinQuantity;

  @NonNull
  public final TextView tvMinQuantityValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderSize;

  @NonNull
  public final TextView tvOrderSizeValue;

  @NonNull
  public final TextView tvPriceMultiple;

  @NonNull
  public final TextView tvPriceMultipleValue;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvPriceRangeValue;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStarText;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTradeMarket;

  @NonNull
  public final TextView tvTradeMarketValue;

  @NonNull
  public final TextView tvTradeNum;

  @NonNull
  public final TextView tvTradeNumValue;

  @NonNull
  public final TextView tvTradeParam;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvTurnoverValue;

  @NonNull
  public final TextView tvTurnoverValueCn;

  private FragmentCashDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLogo, @NonNull ImageView ivRank,
      @NonNull TextView tvCirculationQuantity, @NonNull TextView tvCirculationQuantityValue,
      @NonNull TextView tvCompleteDilution, @NonNull TextView tvCompleteDilutionValue,
      @NonNull TextView tvCompleteDilutionValueCn, @NonNull TextView tvIntroduce,
      @NonNull TextView tvIntroduceName, @NonNull TextView tvLimitMaxNum,
      @NonNull TextView tvLimitMaxNumValue, @NonNull TextView tvMarket,
      @NonNull TextView tvMarketMaxNum, @NonNull TextView tvMarketMaxNumValue,
      @NonNull TextView tvMarketShareValueCn, @NonNull TextView tvMarketValue,
      @NonNull TextView tvMarketValueCn, @NonNull TextView tvMinPrice,
      @NonNull TextView tvMinPriceValue, @NonNull TextView tvMinQuantity,
      @NonNull TextView tvMinQuantityValue, @NonNull TextView tvName,
      @NonNull TextView tvOrderSize, @NonNull TextView tvOrderSizeValue,
      @NonNull TextView tvPriceMultiple, @NonNull TextView tvPriceMultipleValue,
      @NonNull TextView tvPriceRange, @NonNull TextView tvPriceRangeValue, @NonNull TextView tvRank,
      @NonNull TextView tvStar, @NonNull TextView tvStarText, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountValue, @NonNull TextView tvTradeMarket,
      @NonNull TextView tvTradeMarketValue, @NonNull TextView tvTradeNum,
      @NonNull TextView tvTradeNumValue, @NonNull TextView tvTradeParam,
      @NonNull TextView tvTurnover, @NonNull TextView tvTurnoverValue,
      @NonNull TextView tvTurnoverValueCn) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.ivRank = ivRank;
    this.tvCirculationQuantity = tvCirculationQuantity;
    this.tvCirculationQuantityValue = tvCirculationQuantityValue;
    this.tvCompleteDilution = tvCompleteDilution;
    this.tvCompleteDilutionValue = tvCompleteDilutionValue;
    this.tvCompleteDilutionValueCn = tvCompleteDilutionValueCn;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceName = tvIntroduceName;
    this.tvLimitMaxNum = tvLimitMaxNum;
    this.tvLimitMaxNumValue = tvLimitMaxNumValue;
    this.tvMarket = tvMarket;
    this.tvMarketMaxNum = tvMarketMaxNum;
    this.tvMarketMaxNumValue = tvMarketMaxNumValue;
    this.tvMarketShareValueCn = tvMarketShareValueCn;
    this.tvMarketValue = tvMarketValue;
    this.tvMarketValueCn = tvMarketValueCn;
    this.tvMinPrice = tvMinPrice;
    this.tvMinPriceValue = tvMinPriceValue;
    this.tvMinQuantity = tvMinQuantity;
    this.tvMinQuantityValue = tvMinQuantityValue;
    this.tvName = tvName;
    this.tvOrderSize = tvOrderSize;
    this.tvOrderSizeValue = tvOrderSizeValue;
    this.tvPriceMultiple = tvPriceMultiple;
    this.tvPriceMultipleValue = tvPriceMultipleValue;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceRangeValue = tvPriceRangeValue;
    this.tvRank = tvRank;
    this.tvStar = tvStar;
    this.tvStarText = tvStarText;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTradeMarket = tvTradeMarket;
    this.tvTradeMarketValue = tvTradeMarketValue;
    this.tvTradeNum = tvTradeNum;
    this.tvTradeNumValue = tvTradeNumValue;
    this.tvTradeParam = tvTradeParam;
    this.tvTurnover = tvTurnover;
    this.tvTurnoverValue = tvTurnoverValue;
    this.tvTurnoverValueCn = tvTurnoverValueCn;
  }

  /**
   * Returns the same view passed to bind, typed as LinearLayout because bind casts it to that
   * class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element get no parent to
   * resolve against, and the result is left unattached.
   */
  @NonNull
  public static FragmentCashDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static FragmentCashDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets LayoutInflater build layout params suited to
    // parent without attaching the view; attaching happens separately below, if requested.
    View root = inflater.inflate(R.layout.fragment_cash_details_info, parent, false);
    // Attaching after inflation keeps the value given to bind as the inflated root itself, not the
    // parent that inflate returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups, so inflate and bind fail the same way on a layout without a required
    // view.
    return bind(root);
  }

  /**
   * Lookups use findViewById on rootView, so views are found anywhere in its subtree. If several
   * are missing, the message names whichever comes first in the order below; for example, if both
   * iv_logo and tv_name are absent, it reports iv_logo.
   */
  @NonNull
  public static FragmentCashDetailsInfoBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves the labelled block and skips the return, and id still holds the ID that
    // failed, which the code after the block reports.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names exactly the view that
      // was just found missing.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_circulation_quantity;
      TextView tvCirculationQuantity = rootView.findViewById(id);
      if (tvCirculationQuantity == null) {
        break missingId;
      }

      id = R.id.tv_circulation_quantity_value;
      TextView tvCirculationQuantityValue = rootView.findViewById(id);
      if (tvCirculationQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_complete_dilution;
      TextView tvCompleteDilution = rootView.findViewById(id);
      if (tvCompleteDilution == null) {
        break missingId;
      }

      id = R.id.tv_complete_dilution_value;
      TextView tvCompleteDilutionValue = rootView.findViewById(id);
      if (tvCompleteDilutionValue == null) {
        break missingId;
      }

      id = R.id.tv_complete_dilution_value_cn;
      TextView tvCompleteDilutionValueCn = rootView.findViewById(id);
      if (tvCompleteDilutionValueCn == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_name;
      TextView tvIntroduceName = rootView.findViewById(id);
      if (tvIntroduceName == null) {
        break missingId;
      }

      id = R.id.tv_limit_max_num;
      TextView tvLimitMaxNum = rootView.findViewById(id);
      if (tvLimitMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_limit_max_num_value;
      TextView tvLimitMaxNumValue = rootView.findViewById(id);
      if (tvLimitMaxNumValue == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_market_max_num;
      TextView tvMarketMaxNum = rootView.findViewById(id);
      if (tvMarketMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_market_max_num_value;
      TextView tvMarketMaxNumValue = rootView.findViewById(id);
      if (tvMarketMaxNumValue == null) {
        break missingId;
      }

      id = R.id.tv_market_share_value_cn;
      TextView tvMarketShareValueCn = rootView.findViewById(id);
      if (tvMarketShareValueCn == null) {
        break missingId;
      }

      // The fully qualified name refers to the same R class as the import, so this resolves like
      // the other lookups.
      id = com.fw.timestore.R.id.tv_market_value;
      TextView tvMarketValue = rootView.findViewById(id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_market_value_cn;
      TextView tvMarketValueCn = rootView.findViewById(id);
      if (tvMarketValueCn == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price_value;
      TextView tvMinPriceValue = rootView.findViewById(id);
      if (tvMinPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_min_quantity;
      TextView tvMinQuantity = rootView.findViewById(id);
      if (tvMinQuantity == null) {
        break missingId;
      }

      id = R.id.tv_min_quantity_value;
      TextView tvMinQuantityValue = rootView.findViewById(id);
      if (tvMinQuantityValue == null) {
        break missingId;
      }

      // Same R class as the import, written out in full; the ID behaves like the rest.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_size;
      TextView tvOrderSize = rootView.findViewById(id);
      if (tvOrderSize == null) {
        break missingId;
      }

      id = R.id.tv_order_size_value;
      TextView tvOrderSizeValue = rootView.findViewById(id);
      if (tvOrderSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_price_multiple;
      TextView tvPriceMultiple = rootView.findViewById(id);
      if (tvPriceMultiple == null) {
        break missingId;
      }

      id = R.id.tv_price_multiple_value;
      TextView tvPriceMultipleValue = rootView.findViewById(id);
      if (tvPriceMultipleValue == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_price_range_value;
      TextView tvPriceRangeValue = rootView.findViewById(id);
      if (tvPriceRangeValue == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star_text;
      TextView tvStarText = rootView.findViewById(id);
      if (tvStarText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_value;
      TextView tvTotalAmountValue = rootView.findViewById(id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_trade_market;
      TextView tvTradeMarket = rootView.findViewById(id);
      if (tvTradeMarket == null) {
        break missingId;
      }

      id = R.id.tv_trade_market_value;
      TextView tvTradeMarketValue = rootView.findViewById(id);
      if (tvTradeMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_trade_num;
      TextView tvTradeNum = rootView.findViewById(id);
      if (tvTradeNum == null) {
        break missingId;
      }

      id = R.id.tv_trade_num_value;
      TextView tvTradeNumValue = rootView.findViewById(id);
      if (tvTradeNumValue == null) {
        break missingId;
      }

      id = R.id.tv_trade_param;
      TextView tvTradeParam = rootView.findViewById(id);
      if (tvTradeParam == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = rootView.findViewById(id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tv_turnover_value;
      TextView tvTurnoverValue = rootView.findViewById(id);
      if (tvTurnoverValue == null) {
        break missingId;
      }

      id = R.id.tv_turnover_value_cn;
      TextView tvTurnoverValueCn = rootView.findViewById(id);
      if (tvTurnoverValueCn == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or a ClassCastException follows. Because
      // 39 arguments are TextViews, swapping two of them still compiles and silently puts a view
      // in the wrong field, so this order must match the constructor's parameter order.
      return new FragmentCashDetailsInfoBinding((LinearLayout) rootView, clContent, ivLogo, ivRank,
          tvCirculationQuantity, tvCirculationQuantityValue, tvCompleteDilution,
          tvCompleteDilutionValue, tvCompleteDilutionValueCn, tvIntroduce, tvIntroduceName,
          tvLimitMaxNum, tvLimitMaxNumValue, tvMarket, tvMarketMaxNum, tvMarketMaxNumValue,
          tvMarketShareValueCn, tvMarketValue, tvMarketValueCn, tvMinPrice, tvMinPriceValue,
          tvMinQuantity, tvMinQuantityValue, tvName, tvOrderSize, tvOrderSizeValue,
          tvPriceMultiple, tvPriceMultipleValue, tvPriceRange, tvPriceRangeValue, tvRank, tvStar,
          tvStarText, tvTotalAmount, tvTotalAmountValue, tvTradeMarket, tvTradeMarketValue,
          tvTradeNum, tvTradeNumValue, tvTradeParam, tvTurnover, tvTurnoverValue, tvTurnoverValueCn);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // point at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so no caller ever receives a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the fragment_property layout, so callers reach them as
 * typed fields instead of looking them up by id. inflate builds the view tree with a
 * LayoutInflater and hands its root to bind. bind can also be used on a tree built elsewhere: it
 * finds every required id under the root and passes the views to the private constructor in one
 * fixed order. The root is kept privately and returned by getRoot. Besides the views the binding
 * keeps no state, so each inflated tree gets its own binding.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.fw.timestore.R;

/**
 * Holds the views of the fragment_property layout; every field is set once in bind and is never null
 * thereafter.
 */
public final class FragmentPropertyBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so the layout's top element has to be a LinearLayout; any
   * other root class throws ClassCastException when bind builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set only in the constructor. A field therefore keeps pointing
   * at the view found under the root given to bind, even if that view is later removed from the
   * tree.
   */
  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivChangeUnitTips;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ImageView ivDoubtTips;

  @NonNull
  public final ImageView ivIntegralAmountUpDown;

  @NonNull
  public final ImageView ivLockTips1;

  @NonNull
  public final ImageView ivLockTips2;

  @NonNull
  public final ImageView ivLockTips3;

  @NonNull
  public final ImageView ivPropertyAmountUpDown;

  @NonNull
  public final LinearLayout llCoin1;

  @NonNull
  public final LinearLayout llCoin2;

  @NonNull
  public final LinearLayout llCoin3;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llLock1;

  @NonNull
  public final LinearLayout llLock2;

  @NonNull
  public final LinearLayout llLock3;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final LinearLayout llTsVisible;

  /**
   * Looked up by id like the other views, so it cannot be the root, which bind casts to
   * LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlCashAmount;

  @NonNull
  public final RelativeLayout rlPositionAmount;

  @NonNull
  public final RelativeLayout rlRegularAmount;

  @NonNull
  public final RelativeLayout rlTopTips;

  /**
   * tvAllTips through tvTotalPnlTips are declared here among the other TextViews, but they come
   * last in the constructor's parameters and last in bind's lookups. Matching parameters by
   * declaration order therefore gets these six wrong.
   */
  @NonNull
  public final TextView tvAllTips;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvPositionAmountTips;

  @NonNull
  public final TextView tvPropertyAmountTips;

  @NonNull
  public final TextView tvRegularAmountUnit;

  @NonNull
  public final TextView tvTotalPnlTips;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllPropertyTis;

  @NonNull
  public final TextView tvAssetRecords;

  @NonNull
  public final TextView tvBalanceMoney1;

  @NonNull
  public final TextView tvBalanceMoney2;

  @NonNull
  public final TextView tvBalanceMoney3;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvConvertMoney1;

  @NonNull
  public final TextView tvConvertMoney2;

  @NonNull
  public final TextView tvConvertMoney3;

  @NonNull
  public final TextView tvIntegralAmount;

  @NonNull
  public final TextView tvLockMoney1;

  @NonNull
  public final TextView tvLockMoney2;

  @NonNull
  public final TextView tvLockMoney3;

  @NonNull
  public final TextView tvPositionAmount;

  @NonNull
  public final TextView tvPropertyAmount;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRegularAmount;

  @NonNull
  public final TextView tvTotalPnl;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTsMoneyOne;

  @NonNull
  public final TextView tvTsMoneyThree;

  @NonNull
  public final TextView tvTsMoneyTwo;

  @NonNull
  public final TextView tvUseMoney1;

  @NonNull
  public final TextView tvUseMoney2;

  @NonNull
  public final TextView tvUseMoney3;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Private, so instances come only from bind, which has checked every view for null first.
   * Arguments are matched by position and most share the type TextView, so swapping two in the
   * call at the end of bind still compiles but points two fields at each other's views.
   */
  private FragmentPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdver,
      @NonNull ImageView ivChangeUnitTips,
      @NonNull ImageView ivCoin1,
      @NonNull ImageView ivCoin2,
      @NonNull ImageView ivCoin3,
      @NonNull ImageView ivDoubtTips,
      @NonNull ImageView ivIntegralAmountUpDown,
      @NonNull ImageView ivLockTips1,
      @NonNull ImageView ivLockTips2,
      @NonNull ImageView ivLockTips3,
      @NonNull ImageView ivPropertyAmountUpDown,
      @NonNull LinearLayout llCoin1,
      @NonNull LinearLayout llCoin2,
      @NonNull LinearLayout llCoin3,
      @NonNull LinearLayout llIncome,
      @NonNull LinearLayout llLock1,
      @NonNull LinearLayout llLock2,
      @NonNull LinearLayout llLock3,
      @NonNull LinearLayout llProperty,
      @NonNull LinearLayout llTsVisible,
      @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout rlCashAmount,
      @NonNull RelativeLayout rlPositionAmount,
      @NonNull RelativeLayout rlRegularAmount,
      @NonNull RelativeLayout rlTopTips,
      @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllPropertyTis,
      @NonNull TextView tvAssetRecords,
      @NonNull TextView tvBalanceMoney1,
      @NonNull TextView tvBalanceMoney2,
      @NonNull TextView tvBalanceMoney3,
      @NonNull TextView tvCoin1,
      @NonNull TextView tvCoin2,
      @NonNull TextView tvCoin3,
      @NonNull TextView tvConvertMoney1,
      @NonNull TextView tvConvertMoney2,
      @NonNull TextView tvConvertMoney3,
      @NonNull TextView tvIntegralAmount,
      @NonNull TextView tvLockMoney1,
      @NonNull TextView tvLockMoney2,
      @NonNull TextView tvLockMoney3,
      @NonNull TextView tvPositionAmount,
      @NonNull TextView tvPropertyAmount,
      @NonNull TextView tvRecharge,
      @NonNull TextView tvRegularAmount,
      @NonNull TextView tvTotalPnl,
      @NonNull TextView tvTransfer,
      @NonNull TextView tvTsMoneyOne,
      @NonNull TextView tvTsMoneyThree,
      @NonNull TextView tvTsMoneyTwo,
      @NonNull TextView tvUseMoney1,
      @NonNull TextView tvUseMoney2,
      @NonNull TextView tvUseMoney3,
      @NonNull TextView tvWithdrawal, @NonNull TextView tvAllTips, @NonNull TextView tvCashAmount, @NonNull TextView tvPositionAmountTips, @NonNull TextView tvPropertyAmountTips, @NonNull TextView tvRegularAmountUnit, @NonNull TextView tvTotalPnlTips) {
    // Each line copies one argument into the field of the same name; the order of these lines does
    // not matter, only the parameter positions do.
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivChangeUnitTips = ivChangeUnitTips;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivDoubtTips = ivDoubtTips;
    this.ivIntegralAmountUpDown = ivIntegralAmountUpDown;
    this.ivLockTips1 = ivLockTips1;
    this.ivLockTips2 = ivLockTips2;
    this.ivLockTips3 = ivLockTips3;
    this.ivPropertyAmountUpDown = ivPropertyAmountUpDown;
    this.llCoin1 = llCoin1;
    this.llCoin2 = llCoin2;
    this.llCoin3 = llCoin3;
    this.llIncome = llIncome;
    this.llLock1 = llLock1;
    this.llLock2 = llLock2;
    this.llLock3 = llLock3;
    this.llProperty = llProperty;
    this.llTsVisible = llTsVisible;
    this.refresh = refresh;
    this.rlCashAmount = rlCashAmount;
    this.rlPositionAmount = rlPositionAmount;
    this.rlRegularAmount = rlRegularAmount;
    this.rlTopTips = rlTopTips;
    this.tvAllMoney = tvAllMoney;
    this.tvAllPropertyTis = tvAllPropertyTis;
    this.tvAssetRecords = tvAssetRecords;
    this.tvBalanceMoney1 = tvBalanceMoney1;
    this.tvBalanceMoney2 = tvBalanceMoney2;
    this.tvBalanceMoney3 = tvBalanceMoney3;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvConvertMoney1 = tvConvertMoney1;
    this.tvConvertMoney2 = tvConvertMoney2;
    this.tvConvertMoney3 = tvConvertMoney3;
    this.tvIntegralAmount = tvIntegralAmount;
    this.tvLockMoney1 = tvLockMoney1;
    this.tvLockMoney2 = tvLockMoney2;
    this.tvLockMoney3 = tvLockMoney3;
    this.tvPositionAmount = tvPositionAmount;
    this.tvPropertyAmount = tvPropertyAmount;
    this.tvRecharge = tvRecharge;
    this.tvRegularAmount = tvRegularAmount;
    this.tvTotalPnl = tvTotalPnl;
    this.tvTransfer = tvTransfer;
    this.tvTsMoneyOne = tvTsMoneyOne;
    this.tvTsMoneyThree = tvTsMoneyThree;
    this.tvTsMoneyTwo = tvTsMoneyTwo;
    this.tvUseMoney1 = tvUseMoney1;
    this.tvUseMoney2 = tvUseMoney2;
    this.tvUseMoney3 = tvUseMoney3;
    this.tvWithdrawal = tvWithdrawal;
    this.tvAllTips = tvAllTips;
    this.tvCashAmount = tvCashAmount;
    this.tvPositionAmountTips = tvPositionAmountTips;
    this.tvPropertyAmountTips = tvPropertyAmountTips;
    this.tvRegularAmountUnit = tvRegularAmountUnit;
    this.tvTotalPnlTips = tvTotalPnlTips;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; with a null root, LayoutInflater leaves the
   * root's layout_* attributes unresolved.
   */
  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so it returns the layout's own root and not
   * the parent; attaching, when asked for, is done afterwards with addView. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.fragment_property is the only layout this class binds, and bind casts its root, so
    // that layout and this class have to change together.
    View root = inflater.inflate(R.layout.fragment_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the tree is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants. Only the first missing id is reported, so
   * a layout lacking several views shows one error at a time.
   */
  @NonNull
  public static FragmentPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, which is what makes it name the failed
    // view once control leaves the block.
    missingId: {
      id = R.id.iv_adver;
      // findViewById is generic, so a view found under this id but of another class fails with
      // ClassCastException on assignment rather than coming back null; if the id occurs more than
      // once, the first match of the search is taken.
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_change_unit_tips;
      ImageView ivChangeUnitTips = rootView.findViewById(id);
      if (ivChangeUnitTips == null) {
        break missingId;
      }

      id = R.id.iv_coin1;
      ImageView ivCoin1 = rootView.findViewById(id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.iv_coin2;
      ImageView ivCoin2 = rootView.findViewById(id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.iv_coin3;
      ImageView ivCoin3 = rootView.findViewById(id);
      if (ivCoin3 == null) {
        break missingId;
      }

      id = R.id.iv_doubt_tips;
      ImageView ivDoubtTips = rootView.findViewById(id);
      if (ivDoubtTips == null) {
        break missingId;
      }

      id = R.id.iv_integral_amount_up_down;
      ImageView ivIntegralAmountUpDown = rootView.findViewById(id);
      if (ivIntegralAmountUpDown == null) {
        break missingId;
      }

      id = R.id.iv_lock_tips1;
      ImageView ivLockTips1 = rootView.findViewById(id);
      if (ivLockTips1 == null) {
        break missingId;
      }

      id = R.id.iv_lock_tips2;
      ImageView ivLockTips2 = rootView.findViewById(id);
      if (ivLockTips2 == null) {
        break missingId;
      }

      id = R.id.iv_lock_tips3;
      ImageView ivLockTips3 = rootView.findViewById(id);
      if (ivLockTips3 == null) {
        break missingId;
      }

      id = R.id.iv_property_amount_up_down;
      ImageView ivPropertyAmountUpDown = rootView.findViewById(id);
      if (ivPropertyAmountUpDown == null) {
        break missingId;
      }

      id = R.id.ll_coin1;
      LinearLayout llCoin1 = rootView.findViewById(id);
      if (llCoin1 == null) {
        break missingId;
      }

      id = R.id.ll_coin2;
      LinearLayout llCoin2 = rootView.findViewById(id);
      if (llCoin2 == null) {
        break missingId;
      }

      id = R.id.ll_coin3;
      LinearLayout llCoin3 = rootView.findViewById(id);
      if (llCoin3 == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_lock1;
      LinearLayout llLock1 = rootView.findViewById(id);
      if (llLock1 == null) {
        break missingId;
      }

      id = R.id.ll_lock2;
      LinearLayout llLock2 = rootView.findViewById(id);
      if (llLock2 == null) {
        break missingId;
      }

      id = R.id.ll_lock3;
      LinearLayout llLock3 = rootView.findViewById(id);
      if (llLock3 == null) {
        break missingId;
      }

      id = R.id.ll_property;
      LinearLayout llProperty = rootView.findViewById(id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.ll_ts_visible;
      LinearLayout llTsVisible = rootView.findViewById(id);
      if (llTsVisible == null) {
        break missingId;
      }

      // The pull-to-refresh container is checked like every other view; if it is absent, the
      // lookups stop here and no later id is looked at.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_cash_amount;
      RelativeLayout rlCashAmount = rootView.findViewById(id);
      if (rlCashAmount == null) {
        break missingId;
      }

      id = R.id.rl_position_amount;
      RelativeLayout rlPositionAmount = rootView.findViewById(id);
      if (rlPositionAmount == null) {
        break missingId;
      }

      id = R.id.rl_regular_amount;
      RelativeLayout rlRegularAmount = rootView.findViewById(id);
      if (rlRegularAmount == null) {
        break missingId;
      }

      id = R.id.rl_top_tips;
      RelativeLayout rlTopTips = rootView.findViewById(id);
      if (rlTopTips == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_property_tis;
      TextView tvAllPropertyTis = rootView.findViewById(id);
      if (tvAllPropertyTis == null) {
        break missingId;
      }

      id = R.id.tv_asset_records;
      TextView tvAssetRecords = rootView.findViewById(id);
      if (tvAssetRecords == null) {
        break missingId;
      }

      id = R.id.tv_balance_money1;
      TextView tvBalanceMoney1 = rootView.findViewById(id);
      if (tvBalanceMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_balance_money2;
      TextView tvBalanceMoney2 = rootView.findViewById(id);
      if (tvBalanceMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_balance_money3;
      TextView tvBalanceMoney3 = rootView.findViewById(id);
      if (tvBalanceMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_coin1;
      TextView tvCoin1 = rootView.findViewById(id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin3;
      TextView tvCoin3 = rootView.findViewById(id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_convert_money1;
      TextView tvConvertMoney1 = rootView.findViewById(id);
      if (tvConvertMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_convert_money2;
      TextView tvConvertMoney2 = rootView.findViewById(id);
      if (tvConvertMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_convert_money3;
      TextView tvConvertMoney3 = rootView.findViewById(id);
      if (tvConvertMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_integral_amount;
      TextView tvIntegralAmount = rootView.findViewById(id);
      if (tvIntegralAmount == null) {
        break missingId;
      }

      id = R.id.tv_lock_money1;
      TextView tvLockMoney1 = rootView.findViewById(id);
      if (tvLockMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_lock_money2;
      TextView tvLockMoney2 = rootView.findViewById(id);
      if (tvLockMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_lock_money3;
      TextView tvLockMoney3 = rootView.findViewById(id);
      if (tvLockMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_position_amount;
      TextView tvPositionAmount = rootView.findViewById(id);
      if (tvPositionAmount == null) {
        break missingId;
      }

      id = R.id.tv_property_amount;
      TextView tvPropertyAmount = rootView.findViewById(id);
      if (tvPropertyAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_regular_amount;
      TextView tvRegularAmount = rootView.findViewById(id);
      if (tvRegularAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_pnl;
      TextView tvTotalPnl = rootView.findViewById(id);
      if (tvTotalPnl == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_ts_money_one;
      TextView tvTsMoneyOne = rootView.findViewById(id);
      if (tvTsMoneyOne == null) {
        break missingId;
      }

      id = R.id.tv_ts_money_three;
      TextView tvTsMoneyThree = rootView.findViewById(id);
      if (tvTsMoneyThree == null) {
        break missingId;
      }

      id = R.id.tv_ts_money_two;
      TextView tvTsMoneyTwo = rootView.findViewById(id);
      if (tvTsMoneyTwo == null) {
        break missingId;
      }

      id = R.id.tv_use_money1;
      TextView tvUseMoney1 = rootView.findViewById(id);
      if (tvUseMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_use_money2;
      TextView tvUseMoney2 = rootView.findViewById(id);
      if (tvUseMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_use_money3;
      TextView tvUseMoney3 = rootView.findViewById(id);
      if (tvUseMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The last six lookups come after tvWithdrawal instead of at their alphabetical place,
      // matching the constructor's parameter order. A new view has to go into the lookups, the
      // constructor and the call below at the same position.
      id = R.id.tv_all_tips;
      TextView tvAllTips = rootView.findViewById(id);
      if (tvAllTips == null) {
        break missingId;
      }

      id = R.id.tv_cash_amount;
      TextView tvCashAmount = rootView.findViewById(id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_position_amount_tips;
      TextView tvPositionAmountTips = rootView.findViewById(id);
      if (tvPositionAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_property_amount_tips;
      TextView tvPropertyAmountTips = rootView.findViewById(id);
      if (tvPropertyAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_regular_amount_unit;
      TextView tvRegularAmountUnit = rootView.findViewById(id);
      if (tvRegularAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_pnl_tips;
      TextView tvTotalPnlTips = rootView.findViewById(id);
      if (tvTotalPnlTips == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast here is the one place the root's
      // class is checked.
      return new FragmentPropertyBinding((LinearLayout) rootView, ivAdver, ivChangeUnitTips, ivCoin1, ivCoin2, ivCoin3, ivDoubtTips, ivIntegralAmountUpDown, ivLockTips1, ivLockTips2, ivLockTips3, ivPropertyAmountUpDown, llCoin1, llCoin2, llCoin3, llIncome, llLock1, llLock2, llLock3, llProperty, llTsVisible, refresh, rlCashAmount, rlPositionAmount, rlRegularAmount, rlTopTips, tvAllMoney, tvAllPropertyTis, tvAssetRecords, tvBalanceMoney1, tvBalanceMoney2, tvBalanceMoney3, tvCoin1, tvCoin2, tvCoin3, tvConvertMoney1, tvConvertMoney2, tvConvertMoney3, tvIntegralAmount, tvLockMoney1, tvLockMoney2, tvLockMoney3, tvPositionAmount, tvPropertyAmount, tvRecharge, tvRegularAmount, tvTotalPnl, tvTransfer, tvTsMoneyOne, tvTsMoneyThree, tvTsMoneyTwo, tvUseMoney1, tvUseMoney2, tvUseMoney3, tvWithdrawal, tvAllTips, tvCashAmount, tvPositionAmountTips, tvPropertyAmountTips, tvRegularAmountUnit, tvTotalPnlTips);
    }
    // getResourceName turns the numeric id into its resource name. For a layout without
    // tv_recharge, every lookup before it passes and the message ends with the resource name of
    // tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    // The null lookup is reported as NullPointerException, so a caller inflating a layout that
    // lacks a view fails at inflate time, not at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

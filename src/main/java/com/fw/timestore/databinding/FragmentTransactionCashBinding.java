/*
 * Binds the views of the fragment_transaction_cash layout to typed final fields so callers reach
 * each widget without repeated findViewById calls. An instance is obtained only through inflate,
 * which creates the view tree from the layout resource, or through bind, which takes an already
 * inflated root, because the constructor is private. bind searches the root's subtree for every
 * required id in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find, so any binding it returns has a non-null view in every field. The root must be a
 * LinearLayout, and getRoot and the public rootView field both hand back that same root object.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout. Every field is final and set once by the private constructor, so a binding never
 * switches to a different view after it is created. To follow other views, a new binding has to be
 * made.
 */
public final class FragmentTransactionCashBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same LinearLayout into this field and into the
   * public rootView field, so both refer to one object, and changing one is changing the other.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Each public field holds the view whose layout id is the field name in snake case, for example
   * cl_best_price for clBestPrice. The non-null annotation holds because bind throws instead of
   * constructing a binding with any view absent.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBestPrice;

  @NonNull
  public final ConstraintLayout clLimitNum;

  @NonNull
  public final ConstraintLayout clLimitOrder;

  @NonNull
  public final ConstraintLayout clLimitPrice;

  @NonNull
  public final ConstraintLayout clLimitPriceRoot;

  @NonNull
  public final ConstraintLayout clMarketCheck;

  @NonNull
  public final ConstraintLayout clMarketOrder;

  @NonNull
  public final ConstraintLayout clMarketTrade;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * clOrder1 to clOrder12 are twelve fields declared in string order, so 10, 11 and 12 sit before
   * 2. That same order is repeated in the constructor parameters, the assignments and the lookups
   * in bind, and it must be kept identical in all four places.
   */
  @NonNull
  public final ConstraintLayout clOrder1;

  @NonNull
  public final ConstraintLayout clOrder10;

  @NonNull
  public final ConstraintLayout clOrder11;

  @NonNull
  public final ConstraintLayout clOrder12;

  @NonNull
  public final ConstraintLayout clOrder2;

  @NonNull
  public final ConstraintLayout clOrder3;

  @NonNull
  public final ConstraintLayout clOrder4;

  @NonNull
  public final ConstraintLayout clOrder5;

  @NonNull
  public final ConstraintLayout clOrder6;

  @NonNull
  public final ConstraintLayout clOrder7;

  @NonNull
  public final ConstraintLayout clOrder8;

  @NonNull
  public final ConstraintLayout clOrder9;

  @NonNull
  public final ConstraintLayout clOrderContent;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clSeekbar;

  @NonNull
  public final ConstraintLayout clTransaction;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The four EditText fields share one type. The compiler cannot catch two of them being swapped
   * in the constructor call, so their relative order matters when editing.
   */
  @NonNull
  public final EditText etLimitNum;

  @NonNull
  public final EditText etLimitPrice;

  @NonNull
  public final EditText etLimitTrade;

  @NonNull
  public final EditText etMarketAmount;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivDowm1;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivLimitAdd;

  @NonNull
  public final ImageView ivLimitNumAdd;

  @NonNull
  public final ImageView ivLimitNumSub;

  @NonNull
  public final ImageView ivLimitSub;

  @NonNull
  public final ImageView ivPriceBottomDowm;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTopup;

  /**
   * limitNode1 to limitNode5 are typed as plain View, so callers get only View methods on them
   * unless they cast. bind accepts any view type carrying these ids.
   */
  @NonNull
  public final View limitNode1;

  @NonNull
  public final View limitNode2;

  @NonNull
  public final View limitNode3;

  @NonNull
  public final View limitNode4;

  @NonNull
  public final View limitNode5;

  /**
   * Also a plain View, so any widget with the line1 id satisfies the lookup in bind.
   */
  @NonNull
  public final View line1;

  /**
   * These three use LinearLayoutCompat, which extends ViewGroup rather than LinearLayout. A plain
   * LinearLayout carrying one of these ids would fail the implicit cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final LinearLayoutCompat llPriceBottom;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final CheckBox marketCheck;

  /**
   * progressDepth1 to progressDepth12 are twelve ProgressBar fields, sorted the same string way as
   * the clOrder group, with 10, 11 and 12 between 1 and 2.
   */
  @NonNull
  public final ProgressBar progressDepth1;

  @NonNull
  public final ProgressBar progressDepth10;

  @NonNull
  public final ProgressBar progressDepth11;

  @NonNull
  public final ProgressBar progressDepth12;

  @NonNull
  public final ProgressBar progressDepth2;

  @NonNull
  public final ProgressBar progressDepth3;

  @NonNull
  public final ProgressBar progressDepth4;

  @NonNull
  public final ProgressBar progressDepth5;

  @NonNull
  public final ProgressBar progressDepth6;

  @NonNull
  public final ProgressBar progressDepth7;

  @NonNull
  public final ProgressBar progressDepth8;

  @NonNull
  public final ProgressBar progressDepth9;

  /**
   * Typed with the SmartRefreshLayout class from the com.scwang library, so the layout element
   * with the refresh id must be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Public alias of the root. bind passes its cast local rootView_ into this slot, which is the
   * same object stored in the private rootView_ field and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Two distinct SeekBar fields found under different ids, seek_bar and sk_limit. Both are looked
   * up independently, and either one missing stops the bind.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar skLimit;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvBestPrice;

  @NonNull
  public final TextView tvBestPriceName;

  @NonNull
  public final TextView tvBuyIn;

  @NonNull
  public final TextView tvBuyRate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvLimitPriceName;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMaxBuy;

  @NonNull
  public final TextView tvMaxBuyValue;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvNowPriceCn;

  @NonNull
  public final TextView tvNum;

  /**
   * tvNum1 to tvNum12 are twelve TextViews in string order, declared apart from tvNum, which has
   * its own id tv_num and sorts ahead of them.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum11;

  @NonNull
  public final TextView tvNum12;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOrder;

  /**
   * tvPrice1 to tvPrice12 follow the same twelve-item string order as tvNum1 to tvNum12. Positions
   * here and in the constructor call must line up exactly.
   */
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice10;

  @NonNull
  public final TextView tvPrice11;

  @NonNull
  public final TextView tvPrice12;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvPrice6;

  @NonNull
  public final TextView tvPrice7;

  @NonNull
  public final TextView tvPrice8;

  @NonNull
  public final TextView tvPrice9;

  @NonNull
  public final TextView tvPriceBottomDowm;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvSellRate;

  @NonNull
  public final TextView tvSlip;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradeRate;

  /**
   * Last field in both declaration and constructor order. Its id is also the last one checked in
   * bind, so reaching its assignment means every lookup succeeded.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes every view positionally in the same order the fields are declared. Many parameters share
   * a type, so swapping two arguments of the same type compiles yet stores views in the wrong
   * fields. Only bind calls this, and only after every lookup returned non-null.
   */
  private FragmentTransactionCashBinding(@NonNull LinearLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBestPrice,
      @NonNull ConstraintLayout clLimitNum, @NonNull ConstraintLayout clLimitOrder,
      @NonNull ConstraintLayout clLimitPrice, @NonNull ConstraintLayout clLimitPriceRoot,
      @NonNull ConstraintLayout clMarketCheck, @NonNull ConstraintLayout clMarketOrder,
      @NonNull ConstraintLayout clMarketTrade, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clOrder1, @NonNull ConstraintLayout clOrder10,
      @NonNull ConstraintLayout clOrder11, @NonNull ConstraintLayout clOrder12,
      @NonNull ConstraintLayout clOrder2, @NonNull ConstraintLayout clOrder3,
      @NonNull ConstraintLayout clOrder4, @NonNull ConstraintLayout clOrder5,
      @NonNull ConstraintLayout clOrder6, @NonNull ConstraintLayout clOrder7,
      @NonNull ConstraintLayout clOrder8, @NonNull ConstraintLayout clOrder9,
      @NonNull ConstraintLayout clOrderContent, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clSeekbar, @NonNull ConstraintLayout clTransaction,
      @NonNull ConstraintLayout clType, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull EditText etLimitNum, @NonNull EditText etLimitPrice, @NonNull EditText etLimitTrade,
      @NonNull EditText etMarketAmount, @NonNull FrameLayout flAdd, @NonNull ImageView ivChange,
      @NonNull ImageView ivDetails, @NonNull ImageView ivDowm1, @NonNull ImageView ivInto,
      @NonNull ImageView ivLimitAdd, @NonNull ImageView ivLimitNumAdd,
      @NonNull ImageView ivLimitNumSub, @NonNull ImageView ivLimitSub,
      @NonNull ImageView ivPriceBottomDowm, @NonNull ImageView ivRecord,
      @NonNull ImageView ivTopup, @NonNull View limitNode1, @NonNull View limitNode2,
      @NonNull View limitNode3, @NonNull View limitNode4, @NonNull View limitNode5,
      @NonNull View line1, @NonNull LinearLayoutCompat llPrice,
      @NonNull LinearLayoutCompat llPriceBottom, @NonNull LinearLayoutCompat llTitle,
      @NonNull CheckBox marketCheck, @NonNull ProgressBar progressDepth1,
      @NonNull ProgressBar progressDepth10, @NonNull ProgressBar progressDepth11,
      @NonNull ProgressBar progressDepth12, @NonNull ProgressBar progressDepth2,
      @NonNull ProgressBar progressDepth3, @NonNull ProgressBar progressDepth4,
      @NonNull ProgressBar progressDepth5, @NonNull ProgressBar progressDepth6,
      @NonNull ProgressBar progressDepth7, @NonNull ProgressBar progressDepth8,
      @NonNull ProgressBar progressDepth9, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout rootView, @NonNull SeekBar seekBar, @NonNull SeekBar skLimit,
      @NonNull TabLayout tbTitle, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableValue, @NonNull TextView tvBestPrice,
      @NonNull TextView tvBestPriceName, @NonNull TextView tvBuyIn, @NonNull TextView tvBuyRate,
      @NonNull TextView tvFee, @NonNull TextView tvFeeValue, @NonNull TextView tvLimitPriceName,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMaxBuy, @NonNull TextView tvMaxBuyValue,
      @NonNull TextView tvNowPrice, @NonNull TextView tvNowPriceCn, @NonNull TextView tvNum,
      @NonNull TextView tvNum1, @NonNull TextView tvNum10, @NonNull TextView tvNum11,
      @NonNull TextView tvNum12, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
      @NonNull TextView tvNumUnit, @NonNull TextView tvOperation, @NonNull TextView tvOrder,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice10, @NonNull TextView tvPrice11,
      @NonNull TextView tvPrice12, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice4, @NonNull TextView tvPrice5, @NonNull TextView tvPrice6,
      @NonNull TextView tvPrice7, @NonNull TextView tvPrice8, @NonNull TextView tvPrice9,
      @NonNull TextView tvPriceBottomDowm, @NonNull TextView tvPriceName,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSellOut, @NonNull TextView tvSellRate,
      @NonNull TextView tvSlip, @NonNull TextView tvTradeName, @NonNull TextView tvTradeRate,
      @NonNull ViewPager2 viewPager) {
    // Plain assignments with no null checks of their own. The non-null guarantee comes entirely
    // from bind having checked each value before the call.
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.clBestPrice = clBestPrice;
    this.clLimitNum = clLimitNum;
    this.clLimitOrder = clLimitOrder;
    this.clLimitPrice = clLimitPrice;
    this.clLimitPriceRoot = clLimitPriceRoot;
    this.clMarketCheck = clMarketCheck;
    this.clMarketOrder = clMarketOrder;
    this.clMarketTrade = clMarketTrade;
    this.clOrder = clOrder;
    this.clOrder1 = clOrder1;
    this.clOrder10 = clOrder10;
    this.clOrder11 = clOrder11;
    this.clOrder12 = clOrder12;
    this.clOrder2 = clOrder2;
    this.clOrder3 = clOrder3;
    this.clOrder4 = clOrder4;
    this.clOrder5 = clOrder5;
    this.clOrder6 = clOrder6;
    this.clOrder7 = clOrder7;
    this.clOrder8 = clOrder8;
    this.clOrder9 = clOrder9;
    this.clOrderContent = clOrderContent;
    this.clPrice = clPrice;
    this.clSeekbar = clSeekbar;
    this.clTransaction = clTransaction;
    this.clType = clType;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etLimitNum = etLimitNum;
    this.etLimitPrice = etLimitPrice;
    this.etLimitTrade = etLimitTrade;
    this.etMarketAmount = etMarketAmount;
    this.flAdd = flAdd;
    this.ivChange = ivChange;
    this.ivDetails = ivDetails;
    this.ivDowm1 = ivDowm1;
    this.ivInto = ivInto;
    this.ivLimitAdd = ivLimitAdd;
    this.ivLimitNumAdd = ivLimitNumAdd;
    this.ivLimitNumSub = ivLimitNumSub;
    this.ivLimitSub = ivLimitSub;
    this.ivPriceBottomDowm = ivPriceBottomDowm;
    this.ivRecord = ivRecord;
    this.ivTopup = ivTopup;
    this.limitNode1 = limitNode1;
    this.limitNode2 = limitNode2;
    this.limitNode3 = limitNode3;
    this.limitNode4 = limitNode4;
    this.limitNode5 = limitNode5;
    this.line1 = line1;
    this.llPrice = llPrice;
    this.llPriceBottom = llPriceBottom;
    this.llTitle = llTitle;
    this.marketCheck = marketCheck;
    this.progressDepth1 = progressDepth1;
    this.progressDepth10 = progressDepth10;
    this.progressDepth11 = progressDepth11;
    this.progressDepth12 = progressDepth12;
    this.progressDepth2 = progressDepth2;
    this.progressDepth3 = progressDepth3;
    this.progressDepth4 = progressDepth4;
    this.progressDepth5 = progressDepth5;
    this.progressDepth6 = progressDepth6;
    this.progressDepth7 = progressDepth7;
    this.progressDepth8 = progressDepth8;
    this.progressDepth9 = progressDepth9;
    this.refresh = refresh;
    // Receives whatever bind passed in the rootView position, which is the local rootView_ cast
    // from the root. It equals the object stored in rootView_ at the top of this constructor.
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.skLimit = skLimit;
    this.tbTitle = tbTitle;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvBestPrice = tvBestPrice;
    this.tvBestPriceName = tvBestPriceName;
    this.tvBuyIn = tvBuyIn;
    this.tvBuyRate = tvBuyRate;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvLimitPriceName = tvLimitPriceName;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMaxBuy = tvMaxBuy;
    this.tvMaxBuyValue = tvMaxBuyValue;
    this.tvNowPrice = tvNowPrice;
    this.tvNowPriceCn = tvNowPriceCn;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum11 = tvNum11;
    this.tvNum12 = tvNum12;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumUnit = tvNumUnit;
    this.tvOperation = tvOperation;
    this.tvOrder = tvOrder;
    this.tvPrice1 = tvPrice1;
    this.tvPrice10 = tvPrice10;
    this.tvPrice11 = tvPrice11;
    this.tvPrice12 = tvPrice12;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvPrice6 = tvPrice6;
    this.tvPrice7 = tvPrice7;
    this.tvPrice8 = tvPrice8;
    this.tvPrice9 = tvPrice9;
    this.tvPriceBottomDowm = tvPriceBottomDowm;
    this.tvPriceName = tvPriceName;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSellOut = tvSellOut;
    this.tvSellRate = tvSellRate;
    this.tvSlip = tvSlip;
    this.tvTradeName = tvTradeName;
    this.tvTradeRate = tvTradeRate;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private root field rather than the public rootView field. Both hold the same
    // object, so the two give identical results.
    return rootView_;
  }

  /**
   * Convenience form with no parent. The inflated root gets no layout params from a parent and is
   * not attached to anything, so the caller must add it to a hierarchy itself, for example by
   * returning getRoot from a fragment's view-creation callback.
   */
  @NonNull
  public static FragmentTransactionCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false keeps the three-argument version's parent.addView
    // branch from running, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. When it is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static FragmentTransactionCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params for the
    // root. The inflater then returns the root itself instead of the parent, and that root is what
    // bind needs as its argument.
    View root = inflater.inflate(R.layout.fragment_transaction_cash, parent, false);
    // Attaching is done by hand after inflation, so a single code path produces the root for bind
    // whether or not the caller asked to attach.
    if (attachToParent) {
      // Adds the root as the last child of parent. This runs before bind, so if a lookup later
      // fails, the root has already been added to parent when the exception propagates.
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating a layout that lacks any expected id throws from
    // this call rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts a root from any source, including one inflated elsewhere. The view must be a
   * LinearLayout and must contain every id below somewhere in its subtree; findViewById also
   * matches the root itself. Lookups run in field order and stop at the first id not found.
   */
  @NonNull
  public static FragmentTransactionCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block replaces nested ifs. Each miss breaks out of the whole block, skipping the
    // return, so control lands on the throw below with id still set to the lookup that failed.
    // Example: if all views through iv_into exist but iv_limit_add does not, id equals
    // R.id.iv_limit_add at the break.
    missingId: {
      // com.fw.timestore.R.id and R.id name the same class through the import, so lines using the
      // long form behave exactly like the short ones.
      id = com.fw.timestore.R.id.app_bar_layout;
      // findViewById's generic return type is inferred from the local variable. If a view with
      // this id exists but is not an AppBarLayout, the implicit cast throws ClassCastException
      // before the null check is reached.
      AppBarLayout appBarLayout = rootView.findViewById(com.fw.timestore.R.id.app_bar_layout);
      // A null result means no view in the subtree carries this id. bind stops here without
      // checking any of the remaining ids.
      if (appBarLayout == null) {
        break missingId;
      }

      // Each pair of lines sets id first and then calls findViewById with the same constant. If
      // only one of the two constants is changed, a missing view is reported under the wrong name.
      id = R.id.cl_best_price;
      ConstraintLayout clBestPrice = rootView.findViewById(R.id.cl_best_price);
      if (clBestPrice == null) {
        break missingId;
      }

      id = R.id.cl_limit_num;
      ConstraintLayout clLimitNum = rootView.findViewById(R.id.cl_limit_num);
      if (clLimitNum == null) {
        break missingId;
      }

      id = R.id.cl_limit_order;
      ConstraintLayout clLimitOrder = rootView.findViewById(R.id.cl_limit_order);
      if (clLimitOrder == null) {
        break missingId;
      }

      id = R.id.cl_limit_price;
      ConstraintLayout clLimitPrice = rootView.findViewById(R.id.cl_limit_price);
      if (clLimitPrice == null) {
        break missingId;
      }

      id = R.id.cl_limit_price_root;
      ConstraintLayout clLimitPriceRoot = rootView.findViewById(R.id.cl_limit_price_root);
      if (clLimitPriceRoot == null) {
        break missingId;
      }

      id = R.id.cl_market_check;
      ConstraintLayout clMarketCheck = rootView.findViewById(R.id.cl_market_check);
      if (clMarketCheck == null) {
        break missingId;
      }

      id = R.id.cl_market_order;
      ConstraintLayout clMarketOrder = rootView.findViewById(R.id.cl_market_order);
      if (clMarketOrder == null) {
        break missingId;
      }

      id = R.id.cl_market_trade;
      ConstraintLayout clMarketTrade = rootView.findViewById(R.id.cl_market_trade);
      if (clMarketTrade == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(R.id.cl_order);
      if (clOrder == null) {
        break missingId;
      }

      // Lookups follow string order, so cl_order10, cl_order11 and cl_order12 are checked before
      // cl_order2. If cl_order2 and cl_order12 are both missing, the exception names cl_order12,
      // because it is reached first.
      id = R.id.cl_order1;
      ConstraintLayout clOrder1 = rootView.findViewById(R.id.cl_order1);
      if (clOrder1 == null) {
        break missingId;
      }

      id = R.id.cl_order10;
      ConstraintLayout clOrder10 = rootView.findViewById(R.id.cl_order10);
      if (clOrder10 == null) {
        break missingId;
      }

      id = R.id.cl_order11;
      ConstraintLayout clOrder11 = rootView.findViewById(R.id.cl_order11);
      if (clOrder11 == null) {
        break missingId;
      }

      id = R.id.cl_order12;
      ConstraintLayout clOrder12 = rootView.findViewById(R.id.cl_order12);
      if (clOrder12 == null) {
        break missingId;
      }

      id = R.id.cl_order2;
      ConstraintLayout clOrder2 = rootView.findViewById(R.id.cl_order2);
      if (clOrder2 == null) {
        break missingId;
      }

      id = R.id.cl_order3;
      ConstraintLayout clOrder3 = rootView.findViewById(R.id.cl_order3);
      if (clOrder3 == null) {
        break missingId;
      }

      id = R.id.cl_order4;
      ConstraintLayout clOrder4 = rootView.findViewById(R.id.cl_order4);
      if (clOrder4 == null) {
        break missingId;
      }

      id = R.id.cl_order5;
      ConstraintLayout clOrder5 = rootView.findViewById(R.id.cl_order5);
      if (clOrder5 == null) {
        break missingId;
      }

      id = R.id.cl_order6;
      ConstraintLayout clOrder6 = rootView.findViewById(R.id.cl_order6);
      if (clOrder6 == null) {
        break missingId;
      }

      id = R.id.cl_order7;
      ConstraintLayout clOrder7 = rootView.findViewById(R.id.cl_order7);
      if (clOrder7 == null) {
        break missingId;
      }

      id = R.id.cl_order8;
      ConstraintLayout clOrder8 = rootView.findViewById(R.id.cl_order8);
      if (clOrder8 == null) {
        break missingId;
      }

      id = R.id.cl_order9;
      ConstraintLayout clOrder9 = rootView.findViewById(R.id.cl_order9);
      if (clOrder9 == null) {
        break missingId;
      }

      // cl_order_content is checked only after all twelve numbered cl_order ids succeed. A missing
      // numbered view therefore hides a missing content view until the first one is fixed.
      id = R.id.cl_order_content;
      ConstraintLayout clOrderContent = rootView.findViewById(R.id.cl_order_content);
      if (clOrderContent == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(R.id.cl_price);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_seekbar;
      ConstraintLayout clSeekbar = rootView.findViewById(R.id.cl_seekbar);
      if (clSeekbar == null) {
        break missingId;
      }

      id = R.id.cl_transaction;
      ConstraintLayout clTransaction = rootView.findViewById(R.id.cl_transaction);
      if (clTransaction == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = rootView.findViewById(R.id.cl_type);
      if (clType == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsing_toolbar_layout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The cast needs only an EditText or a subclass, so a subclass substituted for EditText
      // during inflation still passes this lookup.
      id = R.id.et_limit_num;
      EditText etLimitNum = rootView.findViewById(R.id.et_limit_num);
      if (etLimitNum == null) {
        break missingId;
      }

      id = R.id.et_limit_price;
      EditText etLimitPrice = rootView.findViewById(R.id.et_limit_price);
      if (etLimitPrice == null) {
        break missingId;
      }

      id = R.id.et_limit_trade;
      EditText etLimitTrade = rootView.findViewById(R.id.et_limit_trade);
      if (etLimitTrade == null) {
        break missingId;
      }

      id = R.id.et_market_amount;
      EditText etMarketAmount = rootView.findViewById(R.id.et_market_amount);
      if (etMarketAmount == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(R.id.fl_add);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(R.id.iv_change);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = rootView.findViewById(R.id.iv_details);
      if (ivDetails == null) {
        break missingId;
      }

      // The id and field spelling are taken from the layout as they stand. Renaming either side
      // without the other makes this lookup return null and stops the bind.
      id = R.id.iv_dowm1;
      ImageView ivDowm1 = rootView.findViewById(R.id.iv_dowm1);
      if (ivDowm1 == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(R.id.iv_into);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_limit_add;
      ImageView ivLimitAdd = rootView.findViewById(R.id.iv_limit_add);
      if (ivLimitAdd == null) {
        break missingId;
      }

      id = R.id.iv_limit_num_add;
      ImageView ivLimitNumAdd = rootView.findViewById(R.id.iv_limit_num_add);
      if (ivLimitNumAdd == null) {
        break missingId;
      }

      id = R.id.iv_limit_num_sub;
      ImageView ivLimitNumSub = rootView.findViewById(R.id.iv_limit_num_sub);
      if (ivLimitNumSub == null) {
        break missingId;
      }

      id = R.id.iv_limit_sub;
      ImageView ivLimitSub = rootView.findViewById(R.id.iv_limit_sub);
      if (ivLimitSub == null) {
        break missingId;
      }

      id = R.id.iv_price_bottom_dowm;
      ImageView ivPriceBottomDowm = rootView.findViewById(R.id.iv_price_bottom_dowm);
      if (ivPriceBottomDowm == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_topup;
      ImageView ivTopup = rootView.findViewById(R.id.iv_topup);
      if (ivTopup == null) {
        break missingId;
      }

      // Typed as View, so whatever widget carries this id passes the cast. Only the id's absence
      // from the subtree can fail this step.
      id = R.id.limit_node1;
      View limitNode1 = rootView.findViewById(R.id.limit_node1);
      if (limitNode1 == null) {
        break missingId;
      }

      id = R.id.limit_node2;
      View limitNode2 = rootView.findViewById(R.id.limit_node2);
      if (limitNode2 == null) {
        break missingId;
      }

      id = R.id.limit_node3;
      View limitNode3 = rootView.findViewById(R.id.limit_node3);
      if (limitNode3 == null) {
        break missingId;
      }

      id = R.id.limit_node4;
      View limitNode4 = rootView.findViewById(R.id.limit_node4);
      if (limitNode4 == null) {
        break missingId;
      }

      id = R.id.limit_node5;
      View limitNode5 = rootView.findViewById(R.id.limit_node5);
      if (limitNode5 == null) {
        break missingId;
      }

      // Same as the limit nodes: any view type is accepted, so changing the widget class behind
      // line1 in the layout never breaks this lookup.
      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      // LinearLayoutCompat is not a LinearLayout, so a layout element of the wrong class here
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = R.id.ll_price;
      LinearLayoutCompat llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_bottom;
      LinearLayoutCompat llPriceBottom = rootView.findViewById(R.id.ll_price_bottom);
      if (llPriceBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      // A CheckBox, or any subclass of it, is required. A plain CompoundButton or Switch carrying
      // this id would fail the cast.
      id = R.id.market_check;
      CheckBox marketCheck = rootView.findViewById(R.id.market_check);
      if (marketCheck == null) {
        break missingId;
      }

      // progress_depth1 is followed by progress_depth10, 11 and 12 before progress_depth2,
      // matching the field order. Those three are checked ahead of the lower numbers.
      id = R.id.progress_depth1;
      ProgressBar progressDepth1 = rootView.findViewById(R.id.progress_depth1);
      if (progressDepth1 == null) {
        break missingId;
      }

      id = R.id.progress_depth10;
      ProgressBar progressDepth10 = rootView.findViewById(R.id.progress_depth10);
      if (progressDepth10 == null) {
        break missingId;
      }

      id = R.id.progress_depth11;
      ProgressBar progressDepth11 = rootView.findViewById(R.id.progress_depth11);
      if (progressDepth11 == null) {
        break missingId;
      }

      id = R.id.progress_depth12;
      ProgressBar progressDepth12 = rootView.findViewById(R.id.progress_depth12);
      if (progressDepth12 == null) {
        break missingId;
      }

      id = R.id.progress_depth2;
      ProgressBar progressDepth2 = rootView.findViewById(R.id.progress_depth2);
      if (progressDepth2 == null) {
        break missingId;
      }

      id = R.id.progress_depth3;
      ProgressBar progressDepth3 = rootView.findViewById(R.id.progress_depth3);
      if (progressDepth3 == null) {
        break missingId;
      }

      id = R.id.progress_depth4;
      ProgressBar progressDepth4 = rootView.findViewById(R.id.progress_depth4);
      if (progressDepth4 == null) {
        break missingId;
      }

      id = R.id.progress_depth5;
      ProgressBar progressDepth5 = rootView.findViewById(R.id.progress_depth5);
      if (progressDepth5 == null) {
        break missingId;
      }

      id = R.id.progress_depth6;
      ProgressBar progressDepth6 = rootView.findViewById(R.id.progress_depth6);
      if (progressDepth6 == null) {
        break missingId;
      }

      id = R.id.progress_depth7;
      ProgressBar progressDepth7 = rootView.findViewById(R.id.progress_depth7);
      if (progressDepth7 == null) {
        break missingId;
      }

      id = R.id.progress_depth8;
      ProgressBar progressDepth8 = rootView.findViewById(R.id.progress_depth8);
      if (progressDepth8 == null) {
        break missingId;
      }

      id = R.id.progress_depth9;
      ProgressBar progressDepth9 = rootView.findViewById(R.id.progress_depth9);
      if (progressDepth9 == null) {
        break missingId;
      }

      // The refresh layout is the last lookup before the root cast below. A missing refresh view
      // reports a NullPointerException and the cast is never attempted.
      id = com.fw.timestore.R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(com.fw.timestore.R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The root needs no lookup; it is simply cast. Because the cast comes after the earlier
      // lookups, a root that is not a LinearLayout throws ClassCastException only when every
      // preceding view was found. Otherwise the first missing id is reported.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The seek_bar lookup comes after the root cast, so with a wrong root type it never runs and
      // a missing seek bar goes unreported.
      id = com.fw.timestore.R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(com.fw.timestore.R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      // sk_limit sorts after seek_bar, so when both are missing the exception names seek_bar.
      id = R.id.sk_limit;
      SeekBar skLimit = rootView.findViewById(R.id.sk_limit);
      if (skLimit == null) {
        break missingId;
      }

      // A TabLayout from the Material components library is required. Any view class outside that
      // hierarchy with this id fails the implicit cast.
      id = com.fw.timestore.R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(com.fw.timestore.R.id.tb_title);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = rootView.findViewById(R.id.tv_available);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView tvAvailableValue = rootView.findViewById(R.id.tv_available_value);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_best_price;
      TextView tvBestPrice = rootView.findViewById(R.id.tv_best_price);
      if (tvBestPrice == null) {
        break missingId;
      }

      id = R.id.tv_best_price_name;
      TextView tvBestPriceName = rootView.findViewById(R.id.tv_best_price_name);
      if (tvBestPriceName == null) {
        break missingId;
      }

      id = R.id.tv_buy_in;
      TextView tvBuyIn = rootView.findViewById(R.id.tv_buy_in);
      if (tvBuyIn == null) {
        break missingId;
      }

      id = R.id.tv_buy_rate;
      TextView tvBuyRate = rootView.findViewById(R.id.tv_buy_rate);
      if (tvBuyRate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = rootView.findViewById(R.id.tv_fee_value);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_limit_price_name;
      TextView tvLimitPriceName = rootView.findViewById(R.id.tv_limit_price_name);
      if (tvLimitPriceName == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(R.id.tv_market_price);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_max_buy;
      TextView tvMaxBuy = rootView.findViewById(R.id.tv_max_buy);
      if (tvMaxBuy == null) {
        break missingId;
      }

      id = R.id.tv_max_buy_value;
      TextView tvMaxBuyValue = rootView.findViewById(R.id.tv_max_buy_value);
      if (tvMaxBuyValue == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(R.id.tv_now_price);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_now_price_cn;
      TextView tvNowPriceCn = rootView.findViewById(R.id.tv_now_price_cn);
      if (tvNowPriceCn == null) {
        break missingId;
      }

      // tv_num is its own id, separate from tv_num1 to tv_num12, and it sorts ahead of them. A
      // miss here is reported before any numbered one.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The numbered tv_num views follow the same string order as the other groups: 1, 10, 11, 12,
      // then 2 through 9.
      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(R.id.tv_num1);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num10;
      TextView tvNum10 = rootView.findViewById(R.id.tv_num10);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num11;
      TextView tvNum11 = rootView.findViewById(R.id.tv_num11);
      if (tvNum11 == null) {
        break missingId;
      }

      id = R.id.tv_num12;
      TextView tvNum12 = rootView.findViewById(R.id.tv_num12);
      if (tvNum12 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(R.id.tv_num2);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(R.id.tv_num3);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = rootView.findViewById(R.id.tv_num4);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = rootView.findViewById(R.id.tv_num5);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = rootView.findViewById(R.id.tv_num6);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = rootView.findViewById(R.id.tv_num7);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = rootView.findViewById(R.id.tv_num8);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = rootView.findViewById(R.id.tv_num9);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      TextView tvNumUnit = rootView.findViewById(R.id.tv_num_unit);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(R.id.tv_operation);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      // Example of the reporting order: if tv_price5 is the only missing id, all earlier lookups
      // pass, id becomes R.id.tv_price5, and the exception names tv_price5.
      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(R.id.tv_price1);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price10;
      TextView tvPrice10 = rootView.findViewById(R.id.tv_price10);
      if (tvPrice10 == null) {
        break missingId;
      }

      id = R.id.tv_price11;
      TextView tvPrice11 = rootView.findViewById(R.id.tv_price11);
      if (tvPrice11 == null) {
        break missingId;
      }

      id = R.id.tv_price12;
      TextView tvPrice12 = rootView.findViewById(R.id.tv_price12);
      if (tvPrice12 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(R.id.tv_price2);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(R.id.tv_price3);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price4;
      TextView tvPrice4 = rootView.findViewById(R.id.tv_price4);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_price5;
      TextView tvPrice5 = rootView.findViewById(R.id.tv_price5);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_price6;
      TextView tvPrice6 = rootView.findViewById(R.id.tv_price6);
      if (tvPrice6 == null) {
        break missingId;
      }

      id = R.id.tv_price7;
      TextView tvPrice7 = rootView.findViewById(R.id.tv_price7);
      if (tvPrice7 == null) {
        break missingId;
      }

      id = R.id.tv_price8;
      TextView tvPrice8 = rootView.findViewById(R.id.tv_price8);
      if (tvPrice8 == null) {
        break missingId;
      }

      id = R.id.tv_price9;
      TextView tvPrice9 = rootView.findViewById(R.id.tv_price9);
      if (tvPrice9 == null) {
        break missingId;
      }

      id = R.id.tv_price_bottom_dowm;
      TextView tvPriceBottomDowm = rootView.findViewById(R.id.tv_price_bottom_dowm);
      if (tvPriceBottomDowm == null) {
        break missingId;
      }

      // Uses the long R form like a few other lines. It resolves to the same id constant as the
      // short form would.
      id = com.fw.timestore.R.id.tv_price_name;
      TextView tvPriceName = rootView.findViewById(com.fw.timestore.R.id.tv_price_name);
      if (tvPriceName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(com.fw.timestore.R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = rootView.findViewById(R.id.tv_sell_out);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_sell_rate;
      TextView tvSellRate = rootView.findViewById(R.id.tv_sell_rate);
      if (tvSellRate == null) {
        break missingId;
      }

      // Lookups from here to the end cover ids that sort after tv_price_unit. A failure here means
      // every earlier view in the list was found.
      id = R.id.tv_slip;
      TextView tvSlip = rootView.findViewById(R.id.tv_slip);
      if (tvSlip == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = rootView.findViewById(R.id.tv_trade_name);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_trade_rate;
      TextView tvTradeRate = rootView.findViewById(R.id.tv_trade_rate);
      if (tvTradeRate == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required id was found and the root cast
      // succeeded, so the constructor call below cannot receive a null view.
      id = com.fw.timestore.R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(com.fw.timestore.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and the local rootView_ fills the rootView
      // slot, so the private and public root fields hold one object. The argument list must stay
      // in the same order as the constructor parameters.
      return new FragmentTransactionCashBinding((LinearLayout) rootView, appBarLayout,
          clBestPrice, clLimitNum, clLimitOrder, clLimitPrice, clLimitPriceRoot, clMarketCheck,
          clMarketOrder, clMarketTrade, clOrder, clOrder1, clOrder10, clOrder11, clOrder12,
          clOrder2, clOrder3, clOrder4, clOrder5, clOrder6, clOrder7, clOrder8, clOrder9,
          clOrderContent, clPrice, clSeekbar, clTransaction, clType, collapsingToolbarLayout,
          etLimitNum, etLimitPrice, etLimitTrade, etMarketAmount, flAdd, ivChange, ivDetails,
          ivDowm1, ivInto, ivLimitAdd, ivLimitNumAdd, ivLimitNumSub, ivLimitSub, ivPriceBottomDowm,
          ivRecord, ivTopup, limitNode1, limitNode2, limitNode3, limitNode4, limitNode5, line1,
          llPrice, llPriceBottom, llTitle, marketCheck, progressDepth1, progressDepth10,
          progressDepth11, progressDepth12, progressDepth2, progressDepth3, progressDepth4,
          progressDepth5, progressDepth6, progressDepth7, progressDepth8, progressDepth9, refresh,
          rootView_, seekBar, skLimit, tbTitle, tvAvailable, tvAvailableValue, tvBestPrice,
          tvBestPriceName, tvBuyIn, tvBuyRate, tvFee, tvFeeValue, tvLimitPriceName, tvMarketPrice,
          tvMaxBuy, tvMaxBuyValue, tvNowPrice, tvNowPriceCn, tvNum, tvNum1, tvNum10, tvNum11,
          tvNum12, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumUnit,
          tvOperation, tvOrder, tvPrice1, tvPrice10, tvPrice11, tvPrice12, tvPrice2, tvPrice3,
          tvPrice4, tvPrice5, tvPrice6, tvPrice7, tvPrice8, tvPrice9, tvPriceBottomDowm,
          tvPriceName, tvPriceUnit, tvSellOut, tvSellRate, tvSlip, tvTradeName, tvTradeRate,
          viewPager);
    }
    // Reached only through a break, because the block otherwise ends in a return. id therefore
    // holds the constant set just before the null result, and getResourceName turns it into the
    // full resource name, for example one ending in id/tv_slip when tv_slip was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with absent views. A caller
    // that wants to survive a layout mismatch must catch this exception around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree inflated from the activity_quline_chart layout in one object that holds a
 * typed, non-null reference to every view this class looks up by ID. Callers either hand a
 * LayoutInflater to inflate, which builds the tree and then delegates to bind, or hand an already
 * built tree straight to bind. bind looks up each ID in a fixed order, stops at the first one it
 * cannot find and throws. Otherwise it passes every found view to the private constructor, which
 * copies them into public final fields. After that the object has no logic of its own: getRoot
 * returns the RelativeLayout at the top of the tree, and each field keeps pointing at the same
 * view for the life of the object.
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
import androidx.viewbinding.ViewBinding;

import com.example.table_group_lib.TableGroupLayout;
import com.fw.timestore.R;
import com.fw.timestore.utils.CustomRecyclerView;
import com.icechao.klinelib.view.KChartView;

/**
 * Immutable holder of view references for one inflated tree. Instances come only from bind because
 * the constructor is private. Implementing ViewBinding lets code that knows only that interface
 * reach the root through getRoot.
 */
public final class ActivityQulineChartBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot. It is set from the view
   * passed to bind after a cast to RelativeLayout, so it is the same object the lookups searched
   * from.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.cus_chart. Like every public field here it is final and non-null, because
   * bind refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final LinearLayout cusChart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivExtendDown;

  @NonNull
  public final ImageView ivExtendUp;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpDown;

  /**
   * Chart view from the klinelib library, found under R.id.kLineChartView. That is the one ID in
   * this class written in camel case rather than with underscores. The field name matches the ID,
   * so renaming the ID in the layout means the lookup in bind must change too.
   */
  @NonNull
  public final KChartView kLineChartView;

  /**
   * First of ten LinearLayout fields named llCenter plus a spelled-out number. They are declared
   * in alphabetical order of their names, not numeric order, and each maps to a ll_center_ ID with
   * the same word.
   */
  @NonNull
  public final LinearLayout llCenterEight;

  @NonNull
  public final LinearLayout llCenterFive;

  @NonNull
  public final LinearLayout llCenterFore;

  @NonNull
  public final LinearLayout llCenterNine;

  @NonNull
  public final LinearLayout llCenterOne;

  @NonNull
  public final LinearLayout llCenterSeven;

  @NonNull
  public final LinearLayout llCenterSix;

  @NonNull
  public final LinearLayout llCenterTen;

  @NonNull
  public final LinearLayout llCenterThree;

  @NonNull
  public final LinearLayout llCenterTwo;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llNowBuyTips;

  @NonNull
  public final LinearLayout llNumberRight;

  /**
   * The rl fields are RelativeLayout containers. Holding them as RelativeLayout means the lookup
   * in bind casts to that type. Changing the element type in the layout without changing the field
   * type therefore makes bind fail with a ClassCastException rather than through the null check.
   */
  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlNowBuy;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlNumberLeft;

  @NonNull
  public final RelativeLayout rlOneDetailed;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTwoDetailed;

  /**
   * List view of the project's CustomRecyclerView type, found under R.id.rv_quline_chart. The
   * binding only holds the reference, so any adapter or layout manager has to be set by the code
   * that uses it.
   */
  @NonNull
  public final CustomRecyclerView rvQulineChart;

  /**
   * Tab container of type TableGroupLayout from the table_group_lib library, found under
   * R.id.tab_group_layout.
   */
  @NonNull
  public final TableGroupLayout tabGroupLayout;

  @NonNull
  public final TextView tvAddMinute;

  @NonNull
  public final TextView tvBuyTime;

  /**
   * The tvCenterDetails fields cover numbers 1 to 15 plus one extra, tvCenterDetails14Content.
   * Sorted as strings, 10 to 15 come right after 1. That is why the declaration, parameter and
   * lookup lists all run 1, 10, 11 through 15, then 2 through 9.
   */
  @NonNull
  public final TextView tvCenterDetails1;

  @NonNull
  public final TextView tvCenterDetails10;

  @NonNull
  public final TextView tvCenterDetails11;

  @NonNull
  public final TextView tvCenterDetails12;

  @NonNull
  public final TextView tvCenterDetails13;

  @NonNull
  public final TextView tvCenterDetails14;

  @NonNull
  public final TextView tvCenterDetails14Content;

  @NonNull
  public final TextView tvCenterDetails15;

  @NonNull
  public final TextView tvCenterDetails2;

  @NonNull
  public final TextView tvCenterDetails3;

  @NonNull
  public final TextView tvCenterDetails4;

  @NonNull
  public final TextView tvCenterDetails5;

  @NonNull
  public final TextView tvCenterDetails6;

  @NonNull
  public final TextView tvCenterDetails7;

  @NonNull
  public final TextView tvCenterDetails8;

  @NonNull
  public final TextView tvCenterDetails9;

  /**
   * tvEstructionRatio, tvHoldSecond and tvNumberHolders each have a matching Content field bound
   * to an ID with a _content suffix. Each pair is therefore two separate TextViews, not one view
   * reached twice.
   */
  @NonNull
  public final TextView tvEstructionRatio;

  @NonNull
  public final TextView tvEstructionRatioContent;

  @NonNull
  public final TextView tvHoldSecond;

  @NonNull
  public final TextView tvHoldSecondContent;

  @NonNull
  public final TextView tvIssuerName;

  /**
   * Six TextViews under tv_kline_time1 to tv_kline_time6. They are bound in numeric order because
   * single digits sort the same either way.
   */
  @NonNull
  public final TextView tvKlineTime1;

  @NonNull
  public final TextView tvKlineTime2;

  @NonNull
  public final TextView tvKlineTime3;

  @NonNull
  public final TextView tvKlineTime4;

  @NonNull
  public final TextView tvKlineTime5;

  @NonNull
  public final TextView tvKlineTime6;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMoveTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberHolders;

  @NonNull
  public final TextView tvNumberHoldersContent;

  @NonNull
  public final TextView tvOneDetailed;

  @NonNull
  public final TextView tvProduct;

  /**
   * Five TextViews named tvRight with a spelled-out number, spelled Fore as the ID tv_right_fore
   * is. As with the llCenter group, alphabetical order puts Five and Fore ahead of One.
   */
  @NonNull
  public final TextView tvRightFive;

  @NonNull
  public final TextView tvRightFore;

  @NonNull
  public final TextView tvRightOne;

  @NonNull
  public final TextView tvRightThree;

  @NonNull
  public final TextView tvRightTwo;

  @NonNull
  public final TextView tvSellTime;

  @NonNull
  public final TextView tvService;

  /**
   * Four TextViews under tv_type1 to tv_type4.
   */
  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvUpdownRate;

  /**
   * The fields typed as plain View accept any widget found under their IDs. bind can only fail for
   * them when the ID is absent, never through a cast.
   */
  @NonNull
  public final View vSpace;

  /**
   * Named viewBalck to match the ID view_balck. The field name follows the ID exactly, so the
   * spelling has to stay in step with the layout.
   */
  @NonNull
  public final View viewBalck;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenterBottom;

  @NonNull
  public final View viewNowBuy;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final View viewTop;

  /**
   * Only reachable through bind. The parameters are in the same alphabetical order as the fields,
   * and many share a type. Two TextView arguments passed in swapped positions would still compile,
   * leaving each field pointing at the other's view.
   */
  private ActivityQulineChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cusChart, @NonNull ImageView ivBack, @NonNull ImageView ivColl,
      @NonNull ImageView ivExtendDown, @NonNull ImageView ivExtendUp, @NonNull ImageView ivMenu,
      @NonNull ImageView ivShare, @NonNull ImageView ivUpDown, @NonNull KChartView kLineChartView,
      @NonNull LinearLayout llCenterEight, @NonNull LinearLayout llCenterFive,
      @NonNull LinearLayout llCenterFore, @NonNull LinearLayout llCenterNine,
      @NonNull LinearLayout llCenterOne, @NonNull LinearLayout llCenterSeven,
      @NonNull LinearLayout llCenterSix, @NonNull LinearLayout llCenterTen,
      @NonNull LinearLayout llCenterThree, @NonNull LinearLayout llCenterTwo,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llFlow,
      @NonNull LinearLayout llNowBuyTips, @NonNull LinearLayout llNumberRight,
      @NonNull RelativeLayout rlDetails, @NonNull RelativeLayout rlNowBuy,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlNumberLeft,
      @NonNull RelativeLayout rlOneDetailed, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTwoDetailed, @NonNull CustomRecyclerView rvQulineChart,
      @NonNull TableGroupLayout tabGroupLayout, @NonNull TextView tvAddMinute,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCenterDetails1,
      @NonNull TextView tvCenterDetails10, @NonNull TextView tvCenterDetails11,
      @NonNull TextView tvCenterDetails12, @NonNull TextView tvCenterDetails13,
      @NonNull TextView tvCenterDetails14, @NonNull TextView tvCenterDetails14Content,
      @NonNull TextView tvCenterDetails15, @NonNull TextView tvCenterDetails2,
      @NonNull TextView tvCenterDetails3, @NonNull TextView tvCenterDetails4,
      @NonNull TextView tvCenterDetails5, @NonNull TextView tvCenterDetails6,
      @NonNull TextView tvCenterDetails7, @NonNull TextView tvCenterDetails8,
      @NonNull TextView tvCenterDetails9, @NonNull TextView tvEstructionRatio,
      @NonNull TextView tvEstructionRatioContent, @NonNull TextView tvHoldSecond,
      @NonNull TextView tvHoldSecondContent, @NonNull TextView tvIssuerName,
      @NonNull TextView tvKlineTime1, @NonNull TextView tvKlineTime2,
      @NonNull TextView tvKlineTime3, @NonNull TextView tvKlineTime4, @NonNull TextView tvKlineTime5,
      @NonNull TextView tvKlineTime6, @NonNull TextView tvLastPrice, @NonNull TextView tvMarketValue,
      @NonNull TextView tvMoveTime, @NonNull TextView tvNumber, @NonNull TextView tvNumberHolders,
      @NonNull TextView tvNumberHoldersContent, @NonNull TextView tvOneDetailed,
      @NonNull TextView tvProduct, @NonNull TextView tvRightFive, @NonNull TextView tvRightFore,
      @NonNull TextView tvRightOne, @NonNull TextView tvRightThree, @NonNull TextView tvRightTwo,
      @NonNull TextView tvSellTime, @NonNull TextView tvService, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvType4,
      @NonNull TextView tvUpdownRate, @NonNull View vSpace, @NonNull View viewBalck,
      @NonNull View viewCenter, @NonNull View viewCenterBottom, @NonNull View viewNowBuy,
      @NonNull View viewNumber, @NonNull View viewTop) {
    // Each assignment stores the reference it is given; nothing is checked here, because bind has
    // already rejected nulls before calling.
    this.rootView = rootView;
    this.cusChart = cusChart;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.ivExtendDown = ivExtendDown;
    this.ivExtendUp = ivExtendUp;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivUpDown = ivUpDown;
    this.kLineChartView = kLineChartView;
    this.llCenterEight = llCenterEight;
    this.llCenterFive = llCenterFive;
    this.llCenterFore = llCenterFore;
    this.llCenterNine = llCenterNine;
    this.llCenterOne = llCenterOne;
    this.llCenterSeven = llCenterSeven;
    this.llCenterSix = llCenterSix;
    this.llCenterTen = llCenterTen;
    this.llCenterThree = llCenterThree;
    this.llCenterTwo = llCenterTwo;
    this.llChat = llChat;
    this.llFlow = llFlow;
    this.llNowBuyTips = llNowBuyTips;
    this.llNumberRight = llNumberRight;
    this.rlDetails = rlDetails;
    this.rlNowBuy = rlNowBuy;
    this.rlNumber = rlNumber;
    this.rlNumberLeft = rlNumberLeft;
    this.rlOneDetailed = rlOneDetailed;
    this.rlTop = rlTop;
    this.rlTwoDetailed = rlTwoDetailed;
    this.rvQulineChart = rvQulineChart;
    this.tabGroupLayout = tabGroupLayout;
    this.tvAddMinute = tvAddMinute;
    this.tvBuyTime = tvBuyTime;
    this.tvCenterDetails1 = tvCenterDetails1;
    this.tvCenterDetails10 = tvCenterDetails10;
    this.tvCenterDetails11 = tvCenterDetails11;
    this.tvCenterDetails12 = tvCenterDetails12;
    this.tvCenterDetails13 = tvCenterDetails13;
    this.tvCenterDetails14 = tvCenterDetails14;
    this.tvCenterDetails14Content = tvCenterDetails14Content;
    this.tvCenterDetails15 = tvCenterDetails15;
    this.tvCenterDetails2 = tvCenterDetails2;
    this.tvCenterDetails3 = tvCenterDetails3;
    this.tvCenterDetails4 = tvCenterDetails4;
    this.tvCenterDetails5 = tvCenterDetails5;
    this.tvCenterDetails6 = tvCenterDetails6;
    this.tvCenterDetails7 = tvCenterDetails7;
    this.tvCenterDetails8 = tvCenterDetails8;
    this.tvCenterDetails9 = tvCenterDetails9;
    this.tvEstructionRatio = tvEstructionRatio;
    this.tvEstructionRatioContent = tvEstructionRatioContent;
    this.tvHoldSecond = tvHoldSecond;
    this.tvHoldSecondContent = tvHoldSecondContent;
    this.tvIssuerName = tvIssuerName;
    this.tvKlineTime1 = tvKlineTime1;
    this.tvKlineTime2 = tvKlineTime2;
    this.tvKlineTime3 = tvKlineTime3;
    this.tvKlineTime4 = tvKlineTime4;
    this.tvKlineTime5 = tvKlineTime5;
    this.tvKlineTime6 = tvKlineTime6;
    this.tvLastPrice = tvLastPrice;
    this.tvMarketValue = tvMarketValue;
    this.tvMoveTime = tvMoveTime;
    this.tvNumber = tvNumber;
    this.tvNumberHolders = tvNumberHolders;
    this.tvNumberHoldersContent = tvNumberHoldersContent;
    this.tvOneDetailed = tvOneDetailed;
    this.tvProduct = tvProduct;
    this.tvRightFive = tvRightFive;
    this.tvRightFore = tvRightFore;
    this.tvRightOne = tvRightOne;
    this.tvRightThree = tvRightThree;
    this.tvRightTwo = tvRightTwo;
    this.tvSellTime = tvSellTime;
    this.tvService = tvService;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvUpdownRate = tvUpdownRate;
    this.vSpace = vSpace;
    this.viewBalck = viewBalck;
    this.viewCenter = viewCenter;
    this.viewCenterBottom = viewCenterBottom;
    this.viewNowBuy = viewNowBuy;
    this.viewNumber = viewNumber;
    // No other state is set and there are no setters. Binding a different tree means calling bind
    // again and getting a new object.
    this.viewTop = viewTop;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout root
   * without casting. It returns the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root therefore gets no layout params from a
   * parent and is not attached anywhere, leaving placement to the caller.
   */
  @NonNull
  public static ActivityQulineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the given parent used only as a source of layout params, optionally
   * attaches the new root to it, then binds the root.
   */
  @NonNull
  public static ActivityQulineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When LayoutInflater.inflate attaches, it returns the
    // parent instead of the new root, and bind must receive the layout's own root so it can cast
    // it to RelativeLayout and search beneath it.
    View root = inflater.inflate(R.layout.activity_quline_chart, parent, false);
    // Attaching is done by hand after inflation, so the layout params computed from parent are
    // already on root. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a lookup fails, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Fails fast: any null lookup aborts the whole binding, so a caller gets either a fully
   * populated object or an exception, never a partly filled one. It accepts any tree whose root is
   * a RelativeLayout containing all the IDs, not only trees made by inflate.
   */
  @NonNull
  public static ActivityQulineChartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each findViewById so that, when a
    // check breaks out, it still names the view that was absent.
    int id;
    // Labelled block. Each failed check breaks out of it to the error code below, while success
    // leaves through the return at its end, so the code after the block runs only on failure.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match it reaches.
      // If an ID is used twice in the layout, whichever view the search meets first is the one
      // bound.
      id = R.id.cus_chart;
      LinearLayout cusChart = rootView.findViewById(R.id.cus_chart);
      // Example: if the tree had no cus_chart view, id stays R.id.cus_chart and control jumps past
      // the return. The exception message then ends in id/cus_chart, and none of the later IDs are
      // looked up.
      if (cusChart == null) {
        break missingId;
      }

      // Each block below repeats the same three steps: record the ID, look it up, break on null.
      // Adding a view means adding a field, a constructor parameter, an assignment and one such
      // block, each placed at the same position in its list.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(R.id.iv_coll);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.iv_extend_down;
      ImageView ivExtendDown = rootView.findViewById(R.id.iv_extend_down);
      if (ivExtendDown == null) {
        break missingId;
      }

      id = R.id.iv_extend_up;
      ImageView ivExtendUp = rootView.findViewById(R.id.iv_extend_up);
      if (ivExtendUp == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(R.id.iv_menu);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = rootView.findViewById(R.id.iv_up_down);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.kLineChartView;
      KChartView kLineChartView = rootView.findViewById(R.id.kLineChartView);
      if (kLineChartView == null) {
        break missingId;
      }

      // The llCenter lookups follow field order rather than the number in the name;
      // ll_center_fore, for instance, is searched between five and nine.
      id = R.id.ll_center_eight;
      LinearLayout llCenterEight = rootView.findViewById(R.id.ll_center_eight);
      if (llCenterEight == null) {
        break missingId;
      }

      id = R.id.ll_center_five;
      LinearLayout llCenterFive = rootView.findViewById(R.id.ll_center_five);
      if (llCenterFive == null) {
        break missingId;
      }

      id = R.id.ll_center_fore;
      LinearLayout llCenterFore = rootView.findViewById(R.id.ll_center_fore);
      if (llCenterFore == null) {
        break missingId;
      }

      id = R.id.ll_center_nine;
      LinearLayout llCenterNine = rootView.findViewById(R.id.ll_center_nine);
      if (llCenterNine == null) {
        break missingId;
      }

      id = R.id.ll_center_one;
      LinearLayout llCenterOne = rootView.findViewById(R.id.ll_center_one);
      if (llCenterOne == null) {
        break missingId;
      }

      id = R.id.ll_center_seven;
      LinearLayout llCenterSeven = rootView.findViewById(R.id.ll_center_seven);
      if (llCenterSeven == null) {
        break missingId;
      }

      id = R.id.ll_center_six;
      LinearLayout llCenterSix = rootView.findViewById(R.id.ll_center_six);
      if (llCenterSix == null) {
        break missingId;
      }

      id = R.id.ll_center_ten;
      LinearLayout llCenterTen = rootView.findViewById(R.id.ll_center_ten);
      if (llCenterTen == null) {
        break missingId;
      }

      id = R.id.ll_center_three;
      LinearLayout llCenterThree = rootView.findViewById(R.id.ll_center_three);
      if (llCenterThree == null) {
        break missingId;
      }

      id = R.id.ll_center_two;
      LinearLayout llCenterTwo = rootView.findViewById(R.id.ll_center_two);
      if (llCenterTwo == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = rootView.findViewById(R.id.ll_flow);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_now_buy_tips;
      LinearLayout llNowBuyTips = rootView.findViewById(R.id.ll_now_buy_tips);
      if (llNowBuyTips == null) {
        break missingId;
      }

      id = R.id.ll_number_right;
      LinearLayout llNumberRight = rootView.findViewById(R.id.ll_number_right);
      if (llNumberRight == null) {
        break missingId;
      }

      id = R.id.rl_details;
      RelativeLayout rlDetails = rootView.findViewById(R.id.rl_details);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rl_now_buy;
      RelativeLayout rlNowBuy = rootView.findViewById(R.id.rl_now_buy);
      if (rlNowBuy == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = rootView.findViewById(R.id.rl_number);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_number_left;
      RelativeLayout rlNumberLeft = rootView.findViewById(R.id.rl_number_left);
      if (rlNumberLeft == null) {
        break missingId;
      }

      id = R.id.rl_one_detailed;
      RelativeLayout rlOneDetailed = rootView.findViewById(R.id.rl_one_detailed);
      if (rlOneDetailed == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_two_detailed;
      RelativeLayout rlTwoDetailed = rootView.findViewById(R.id.rl_two_detailed);
      if (rlTwoDetailed == null) {
        break missingId;
      }

      id = R.id.rv_quline_chart;
      CustomRecyclerView rvQulineChart = rootView.findViewById(R.id.rv_quline_chart);
      if (rvQulineChart == null) {
        break missingId;
      }

      id = R.id.tab_group_layout;
      TableGroupLayout tabGroupLayout = rootView.findViewById(R.id.tab_group_layout);
      if (tabGroupLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_minute;
      TextView tvAddMinute = rootView.findViewById(R.id.tv_add_minute);
      if (tvAddMinute == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(R.id.tv_buy_time);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_center_details1;
      TextView tvCenterDetails1 = rootView.findViewById(R.id.tv_center_details1);
      if (tvCenterDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_center_details10;
      TextView tvCenterDetails10 = rootView.findViewById(R.id.tv_center_details10);
      if (tvCenterDetails10 == null) {
        break missingId;
      }

      id = R.id.tv_center_details11;
      TextView tvCenterDetails11 = rootView.findViewById(R.id.tv_center_details11);
      if (tvCenterDetails11 == null) {
        break missingId;
      }

      id = R.id.tv_center_details12;
      TextView tvCenterDetails12 = rootView.findViewById(R.id.tv_center_details12);
      if (tvCenterDetails12 == null) {
        break missingId;
      }

      id = R.id.tv_center_details13;
      TextView tvCenterDetails13 = rootView.findViewById(R.id.tv_center_details13);
      if (tvCenterDetails13 == null) {
        break missingId;
      }

      id = R.id.tv_center_details14;
      TextView tvCenterDetails14 = rootView.findViewById(R.id.tv_center_details14);
      if (tvCenterDetails14 == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the fields. When several views are absent, the
      // exception reports the one that comes first in that order; for example
      // tv_center_details14_content is reported before tv_center_details15.
      id = R.id.tv_center_details14_content;
      TextView tvCenterDetails14Content = rootView.findViewById(R.id.tv_center_details14_content);
      if (tvCenterDetails14Content == null) {
        break missingId;
      }

      id = R.id.tv_center_details15;
      TextView tvCenterDetails15 = rootView.findViewById(R.id.tv_center_details15);
      if (tvCenterDetails15 == null) {
        break missingId;
      }

      id = R.id.tv_center_details2;
      TextView tvCenterDetails2 = rootView.findViewById(R.id.tv_center_details2);
      if (tvCenterDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_center_details3;
      TextView tvCenterDetails3 = rootView.findViewById(R.id.tv_center_details3);
      if (tvCenterDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_center_details4;
      TextView tvCenterDetails4 = rootView.findViewById(R.id.tv_center_details4);
      if (tvCenterDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_center_details5;
      TextView tvCenterDetails5 = rootView.findViewById(R.id.tv_center_details5);
      if (tvCenterDetails5 == null) {
        break missingId;
      }

      id = R.id.tv_center_details6;
      TextView tvCenterDetails6 = rootView.findViewById(R.id.tv_center_details6);
      if (tvCenterDetails6 == null) {
        break missingId;
      }

      id = R.id.tv_center_details7;
      TextView tvCenterDetails7 = rootView.findViewById(R.id.tv_center_details7);
      if (tvCenterDetails7 == null) {
        break missingId;
      }

      id = R.id.tv_center_details8;
      TextView tvCenterDetails8 = rootView.findViewById(R.id.tv_center_details8);
      if (tvCenterDetails8 == null) {
        break missingId;
      }

      id = R.id.tv_center_details9;
      TextView tvCenterDetails9 = rootView.findViewById(R.id.tv_center_details9);
      if (tvCenterDetails9 == null) {
        break missingId;
      }

      id = R.id.tv_estruction_ratio;
      TextView tvEstructionRatio = rootView.findViewById(R.id.tv_estruction_ratio);
      if (tvEstructionRatio == null) {
        break missingId;
      }

      id = R.id.tv_estruction_ratio_content;
      TextView tvEstructionRatioContent = rootView.findViewById(R.id.tv_estruction_ratio_content);
      if (tvEstructionRatioContent == null) {
        break missingId;
      }

      id = R.id.tv_hold_second;
      TextView tvHoldSecond = rootView.findViewById(R.id.tv_hold_second);
      if (tvHoldSecond == null) {
        break missingId;
      }

      id = R.id.tv_hold_second_content;
      TextView tvHoldSecondContent = rootView.findViewById(R.id.tv_hold_second_content);
      if (tvHoldSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(R.id.tv_issuer_name);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = R.id.tv_kline_time1;
      TextView tvKlineTime1 = rootView.findViewById(R.id.tv_kline_time1);
      if (tvKlineTime1 == null) {
        break missingId;
      }

      id = R.id.tv_kline_time2;
      TextView tvKlineTime2 = rootView.findViewById(R.id.tv_kline_time2);
      if (tvKlineTime2 == null) {
        break missingId;
      }

      id = R.id.tv_kline_time3;
      TextView tvKlineTime3 = rootView.findViewById(R.id.tv_kline_time3);
      if (tvKlineTime3 == null) {
        break missingId;
      }

      id = R.id.tv_kline_time4;
      TextView tvKlineTime4 = rootView.findViewById(R.id.tv_kline_time4);
      if (tvKlineTime4 == null) {
        break missingId;
      }

      id = R.id.tv_kline_time5;
      TextView tvKlineTime5 = rootView.findViewById(R.id.tv_kline_time5);
      if (tvKlineTime5 == null) {
        break missingId;
      }

      id = R.id.tv_kline_time6;
      TextView tvKlineTime6 = rootView.findViewById(R.id.tv_kline_time6);
      if (tvKlineTime6 == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = rootView.findViewById(R.id.tv_last_price);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = rootView.findViewById(R.id.tv_market_value);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_move_time;
      TextView tvMoveTime = rootView.findViewById(R.id.tv_move_time);
      if (tvMoveTime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_holders;
      TextView tvNumberHolders = rootView.findViewById(R.id.tv_number_holders);
      if (tvNumberHolders == null) {
        break missingId;
      }

      id = R.id.tv_number_holders_content;
      TextView tvNumberHoldersContent = rootView.findViewById(R.id.tv_number_holders_content);
      if (tvNumberHoldersContent == null) {
        break missingId;
      }

      id = R.id.tv_one_detailed;
      TextView tvOneDetailed = rootView.findViewById(R.id.tv_one_detailed);
      if (tvOneDetailed == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(R.id.tv_product);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_right_five;
      TextView tvRightFive = rootView.findViewById(R.id.tv_right_five);
      if (tvRightFive == null) {
        break missingId;
      }

      id = R.id.tv_right_fore;
      TextView tvRightFore = rootView.findViewById(R.id.tv_right_fore);
      if (tvRightFore == null) {
        break missingId;
      }

      id = R.id.tv_right_one;
      TextView tvRightOne = rootView.findViewById(R.id.tv_right_one);
      if (tvRightOne == null) {
        break missingId;
      }

      id = R.id.tv_right_three;
      TextView tvRightThree = rootView.findViewById(R.id.tv_right_three);
      if (tvRightThree == null) {
        break missingId;
      }

      id = R.id.tv_right_two;
      TextView tvRightTwo = rootView.findViewById(R.id.tv_right_two);
      if (tvRightTwo == null) {
        break missingId;
      }

      id = R.id.tv_sell_time;
      TextView tvSellTime = rootView.findViewById(R.id.tv_sell_time);
      if (tvSellTime == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(R.id.tv_type1);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = rootView.findViewById(R.id.tv_type2);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = rootView.findViewById(R.id.tv_type3);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = rootView.findViewById(R.id.tv_type4);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_updown_rate;
      TextView tvUpdownRate = rootView.findViewById(R.id.tv_updown_rate);
      if (tvUpdownRate == null) {
        break missingId;
      }

      // From here on the lookups are typed View, so no cast can fail and only an absent ID stops
      // them.
      id = R.id.v_space;
      View vSpace = rootView.findViewById(R.id.v_space);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.view_balck;
      View viewBalck = rootView.findViewById(R.id.view_balck);
      if (viewBalck == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_center_bottom;
      View viewCenterBottom = rootView.findViewById(R.id.view_center_bottom);
      if (viewCenterBottom == null) {
        break missingId;
      }

      id = R.id.view_now_buy;
      View viewNowBuy = rootView.findViewById(R.id.view_now_buy);
      if (viewNowBuy == null) {
        break missingId;
      }

      id = R.id.view_number;
      View viewNumber = rootView.findViewById(R.id.view_number);
      if (viewNumber == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all of the IDs were found.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout. Any other root type
      // throws ClassCastException here, after every lookup has already succeeded. Arguments follow
      // the constructor's parameter order exactly.
      return new ActivityQulineChartBinding((RelativeLayout) rootView, cusChart, ivBack, ivColl,
          ivExtendDown, ivExtendUp, ivMenu, ivShare, ivUpDown, kLineChartView, llCenterEight,
          llCenterFive, llCenterFore, llCenterNine, llCenterOne, llCenterSeven, llCenterSix,
          llCenterTen, llCenterThree, llCenterTwo, llChat, llFlow, llNowBuyTips, llNumberRight,
          rlDetails, rlNowBuy, rlNumber, rlNumberLeft, rlOneDetailed, rlTop, rlTwoDetailed,
          rvQulineChart, tabGroupLayout, tvAddMinute, tvBuyTime, tvCenterDetails1, tvCenterDetails10,
          tvCenterDetails11, tvCenterDetails12, tvCenterDetails13, tvCenterDetails14,
          tvCenterDetails14Content, tvCenterDetails15, tvCenterDetails2, tvCenterDetails3,
          tvCenterDetails4, tvCenterDetails5, tvCenterDetails6, tvCenterDetails7, tvCenterDetails8,
          tvCenterDetails9, tvEstructionRatio, tvEstructionRatioContent, tvHoldSecond,
          tvHoldSecondContent, tvIssuerName, tvKlineTime1, tvKlineTime2, tvKlineTime3, tvKlineTime4,
          tvKlineTime5, tvKlineTime6, tvLastPrice, tvMarketValue, tvMoveTime, tvNumber,
          tvNumberHolders, tvNumberHoldersContent, tvOneDetailed, tvProduct, tvRightFive,
          tvRightFore, tvRightOne, tvRightThree, tvRightTwo, tvSellTime, tvService, tvType1, tvType2,
          tvType3, tvType4, tvUpdownRate, vSpace, viewBalck, viewCenter, viewCenterBottom, viewNowBuy,
          viewNumber, viewTop);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // turns it into a package:type/entry string, so the message shows the view's resource name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind and on both inflate
    // methods. Callers see either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

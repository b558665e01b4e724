/*
 * Binds the chat_row_share_card_receive layout to typed, final view references, so callers reach
 * each child view without doing their own lookups. Construction runs one way: inflate turns the
 * layout resource into a view tree. Then bind walks that tree with findViewById for each required
 * ID, and only when every lookup succeeds does the private constructor store the views. A missing
 * view stops bind with a NullPointerException that names the resource, so a binding never holds a
 * null field. The tree's root must be a ConstraintLayout, and getRoot hands it back for use as the
 * row's view.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds one view tree. Instances come only from bind, called directly or through inflate, because
 * the constructor is private. All fields are final and assigned once, so a binding stays tied to
 * the tree it was built from; binding a different view tree needs a new bind call.
 */
public final class ChatRowShareCardReceiveBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot. It is private, so callers reach the row's top
   * view through getRoot rather than through this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final references, not copies: setting text, images or visibility on
   * them changes the displayed row directly. Each is non-null because bind refuses to build a
   * binding when any lookup fails.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The cl-prefixed containers are separate ConstraintLayout sections of the card. Nothing in this
   * class shows or hides them, so choosing which one is visible falls to the code that uses this
   * binding.
   */
  @NonNull
  public final ConstraintLayout clAuction;

  @NonNull
  public final ConstraintLayout clCashPosition;

  @NonNull
  public final ConstraintLayout clOpenPosition;

  @NonNull
  public final ConstraintLayout clRegular;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ConstraintLayout clTimeContent;

  @NonNull
  public final ConstraintLayout clTrade;

  /**
   * The image views start with whatever source the layout XML gives them; this class loads no
   * images into them.
   */
  @NonNull
  public final ImageView ivCashLogo;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTradeLogo;

  /**
   * A LineChart from the MPAndroidChart library, not a layout container. Data and styling are set
   * through that library's chart API.
   */
  @NonNull
  public final LineChart llChart;

  /**
   * Declared as a ConstraintLayout, so any layout params given to its children must be
   * ConstraintLayout ones.
   */
  @NonNull
  public final ConstraintLayout llContent;

  /**
   * These three fields use the AppCompat LinearLayoutCompat, while llTimeContent is a platform
   * LinearLayout. Each declared type must match the view's class in the layout XML, or the
   * matching lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llLastPrice;

  /**
   * A second LineChart, separate from llChart; data set on one does not appear on the other.
   */
  @NonNull
  public final LineChart llOpenChart;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayoutCompat llProfitLoss;

  @NonNull
  public final LinearLayout llTimeContent;

  /**
   * The text views are plain TextViews. Nothing here formats prices, rates or times, so whatever
   * string a caller sets is shown as given.
   */
  @NonNull
  public final TextView tvAuctionContent;

  @NonNull
  public final TextView tvAuctionPerson;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpenAdjustment;

  @NonNull
  public final TextView tvOpenAdjustmentName;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvOpenDown;

  @NonNull
  public final TextView tvOpenDownName;

  @NonNull
  public final TextView tvOpenFrom;

  @NonNull
  public final TextView tvOpenIncome;

  @NonNull
  public final TextView tvOpenIncomeName;

  @NonNull
  public final TextView tvOpenRate;

  @NonNull
  public final TextView tvOpenSub;

  @NonNull
  public final TextView tvOpenSubName;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLimit;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvRegularContent;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerSeconds;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvSubscribePrice;

  @NonNull
  public final TextView tvSubscribeTotal;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeRate;

  @NonNull
  public final TextView tvTradeSymbol;

  /**
   * Private, so only bind can create an instance, and only after checking every lookup. The
   * parameter order must match the argument list in bind's return statement. Many parameters share
   * a type, so swapping two would still compile but would wire a field to the wrong view.
   */
  private ChatRowShareCardReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clAuction,
      @NonNull ConstraintLayout clCashPosition, @NonNull ConstraintLayout clOpenPosition,
      @NonNull ConstraintLayout clRegular, @NonNull ConstraintLayout clServer,
      @NonNull ConstraintLayout clSubscribe, @NonNull ConstraintLayout clTicket,
      @NonNull ConstraintLayout clTimeContent, @NonNull ConstraintLayout clTrade,
      @NonNull ImageView ivCashLogo, @NonNull ImageView ivCompetition, @NonNull ImageView ivHeader,
      @NonNull ImageView ivImg, @NonNull ImageView ivTradeLogo, @NonNull LineChart llChart,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayoutCompat llLastPrice,
      @NonNull LineChart llOpenChart, @NonNull LinearLayoutCompat llPriceLimit,
      @NonNull LinearLayoutCompat llProfitLoss, @NonNull LinearLayout llTimeContent,
      @NonNull TextView tvAuctionContent, @NonNull TextView tvAuctionPerson,
      @NonNull TextView tvAverage, @NonNull TextView tvDetail, @NonNull TextView tvHold,
      @NonNull TextView tvIssuerName, @NonNull TextView tvMemberVip, @NonNull TextView tvNickname,
      @NonNull TextView tvOpenAdjustment, @NonNull TextView tvOpenAdjustmentName,
      @NonNull TextView tvOpenDate, @NonNull TextView tvOpenDown, @NonNull TextView tvOpenDownName,
      @NonNull TextView tvOpenFrom, @NonNull TextView tvOpenIncome,
      @NonNull TextView tvOpenIncomeName, @NonNull TextView tvOpenRate, @NonNull TextView tvOpenSub,
      @NonNull TextView tvOpenSubName, @NonNull TextView tvOpenTitle,
      @NonNull TextView tvOwnerType, @NonNull TextView tvPositionName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProfitLoss, @NonNull TextView tvRegularContent,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
      @NonNull TextView tvSubscribeName, @NonNull TextView tvSubscribePrice,
      @NonNull TextView tvSubscribeTotal, @NonNull TextView tvTicketName, @NonNull TextView tvTime,
      @NonNull TextView tvTradeName, @NonNull TextView tvTradePrice, @NonNull TextView tvTradeRate,
      @NonNull TextView tvTradeSymbol) {
    // Plain field assignment: no view is touched or configured here. A fresh binding therefore
    // shows the layout's XML defaults until callers change them.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clAuction = clAuction;
    this.clCashPosition = clCashPosition;
    this.clOpenPosition = clOpenPosition;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.clTimeContent = clTimeContent;
    this.clTrade = clTrade;
    this.ivCashLogo = ivCashLogo;
    this.ivCompetition = ivCompetition;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivTradeLogo = ivTradeLogo;
    this.llChart = llChart;
    this.llContent = llContent;
    this.llLastPrice = llLastPrice;
    this.llOpenChart = llOpenChart;
    this.llPriceLimit = llPriceLimit;
    this.llProfitLoss = llProfitLoss;
    this.llTimeContent = llTimeContent;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvAverage = tvAverage;
    this.tvDetail = tvDetail;
    this.tvHold = tvHold;
    this.tvIssuerName = tvIssuerName;
    this.tvMemberVip = tvMemberVip;
    this.tvNickname = tvNickname;
    this.tvOpenAdjustment = tvOpenAdjustment;
    this.tvOpenAdjustmentName = tvOpenAdjustmentName;
    this.tvOpenDate = tvOpenDate;
    this.tvOpenDown = tvOpenDown;
    this.tvOpenDownName = tvOpenDownName;
    this.tvOpenFrom = tvOpenFrom;
    this.tvOpenIncome = tvOpenIncome;
    this.tvOpenIncomeName = tvOpenIncomeName;
    this.tvOpenRate = tvOpenRate;
    this.tvOpenSub = tvOpenSub;
    this.tvOpenSubName = tvOpenSubName;
    this.tvOpenTitle = tvOpenTitle;
    this.tvOwnerType = tvOwnerType;
    this.tvPositionName = tvPositionName;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProfitLoss = tvProfitLoss;
    this.tvRegularContent = tvRegularContent;
    this.tvServerName = tvServerName;
    this.tvServerSeconds = tvServerSeconds;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTotal = tvSubscribeTotal;
    this.tvTicketName = tvTicketName;
    this.tvTime = tvTime;
    this.tvTradeName = tvTradeName;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeRate = tvTradeRate;
    this.tvTradeSymbol = tvTradeSymbol;
  }

  /**
   * Implements ViewBinding. It returns the same root instance on every call, typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use when no parent container is at hand; the returned row is not attached to anything.
   */
  @NonNull
  public static ChatRowShareCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root. The root's layout_
    // attributes from XML are then not applied, and the row gets its params only when a container
    // adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * it is used to add the new view.
   */
  @NonNull
  public static ChatRowShareCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and adds the view by hand. Inflating with
    // true would return the parent instead of the new root, and bind needs the root itself.
    // Passing parent still lets the inflater build LayoutParams that suit the parent's type.
    View root = inflater.inflate(R.layout.chat_row_share_card_receive, parent, false);
    // Example: inflate(inflater, container, false) skips this branch. It returns a row that has
    // LayoutParams for container but is not yet one of its children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If attachToParent was true and a view is missing, the exception
    // is thrown with the row already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or elsewhere.
   * rootView must itself be a ConstraintLayout because the final step casts it; a root of another
   * type fails with a ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ChatRowShareCardReceiveBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return statement to the error path
    // with a single break, with no nested ifs or flag variable.
    missingId: {
      // id is set before each lookup, so on a break it holds exactly the ID that failed. Moving
      // this assignment after the findViewById call would make the message name the previous view.
      // The qualified com.fw.timestore.R and the imported R are the same class, so both forms give
      // the same constants.
      id = com.fw.timestore.R.id.check_box;
      // findViewById checks the root and all its descendants and returns the first match. If the
      // layout repeats an ID, the first view found in traversal order is the one bound.
      CheckBox checkBox = rootView.findViewById(com.fw.timestore.R.id.check_box);
      // Lookups run in field order and stop at the first null. For example, if both check_box and
      // cl_auction were missing, only check_box would be reported.
      if (checkBox == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.cl_auction;
      ConstraintLayout clAuction = rootView.findViewById(com.fw.timestore.R.id.cl_auction);
      if (clAuction == null) {
        break missingId;
      }

      id = R.id.cl_cash_position;
      ConstraintLayout clCashPosition = rootView.findViewById(R.id.cl_cash_position);
      if (clCashPosition == null) {
        break missingId;
      }

      id = R.id.cl_open_position;
      ConstraintLayout clOpenPosition = rootView.findViewById(R.id.cl_open_position);
      if (clOpenPosition == null) {
        break missingId;
      }

      id = R.id.cl_regular;
      ConstraintLayout clRegular = rootView.findViewById(R.id.cl_regular);
      if (clRegular == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.cl_server;
      ConstraintLayout clServer = rootView.findViewById(com.fw.timestore.R.id.cl_server);
      if (clServer == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.cl_subscribe;
      ConstraintLayout clSubscribe = rootView.findViewById(com.fw.timestore.R.id.cl_subscribe);
      if (clSubscribe == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.cl_ticket;
      ConstraintLayout clTicket = rootView.findViewById(com.fw.timestore.R.id.cl_ticket);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.cl_time_content;
      ConstraintLayout clTimeContent = rootView.findViewById(R.id.cl_time_content);
      if (clTimeContent == null) {
        break missingId;
      }

      id = R.id.cl_trade;
      ConstraintLayout clTrade = rootView.findViewById(R.id.cl_trade);
      if (clTrade == null) {
        break missingId;
      }

      id = R.id.iv_cash_logo;
      ImageView ivCashLogo = rootView.findViewById(R.id.iv_cash_logo);
      if (ivCashLogo == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(com.fw.timestore.R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_trade_logo;
      ImageView ivTradeLogo = rootView.findViewById(R.id.iv_trade_logo);
      if (ivTradeLogo == null) {
        break missingId;
      }

      // The chart lookups expect MPAndroidChart LineChart views. A view of another class at this
      // ID would fail the implicit cast here with a ClassCastException, not with the missing-view
      // error.
      id = R.id.ll_chart;
      LineChart llChart = rootView.findViewById(R.id.ll_chart);
      if (llChart == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(com.fw.timestore.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_last_price;
      LinearLayoutCompat llLastPrice = rootView.findViewById(R.id.ll_last_price);
      if (llLastPrice == null) {
        break missingId;
      }

      id = R.id.ll_open_chart;
      LineChart llOpenChart = rootView.findViewById(R.id.ll_open_chart);
      if (llOpenChart == null) {
        break missingId;
      }

      id = R.id.ll_price_limit;
      LinearLayoutCompat llPriceLimit = rootView.findViewById(R.id.ll_price_limit);
      if (llPriceLimit == null) {
        break missingId;
      }

      id = R.id.ll_profit_loss;
      LinearLayoutCompat llProfitLoss = rootView.findViewById(R.id.ll_profit_loss);
      if (llProfitLoss == null) {
        break missingId;
      }

      id = R.id.ll_time_content;
      LinearLayout llTimeContent = rootView.findViewById(R.id.ll_time_content);
      if (llTimeContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_auction_content;
      TextView tvAuctionContent = rootView.findViewById(com.fw.timestore.R.id.tv_auction_content);
      if (tvAuctionContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_auction_person;
      TextView tvAuctionPerson = rootView.findViewById(com.fw.timestore.R.id.tv_auction_person);
      if (tvAuctionPerson == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(R.id.tv_average);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = rootView.findViewById(R.id.tv_hold);
      if (tvHold == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(com.fw.timestore.R.id.tv_issuer_name);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(R.id.tv_member_vip);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // The tv_open views are required too. A layout variant that drops any of them makes bind
      // throw, even if callers never fill that view.
      id = R.id.tv_open_adjustment;
      TextView tvOpenAdjustment = rootView.findViewById(R.id.tv_open_adjustment);
      if (tvOpenAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_open_adjustment_name;
      TextView tvOpenAdjustmentName = rootView.findViewById(R.id.tv_open_adjustment_name);
      if (tvOpenAdjustmentName == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = rootView.findViewById(R.id.tv_open_date);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_open_down;
      TextView tvOpenDown = rootView.findViewById(R.id.tv_open_down);
      if (tvOpenDown == null) {
        break missingId;
      }

      id = R.id.tv_open_down_name;
      TextView tvOpenDownName = rootView.findViewById(R.id.tv_open_down_name);
      if (tvOpenDownName == null) {
        break missingId;
      }

      id = R.id.tv_open_from;
      TextView tvOpenFrom = rootView.findViewById(R.id.tv_open_from);
      if (tvOpenFrom == null) {
        break missingId;
      }

      id = R.id.tv_open_income;
      TextView tvOpenIncome = rootView.findViewById(R.id.tv_open_income);
      if (tvOpenIncome == null) {
        break missingId;
      }

      id = R.id.tv_open_income_name;
      TextView tvOpenIncomeName = rootView.findViewById(R.id.tv_open_income_name);
      if (tvOpenIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_open_rate;
      TextView tvOpenRate = rootView.findViewById(R.id.tv_open_rate);
      if (tvOpenRate == null) {
        break missingId;
      }

      id = R.id.tv_open_sub;
      TextView tvOpenSub = rootView.findViewById(R.id.tv_open_sub);
      if (tvOpenSub == null) {
        break missingId;
      }

      id = R.id.tv_open_sub_name;
      TextView tvOpenSubName = rootView.findViewById(R.id.tv_open_sub_name);
      if (tvOpenSubName == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = rootView.findViewById(R.id.tv_open_title);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = rootView.findViewById(R.id.tv_owner_type);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(R.id.tv_position_name);
      if (tvPositionName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.fw.timestore.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price_limit;
      TextView tvPriceLimit = rootView.findViewById(com.fw.timestore.R.id.tv_price_limit);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(com.fw.timestore.R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss;
      TextView tvProfitLoss = rootView.findViewById(R.id.tv_profit_loss);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_regular_content;
      TextView tvRegularContent = rootView.findViewById(R.id.tv_regular_content);
      if (tvRegularContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(com.fw.timestore.R.id.tv_server_name);
      if (tvServerName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_server_seconds;
      TextView tvServerSeconds = rootView.findViewById(com.fw.timestore.R.id.tv_server_seconds);
      if (tvServerSeconds == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(com.fw.timestore.R.id.tv_subscribe_name);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_subscribe_price;
      TextView tvSubscribePrice = rootView.findViewById(com.fw.timestore.R.id.tv_subscribe_price);
      if (tvSubscribePrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_subscribe_total;
      TextView tvSubscribeTotal = rootView.findViewById(com.fw.timestore.R.id.tv_subscribe_total);
      if (tvSubscribeTotal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(com.fw.timestore.R.id.tv_ticket_name);
      if (tvTicketName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = rootView.findViewById(R.id.tv_trade_name);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = rootView.findViewById(R.id.tv_trade_price);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_rate;
      TextView tvTradeRate = rootView.findViewById(R.id.tv_trade_rate);
      if (tvTradeRate == null) {
        break missingId;
      }

      // This is the last lookup. Adding a required view takes a block like this before the return,
      // plus a field, a constructor parameter and its assignment, all kept in the same order.
      id = R.id.tv_trade_symbol;
      TextView tvTradeSymbol = rootView.findViewById(R.id.tv_trade_symbol);
      if (tvTradeSymbol == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor's @NonNull contract
      // holds. The cast of rootView is the one check still left.
      return new ChatRowShareCardReceiveBinding((ConstraintLayout) rootView, checkBox, clAuction,
          clCashPosition, clOpenPosition, clRegular, clServer, clSubscribe, clTicket, clTimeContent,
          clTrade, ivCashLogo, ivCompetition, ivHeader, ivImg, ivTradeLogo, llChart, llContent,
          llLastPrice, llOpenChart, llPriceLimit, llProfitLoss, llTimeContent, tvAuctionContent,
          tvAuctionPerson, tvAverage, tvDetail, tvHold, tvIssuerName, tvMemberVip, tvNickname,
          tvOpenAdjustment, tvOpenAdjustmentName, tvOpenDate, tvOpenDown, tvOpenDownName,
          tvOpenFrom, tvOpenIncome, tvOpenIncomeName, tvOpenRate, tvOpenSub, tvOpenSubName,
          tvOpenTitle, tvOwnerType, tvPositionName, tvPrice, tvPriceLimit, tvPriceUnit, tvProfitLoss,
          tvRegularContent, tvServerName, tvServerSeconds, tvSubscribeName, tvSubscribePrice,
          tvSubscribeTotal, tvTicketName, tvTime, tvTradeName, tvTradePrice, tvTradeRate,
          tvTradeSymbol);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, for example ending in id/check_box, which reads more clearly in crash logs than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // message carries the resource name rather than the ID number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

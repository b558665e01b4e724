/*
 * Turns the chat_row_share_card_send layout into an object of typed, final view references so
 * callers can reach each child without their own findViewById calls. Control enters through
 * inflate, which builds the view tree and passes its root to bind, or through bind directly when
 * the tree already exists. bind resolves every child by id in a fixed order, then hands them all
 * to the private constructor in one call, so an instance exists only when every lookup has
 * succeeded. If any id is absent, no object is made and a NullPointerException names the first
 * missing id. The root must also be a ConstraintLayout, or the final cast fails.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.PercentageCircleView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds one reference per child view of the layout, plus the root. All of them are final and set
 * once in the constructor, so the object never points at a different tree after creation. Because
 * the constructor is private, instances come only from bind, called directly or through inflate.
 * It implements ViewBinding, and getRoot meets that contract by returning the stored root.
 */
public final class ChatRowShareCardSendBinding implements ViewBinding {
   /**
    * Private root of the bound tree, reached only through getRoot, which gives the ViewBinding
    * interface a ConstraintLayout rather than a plain View.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * The public fields are final and annotated NonNull because bind passes each one to the
    * constructor only after its null check, so callers can use them without checking for null.
    */
   @NonNull
   public final CheckBox checkBox;

   /**
    * ConstraintLayout children. Their static types must match the elements in the layout, because
    * the assignment in bind casts whatever findViewById returns.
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

   @NonNull
   public final FrameLayout flStatus;

   @NonNull
   public final ImageView ivCashLogo;

   @NonNull
   public final ImageView ivCompetition;

   @NonNull
   public final ImageView ivError;

   @NonNull
   public final ImageView ivHeader;

   @NonNull
   public final ImageView ivImg;

   @NonNull
   public final ImageView ivReaded;

   @NonNull
   public final ImageView ivTradeLogo;

   @NonNull
   public final ImageView ivUnread;

   /**
    * Typed as the MPAndroidChart LineChart, so the layout must declare that chart class at
    * ll_chart or bind fails with a ClassCastException.
    */
   @NonNull
   public final LineChart llChart;

   /**
    * Typed as ConstraintLayout. bind casts the ll_content view to this class, so the layout
    * element at that id must be one.
    */
   @NonNull
   public final ConstraintLayout llContent;

   /**
    * LinearLayoutCompat from AndroidX appcompat, a different class from the plain LinearLayout
    * used for llTimeContent. The two are not interchangeable in the casts bind performs.
    */
   @NonNull
   public final LinearLayoutCompat llLastPrice;

   @NonNull
   public final LineChart llOpenChart;

   @NonNull
   public final LinearLayoutCompat llPriceLimit;

   @NonNull
   public final LinearLayoutCompat llProfitLoss;

   @NonNull
   public final LinearLayout llTimeContent;

   @NonNull
   public final ProgressBar pb;

   /**
    * Custom view type. Like the others, it is found by id and cast, and this class does no setup
    * on it.
    */
   @NonNull
   public final PercentageCircleView pcView;

   /**
    * FrameLayout found at read_view. It is stored as is, and this class sets no visibility or
    * state on it.
    */
   @NonNull
   public final FrameLayout readView;

   /**
    * TextView fields from here on. bind resolves all fields in the same order they are declared
    * here, sorted by id, which is also the order in which a missing one would be reported.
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
    * Private so that only bind can create an instance, after it has checked every view. The
    * parameter order must match the argument list at the end of bind exactly: many parameters
    * share a type, so a swap would still compile yet bind the wrong view.
    */
   private ChatRowShareCardSendBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
         @NonNull ConstraintLayout clAuction, @NonNull ConstraintLayout clCashPosition,
         @NonNull ConstraintLayout clOpenPosition, @NonNull ConstraintLayout clRegular,
         @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clSubscribe,
         @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clTimeContent,
         @NonNull ConstraintLayout clTrade, @NonNull FrameLayout flStatus, @NonNull ImageView ivCashLogo,
         @NonNull ImageView ivCompetition, @NonNull ImageView ivError, @NonNull ImageView ivHeader,
         @NonNull ImageView ivImg, @NonNull ImageView ivReaded, @NonNull ImageView ivTradeLogo,
         @NonNull ImageView ivUnread, @NonNull LineChart llChart, @NonNull ConstraintLayout llContent,
         @NonNull LinearLayoutCompat llLastPrice, @NonNull LineChart llOpenChart,
         @NonNull LinearLayoutCompat llPriceLimit, @NonNull LinearLayoutCompat llProfitLoss,
         @NonNull LinearLayout llTimeContent, @NonNull ProgressBar pb, @NonNull PercentageCircleView pcView,
         @NonNull FrameLayout readView, @NonNull TextView tvAuctionContent, @NonNull TextView tvAuctionPerson,
         @NonNull TextView tvAverage, @NonNull TextView tvDetail, @NonNull TextView tvHold,
         @NonNull TextView tvIssuerName, @NonNull TextView tvMemberVip, @NonNull TextView tvNickname,
         @NonNull TextView tvOpenAdjustment, @NonNull TextView tvOpenAdjustmentName, @NonNull TextView tvOpenDate,
         @NonNull TextView tvOpenDown, @NonNull TextView tvOpenDownName, @NonNull TextView tvOpenFrom,
         @NonNull TextView tvOpenIncome, @NonNull TextView tvOpenIncomeName, @NonNull TextView tvOpenRate,
         @NonNull TextView tvOpenSub, @NonNull TextView tvOpenSubName, @NonNull TextView tvOpenTitle,
         @NonNull TextView tvOwnerType, @NonNull TextView tvPositionName, @NonNull TextView tvPrice,
         @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit, @NonNull TextView tvProfitLoss,
         @NonNull TextView tvRegularContent, @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
         @NonNull TextView tvSubscribeName, @NonNull TextView tvSubscribePrice, @NonNull TextView tvSubscribeTotal,
         @NonNull TextView tvTicketName, @NonNull TextView tvTime, @NonNull TextView tvTradeName,
         @NonNull TextView tvTradePrice, @NonNull TextView tvTradeRate, @NonNull TextView tvTradeSymbol) {
      // Plain field stores with no copying or checks. Nulls cannot arrive here because bind
      // rejects them first.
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
      this.flStatus = flStatus;
      this.ivCashLogo = ivCashLogo;
      this.ivCompetition = ivCompetition;
      this.ivError = ivError;
      this.ivHeader = ivHeader;
      this.ivImg = ivImg;
      this.ivReaded = ivReaded;
      this.ivTradeLogo = ivTradeLogo;
      this.ivUnread = ivUnread;
      this.llChart = llChart;
      this.llContent = llContent;
      this.llLastPrice = llLastPrice;
      this.llOpenChart = llOpenChart;
      this.llPriceLimit = llPriceLimit;
      this.llProfitLoss = llProfitLoss;
      this.llTimeContent = llTimeContent;
      this.pb = pb;
      this.pcView = pcView;
      this.readView = readView;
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

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      // Returns the same root stored at construction, which is the view passed to bind, not a
      // fresh inflation.
      return this.rootView;
   }

   /**
    * Inflates without a parent, so the root's layout params from the XML are not resolved against
    * any container. The returned root is not attached anywhere.
    */
   @NonNull
   public static ChatRowShareCardSendBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with parent null and attachToParent false, the only pairing under which the
      // three-argument form never touches parent.
      return inflate(inflater, null, false);
   }

   /**
    * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
    * is then called on it directly.
    */
   @NonNull
   public static ChatRowShareCardSendBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own
      // root rather than parent. Passing parent still lets layout params be generated for the
      // root. Attaching is done by hand below so that bind receives the row's root.
      View root = inflater.inflate(R.layout.chat_row_share_card_send, parent, false);
      if (attachToParent) {
         // Adds the root as the last child of parent, using the layout params produced during
         // inflation. This happens before bind, so if a view is missing, the exception is thrown
         // after the root is already in parent.
         parent.addView(root);
      }
      // bind does the lookups, and any exception it throws passes unchanged to the caller of
      // inflate.
      return bind(root);
   }

   /**
    * Works on any existing tree whose root is this layout's ConstraintLayout. findViewById
    * searches the root and its descendants, so children nested at any depth are found.
    */
   @NonNull
   public static ChatRowShareCardSendBinding bind(@NonNull View rootView) {
      // Looks up every required view; the first one missing ends the block and its id is reported.
      int id;
      // The return inside this labeled block is the only normal exit from the method. The
      // statements after the block run only after a break, at which point id still holds the
      // resource id of the lookup that failed.
      missingId: {
        // id is set before each findViewById, so a break leaves it naming the view that was just
        // searched for.
        id = com.fw.timestore.R.id.check_box;
        // findViewById is generic, so this assignment casts the result to CheckBox. A view of
        // another class at check_box throws ClassCastException here instead of reaching the null
        // check.
        CheckBox checkBox = rootView.findViewById(id);
        if (checkBox == null) {
          break missingId;
        }

        // Written with the full package name while other lines use the imported R. Both name the
        // same class, so the ids are identical. Example: if check_box is found but cl_auction is
        // not, the block exits here with id equal to R.id.cl_auction.
        id = com.fw.timestore.R.id.cl_auction;
        ConstraintLayout clAuction = rootView.findViewById(id);
        if (clAuction == null) {
          break missingId;
        }

        // Found views are held only in locals, and nothing is stored in fields until the
        // constructor call, so a later failure leaves no partly built object.
        id = R.id.cl_cash_position;
        ConstraintLayout clCashPosition = rootView.findViewById(id);
        if (clCashPosition == null) {
          break missingId;
        }

        id = R.id.cl_open_position;
        ConstraintLayout clOpenPosition = rootView.findViewById(id);
        if (clOpenPosition == null) {
          break missingId;
        }

        id = R.id.cl_regular;
        ConstraintLayout clRegular = rootView.findViewById(id);
        if (clRegular == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.cl_server;
        ConstraintLayout clServer = rootView.findViewById(id);
        if (clServer == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.cl_subscribe;
        ConstraintLayout clSubscribe = rootView.findViewById(id);
        if (clSubscribe == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.cl_ticket;
        ConstraintLayout clTicket = rootView.findViewById(id);
        if (clTicket == null) {
          break missingId;
        }

        id = R.id.cl_time_content;
        ConstraintLayout clTimeContent = rootView.findViewById(id);
        if (clTimeContent == null) {
          break missingId;
        }

        id = R.id.cl_trade;
        ConstraintLayout clTrade = rootView.findViewById(id);
        if (clTrade == null) {
          break missingId;
        }

        id = R.id.fl_status;
        FrameLayout flStatus = rootView.findViewById(id);
        if (flStatus == null) {
          break missingId;
        }

        id = R.id.iv_cash_logo;
        ImageView ivCashLogo = rootView.findViewById(id);
        if (ivCashLogo == null) {
          break missingId;
        }

        id = R.id.iv_competition;
        ImageView ivCompetition = rootView.findViewById(id);
        if (ivCompetition == null) {
          break missingId;
        }

        id = R.id.iv_error;
        ImageView ivError = rootView.findViewById(id);
        if (ivError == null) {
          break missingId;
        }

        id = R.id.iv_header;
        ImageView ivHeader = rootView.findViewById(id);
        if (ivHeader == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.iv_img;
        ImageView ivImg = rootView.findViewById(id);
        if (ivImg == null) {
          break missingId;
        }

        // iv_readed and iv_unread are resolved as separate views, and this class sets no
        // visibility on either one.
        id = R.id.iv_readed;
        ImageView ivReaded = rootView.findViewById(id);
        if (ivReaded == null) {
          break missingId;
        }

        id = R.id.iv_trade_logo;
        ImageView ivTradeLogo = rootView.findViewById(id);
        if (ivTradeLogo == null) {
          break missingId;
        }

        id = R.id.iv_unread;
        ImageView ivUnread = rootView.findViewById(id);
        if (ivUnread == null) {
          break missingId;
        }

        // If the view at ll_chart is present but is not a LineChart, this fails with
        // ClassCastException rather than NullPointerException.
        id = R.id.ll_chart;
        LineChart llChart = rootView.findViewById(id);
        if (llChart == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.ll_content;
        ConstraintLayout llContent = rootView.findViewById(id);
        if (llContent == null) {
          break missingId;
        }

        id = R.id.ll_last_price;
        LinearLayoutCompat llLastPrice = rootView.findViewById(id);
        if (llLastPrice == null) {
          break missingId;
        }

        id = R.id.ll_open_chart;
        LineChart llOpenChart = rootView.findViewById(id);
        if (llOpenChart == null) {
          break missingId;
        }

        id = R.id.ll_price_limit;
        LinearLayoutCompat llPriceLimit = rootView.findViewById(id);
        if (llPriceLimit == null) {
          break missingId;
        }

        id = R.id.ll_profit_loss;
        LinearLayoutCompat llProfitLoss = rootView.findViewById(id);
        if (llProfitLoss == null) {
          break missingId;
        }

        id = R.id.ll_time_content;
        LinearLayout llTimeContent = rootView.findViewById(id);
        if (llTimeContent == null) {
          break missingId;
        }

        id = R.id.pb;
        ProgressBar pb = rootView.findViewById(id);
        if (pb == null) {
          break missingId;
        }

        id = R.id.pc_view;
        PercentageCircleView pcView = rootView.findViewById(id);
        if (pcView == null) {
          break missingId;
        }

        id = R.id.read_view;
        FrameLayout readView = rootView.findViewById(id);
        if (readView == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_auction_content;
        TextView tvAuctionContent = rootView.findViewById(id);
        if (tvAuctionContent == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_auction_person;
        TextView tvAuctionPerson = rootView.findViewById(id);
        if (tvAuctionPerson == null) {
          break missingId;
        }

        id = R.id.tv_average;
        TextView tvAverage = rootView.findViewById(id);
        if (tvAverage == null) {
          break missingId;
        }

        id = R.id.tv_detail;
        TextView tvDetail = rootView.findViewById(id);
        if (tvDetail == null) {
          break missingId;
        }

        id = R.id.tv_hold;
        TextView tvHold = rootView.findViewById(id);
        if (tvHold == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_issuer_name;
        TextView tvIssuerName = rootView.findViewById(id);
        if (tvIssuerName == null) {
          break missingId;
        }

        id = R.id.tv_member_vip;
        TextView tvMemberVip = rootView.findViewById(id);
        if (tvMemberVip == null) {
          break missingId;
        }

        id = R.id.tv_nickname;
        TextView tvNickname = rootView.findViewById(id);
        if (tvNickname == null) {
          break missingId;
        }

        id = R.id.tv_open_adjustment;
        TextView tvOpenAdjustment = rootView.findViewById(id);
        if (tvOpenAdjustment == null) {
          break missingId;
        }

        id = R.id.tv_open_adjustment_name;
        TextView tvOpenAdjustmentName = rootView.findViewById(id);
        if (tvOpenAdjustmentName == null) {
          break missingId;
        }

        id = R.id.tv_open_date;
        TextView tvOpenDate = rootView.findViewById(id);
        if (tvOpenDate == null) {
          break missingId;
        }

        id = R.id.tv_open_down;
        TextView tvOpenDown = rootView.findViewById(id);
        if (tvOpenDown == null) {
          break missingId;
        }

        id = R.id.tv_open_down_name;
        TextView tvOpenDownName = rootView.findViewById(id);
        if (tvOpenDownName == null) {
          break missingId;
        }

        id = R.id.tv_open_from;
        TextView tvOpenFrom = rootView.findViewById(id);
        if (tvOpenFrom == null) {
          break missingId;
        }

        id = R.id.tv_open_income;
        TextView tvOpenIncome = rootView.findViewById(id);
        if (tvOpenIncome == null) {
          break missingId;
        }

        id = R.id.tv_open_income_name;
        TextView tvOpenIncomeName = rootView.findViewById(id);
        if (tvOpenIncomeName == null) {
          break missingId;
        }

        id = R.id.tv_open_rate;
        TextView tvOpenRate = rootView.findViewById(id);
        if (tvOpenRate == null) {
          break missingId;
        }

        id = R.id.tv_open_sub;
        TextView tvOpenSub = rootView.findViewById(id);
        if (tvOpenSub == null) {
          break missingId;
        }

        id = R.id.tv_open_sub_name;
        TextView tvOpenSubName = rootView.findViewById(id);
        if (tvOpenSubName == null) {
          break missingId;
        }

        id = R.id.tv_open_title;
        TextView tvOpenTitle = rootView.findViewById(id);
        if (tvOpenTitle == null) {
          break missingId;
        }

        id = R.id.tv_owner_type;
        TextView tvOwnerType = rootView.findViewById(id);
        if (tvOwnerType == null) {
          break missingId;
        }

        id = R.id.tv_position_name;
        TextView tvPositionName = rootView.findViewById(id);
        if (tvPositionName == null) {
          break missingId;
        }

        // tv_price, tv_price_limit and tv_price_unit are independent resource ids, so a missing
        // tv_price_limit is still reported even when tv_price is found.
        id = com.fw.timestore.R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_price_limit;
        TextView tvPriceLimit = rootView.findViewById(id);
        if (tvPriceLimit == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_price_unit;
        TextView tvPriceUnit = rootView.findViewById(id);
        if (tvPriceUnit == null) {
          break missingId;
        }

        id = R.id.tv_profit_loss;
        TextView tvProfitLoss = rootView.findViewById(id);
        if (tvProfitLoss == null) {
          break missingId;
        }

        id = R.id.tv_regular_content;
        TextView tvRegularContent = rootView.findViewById(id);
        if (tvRegularContent == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_server_name;
        TextView tvServerName = rootView.findViewById(id);
        if (tvServerName == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_server_seconds;
        TextView tvServerSeconds = rootView.findViewById(id);
        if (tvServerSeconds == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_subscribe_name;
        TextView tvSubscribeName = rootView.findViewById(id);
        if (tvSubscribeName == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_subscribe_price;
        TextView tvSubscribePrice = rootView.findViewById(id);
        if (tvSubscribePrice == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_subscribe_total;
        TextView tvSubscribeTotal = rootView.findViewById(id);
        if (tvSubscribeTotal == null) {
          break missingId;
        }

        id = com.fw.timestore.R.id.tv_ticket_name;
        TextView tvTicketName = rootView.findViewById(id);
        if (tvTicketName == null) {
          break missingId;
        }

        // Lookups run strictly in sequence. If tv_time and an earlier id such as cl_ticket are
        // both absent, only cl_ticket is named in the exception.
        id = com.fw.timestore.R.id.tv_time;
        TextView tvTime = rootView.findViewById(id);
        if (tvTime == null) {
          break missingId;
        }

        id = R.id.tv_trade_name;
        TextView tvTradeName = rootView.findViewById(id);
        if (tvTradeName == null) {
          break missingId;
        }

        id = R.id.tv_trade_price;
        TextView tvTradePrice = rootView.findViewById(id);
        if (tvTradePrice == null) {
          break missingId;
        }

        id = R.id.tv_trade_rate;
        TextView tvTradeRate = rootView.findViewById(id);
        if (tvTradeRate == null) {
          break missingId;
        }

        // Last lookup. Once it passes, every value handed to the constructor below is non-null.
        id = R.id.tv_trade_symbol;
        TextView tvTradeSymbol = rootView.findViewById(id);
        if (tvTradeSymbol == null) {
          break missingId;
        }

        // The cast of rootView runs only after every child has been found, so a root that is not a
        // ConstraintLayout throws ClassCastException instead of the missing-view error. The
        // arguments follow the constructor's parameter order one for one.
        return new ChatRowShareCardSendBinding((ConstraintLayout) rootView, checkBox, clAuction,
            clCashPosition, clOpenPosition, clRegular, clServer, clSubscribe, clTicket,
            clTimeContent, clTrade, flStatus, ivCashLogo, ivCompetition, ivError, ivHeader,
            ivImg, ivReaded, ivTradeLogo, ivUnread, llChart, llContent, llLastPrice, llOpenChart,
            llPriceLimit, llProfitLoss, llTimeContent, pb, pcView, readView, tvAuctionContent,
            tvAuctionPerson, tvAverage, tvDetail, tvHold, tvIssuerName, tvMemberVip, tvNickname,
            tvOpenAdjustment, tvOpenAdjustmentName, tvOpenDate, tvOpenDown, tvOpenDownName, tvOpenFrom,
            tvOpenIncome, tvOpenIncomeName, tvOpenRate, tvOpenSub, tvOpenSubName, tvOpenTitle,
            tvOwnerType, tvPositionName, tvPrice, tvPriceLimit, tvPriceUnit, tvProfitLoss,
            tvRegularContent, tvServerName, tvServerSeconds, tvSubscribeName, tvSubscribePrice,
            tvSubscribeTotal, tvTicketName, tvTime, tvTradeName, tvTradePrice, tvTradeRate, tvTradeSymbol);
      }
      // getResourceName turns the numeric id into a readable package:type/entry string; for the
      // cl_auction case above it ends in id/cl_auction. It throws Resources.NotFoundException if
      // the id cannot be resolved.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as a NullPointerException so that a missing view fails as soon as the binding is
      // created, not later when a field is used. Only the first missing id appears in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

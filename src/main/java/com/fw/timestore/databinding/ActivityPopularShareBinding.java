/*
 * Holds typed references to the views of the activity_popular_share layout that it finds by id, so
 * callers reach them through fields instead of repeated lookups. A caller either inflates the
 * layout with one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which looks up each id under the root in a fixed order. If every lookup
 * succeeds, bind passes all views to the private constructor, which stores them in final fields.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException naming it.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.fw.timestore.R;
import com.fw.timestore.widget.NestedScrollMaxView;
import com.fw.timestore.widget.TsImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.luck.picture.lib.widget.RoundCornerRelativeLayout;

/**
 * Instances come only from bind, because the constructor is private, and each instance is
 * immutable: every view reference is final and set once. Changing the layout needs matching edits
 * to the fields, the constructor and bind together.
 */
public final class ActivityPopularShareBinding implements ViewBinding {
  /**
   * The view bind received, stored as a RelativeLayout. It is the same object as the public field
   * main, and getRoot returns it. It stays private so callers reach it through getRoot, as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root by its matching resource
   * id. None can be null once an instance exists, because bind throws before construction when any
   * lookup fails. Each field type must agree with the class declared in the layout, or assigning
   * the lookup result inside bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAuction;

  /**
   * The cl containers are all ConstraintLayout and are looked up first in bind. A missing one of
   * these is therefore reported before any image or text view is checked.
   */
  @NonNull
  public final ConstraintLayout clCashPosition;

  @NonNull
  public final ConstraintLayout clRegular;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ConstraintLayout clTrade;

  /**
   * Typed as ConstraintLayout even though the name begins with fl. bind assigns the findViewById
   * result to this type, so the element with id fl_video must be a ConstraintLayout or a subclass,
   * or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flVideo;

  /**
   * The ImageView fields are checked in bind in the same order as declared here. When several
   * views are absent, that order decides which one gets reported.
   */
  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivCashLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntoKline;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareBottom;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final ImageView ivTradeLogo;

  /**
   * A project widget rather than a plain ImageView. The layout must declare that class, or a
   * subclass, for iv_video so the typed lookup in bind succeeds.
   */
  @NonNull
  public final TsImageView ivVideo;

  @NonNull
  public final ImageView ivVideoNeedPay;

  @NonNull
  public final ImageView ivVideoPlayer;

  /**
   * Typed as plain View, so callers get only base View operations on it unless they cast.
   */
  @NonNull
  public final View lineVideo;

  /**
   * A line chart view, although the name begins with ll. The same type-agreement rule applies as
   * for every other field.
   */
  @NonNull
  public final LineChart llChart;

  @NonNull
  public final LinearLayout llContentRoot;

  /**
   * Also a ConstraintLayout despite the ll prefix. Rely on the declared type, not the name, when
   * adding children or layout params.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  /**
   * These three fields use the AppCompat LinearLayoutCompat class. The layout must use that class
   * or a subclass for these ids, not the framework LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayoutCompat llProfitLoss;

  @NonNull
  public final LinearLayout llShareCard;

  @NonNull
  public final LinearLayout llVote;

  /**
   * Not found by id. bind gets it by casting the root itself, so it always refers to the same
   * object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * A nine-photo grid widget from the photo picker library. Like the other non-framework types,
   * the class in the layout must match for bind to succeed.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  @NonNull
  public final NestedScrollMaxView nsvContent;

  @NonNull
  public final ProgressBar pbVoice;

  /**
   * A rounded-corner container from the picture selector library, subject to the same
   * matching-class rule.
   */
  @NonNull
  public final RoundCornerRelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlNeedPay;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so a caller
   * must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The TextView fields are the largest group and are looked up last in bind. One of them is
   * reported as missing only if every view checked earlier was found.
   */
  @NonNull
  public final TextView tvAuctionContent;

  @NonNull
  public final TextView tvAuctionPerson;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Its resource id is tvPayTime in camel case, unlike the snake_case ids of the other views. bind
   * looks up R.id.tvPayTime, so renaming either side must keep the two in step.
   */
  @NonNull
  public final TextView tvPayTime;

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
  public final TextView tvRetrans;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerSeconds;

  @NonNull
  public final TextView tvShareCard;

  @NonNull
  public final TextView tvState;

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
  public final TextView tvTotalVoteNum;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeRate;

  @NonNull
  public final TextView tvTradeSymbol;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Last field and last lookup in bind. Adding a view means adding a field, a constructor
   * parameter and assignment, a lookup step before the return, and an argument at the matching
   * position.
   */
  @NonNull
  public final TextView tvVoteStatus;

  /**
   * Only bind calls this, after checking every view for null. The parameter order must match the
   * argument order of the call in bind exactly. Many parameters share a type such as TextView, so
   * a swapped pair would still compile and silently bind a field to the wrong view.
   */
  private ActivityPopularShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAuction, @NonNull ConstraintLayout clCashPosition,
      @NonNull ConstraintLayout clRegular, @NonNull ConstraintLayout clServer,
      @NonNull ConstraintLayout clSubscribe, @NonNull ConstraintLayout clTicket,
      @NonNull ConstraintLayout clTrade, @NonNull ConstraintLayout flVideo,
      @NonNull ImageView ivAdver, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivCashLogo,
      @NonNull ImageView ivClose, @NonNull ImageView ivIntoKline, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivShareBottom, @NonNull ImageView ivShareCard,
      @NonNull ImageView ivShareLogo, @NonNull ImageView ivTradeLogo, @NonNull TsImageView ivVideo,
      @NonNull ImageView ivVideoNeedPay, @NonNull ImageView ivVideoPlayer, @NonNull View lineVideo,
      @NonNull LineChart llChart, @NonNull LinearLayout llContentRoot,
      @NonNull ConstraintLayout llInfo, @NonNull LinearLayoutCompat llLastPrice,
      @NonNull LinearLayoutCompat llPriceLimit, @NonNull LinearLayoutCompat llProfitLoss,
      @NonNull LinearLayout llShareCard, @NonNull LinearLayout llVote, @NonNull RelativeLayout main,
      @NonNull BGANinePhotoLayout nplItemMomentPhotos, @NonNull NestedScrollMaxView nsvContent,
      @NonNull ProgressBar pbVoice, @NonNull RoundCornerRelativeLayout rlAudio,
      @NonNull RelativeLayout rlNeedPay, @NonNull RelativeLayout rlVideoPlayer,
      @NonNull RecyclerView rvList, @NonNull TextView tvAuctionContent,
      @NonNull TextView tvAuctionPerson, @NonNull TextView tvAudioTime,
      @NonNull TextView tvAverage, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvCopyLink, @NonNull TextView tvDownload, @NonNull TextView tvIssuerName,
      @NonNull TextView tvLetter, @NonNull TextView tvLikeNum, @NonNull TextView tvMember,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPayTime,
      @NonNull TextView tvPositionName, @NonNull TextView tvPrice, @NonNull TextView tvPriceLimit,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProfitLoss,
      @NonNull TextView tvRegularContent, @NonNull TextView tvRetrans,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
      @NonNull TextView tvShareCard, @NonNull TextView tvState, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribePrice, @NonNull TextView tvSubscribeTotal,
      @NonNull TextView tvTicketName, @NonNull TextView tvTime, @NonNull TextView tvTotalVoteNum,
      @NonNull TextView tvTradeName, @NonNull TextView tvTradePrice, @NonNull TextView tvTradeRate,
      @NonNull TextView tvTradeSymbol, @NonNull TextView tvVideo,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvViewNum,
      @NonNull TextView tvVoteStatus) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // verified each reference first.
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.clCashPosition = clCashPosition;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.clTrade = clTrade;
    this.flVideo = flVideo;
    this.ivAdver = ivAdver;
    this.ivAudioPlay = ivAudioPlay;
    this.ivCashLogo = ivCashLogo;
    this.ivClose = ivClose;
    this.ivIntoKline = ivIntoKline;
    this.ivQrCode = ivQrCode;
    this.ivShareBottom = ivShareBottom;
    this.ivShareCard = ivShareCard;
    this.ivShareLogo = ivShareLogo;
    this.ivTradeLogo = ivTradeLogo;
    this.ivVideo = ivVideo;
    this.ivVideoNeedPay = ivVideoNeedPay;
    this.ivVideoPlayer = ivVideoPlayer;
    this.lineVideo = lineVideo;
    this.llChart = llChart;
    this.llContentRoot = llContentRoot;
    this.llInfo = llInfo;
    this.llLastPrice = llLastPrice;
    this.llPriceLimit = llPriceLimit;
    this.llProfitLoss = llProfitLoss;
    this.llShareCard = llShareCard;
    this.llVote = llVote;
    this.main = main;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.nsvContent = nsvContent;
    this.pbVoice = pbVoice;
    this.rlAudio = rlAudio;
    this.rlNeedPay = rlNeedPay;
    this.rlVideoPlayer = rlVideoPlayer;
    this.rvList = rvList;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvAudioTime = tvAudioTime;
    this.tvAverage = tvAverage;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvCopyLink = tvCopyLink;
    this.tvDownload = tvDownload;
    this.tvIssuerName = tvIssuerName;
    this.tvLetter = tvLetter;
    this.tvLikeNum = tvLikeNum;
    this.tvMember = tvMember;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvPositionName = tvPositionName;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProfitLoss = tvProfitLoss;
    this.tvRegularContent = tvRegularContent;
    this.tvRetrans = tvRetrans;
    this.tvServerName = tvServerName;
    this.tvServerSeconds = tvServerSeconds;
    this.tvShareCard = tvShareCard;
    this.tvState = tvState;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTotal = tvSubscribeTotal;
    this.tvTicketName = tvTicketName;
    this.tvTime = tvTime;
    this.tvTotalVoteNum = tvTotalVoteNum;
    this.tvTradeName = tvTradeName;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeRate = tvTradeRate;
    this.tvTradeSymbol = tvTradeSymbol;
    this.tvVideo = tvVideo;
    this.tvVideoDuration = tvVideoDuration;
    this.tvViewNum = tvViewNum;
    this.tvVoteStatus = tvVoteStatus;
  }

  /**
   * Returns the RelativeLayout that bind was given, with no new lookup. Pass it to setContentView,
   * or add it to a parent when the binding was made with attachToParent false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The layout_ attributes on the layout's root element
   * then have no parent to build LayoutParams from. This suits a root that becomes an activity's
   * content view, which supplies its own params. The caller must place getRoot in a view
   * hierarchy.
   */
  @NonNull
  public static ActivityPopularShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because the root is added with parent.addView and a null parent
   * throws a NullPointerException there.
   */
  @NonNull
  public static ActivityPopularShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater can then build LayoutParams for
    // the root from the parent's type while leaving attachment to the next step. With a null
    // parent, no LayoutParams are generated.
    View root = inflater.inflate(R.layout.activity_popular_share, parent, false);
    // Attaching here rather than inside inflate keeps the returned view as the inflated root. Had
    // inflate been asked to attach, it would return the parent instead, and bind would cast and
    // search the parent rather than this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the layout has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView, one after another in a fixed order, and builds the
   * binding only when all are present. The first null lookup ends the search and the remaining ids
   * are not checked, so the exception names only that first missing view. rootView must be a
   * RelativeLayout, since it is cast to one both for main and for the constructor's root argument.
   */
  @NonNull
  public static ActivityPopularShareBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still names the view that was
    // not found, and the error path below reads it.
    int id;
    // Labeled block used as a jump target. Any break missingId skips the return inside the block
    // and falls through to the error path. A full pass returns from inside the block and never
    // reaches that path.
    missingId: {
      // Each step records the id, looks it up, then breaks out if the result is null. Setting id
      // before the lookup is what lets the error report the right name. findViewById searches
      // rootView and all its descendants, so each view may sit at any depth.
      id = R.id.cl_auction;
      ConstraintLayout clAuction = rootView.findViewById(R.id.cl_auction);
      // A null result means no view with this id exists under the root. The break leaves the block
      // with id still holding cl_auction.
      if (clAuction == null) {
        break missingId;
      }

      id = R.id.cl_cash_position;
      ConstraintLayout clCashPosition = rootView.findViewById(R.id.cl_cash_position);
      if (clCashPosition == null) {
        break missingId;
      }

      id = R.id.cl_regular;
      ConstraintLayout clRegular = rootView.findViewById(R.id.cl_regular);
      if (clRegular == null) {
        break missingId;
      }

      id = R.id.cl_server;
      ConstraintLayout clServer = rootView.findViewById(R.id.cl_server);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.cl_subscribe;
      ConstraintLayout clSubscribe = rootView.findViewById(R.id.cl_subscribe);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_ticket;
      ConstraintLayout clTicket = rootView.findViewById(R.id.cl_ticket);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.cl_trade;
      ConstraintLayout clTrade = rootView.findViewById(R.id.cl_trade);
      if (clTrade == null) {
        break missingId;
      }

      id = R.id.fl_video;
      ConstraintLayout flVideo = rootView.findViewById(R.id.fl_video);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(R.id.iv_audio_play);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_cash_logo;
      ImageView ivCashLogo = rootView.findViewById(R.id.iv_cash_logo);
      if (ivCashLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_into_kline;
      ImageView ivIntoKline = rootView.findViewById(R.id.iv_into_kline);
      if (ivIntoKline == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_bottom;
      ImageView ivShareBottom = rootView.findViewById(R.id.iv_share_bottom);
      if (ivShareBottom == null) {
        break missingId;
      }

      id = R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(R.id.iv_share_card);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = rootView.findViewById(R.id.iv_share_logo);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.iv_trade_logo;
      ImageView ivTradeLogo = rootView.findViewById(R.id.iv_trade_logo);
      if (ivTradeLogo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      TsImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_need_pay;
      ImageView ivVideoNeedPay = rootView.findViewById(R.id.iv_video_need_pay);
      if (ivVideoNeedPay == null) {
        break missingId;
      }

      id = R.id.iv_video_player;
      ImageView ivVideoPlayer = rootView.findViewById(R.id.iv_video_player);
      if (ivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.line_video;
      View lineVideo = rootView.findViewById(R.id.line_video);
      if (lineVideo == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LineChart llChart = rootView.findViewById(R.id.ll_chart);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_content_root;
      LinearLayout llContentRoot = rootView.findViewById(R.id.ll_content_root);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_last_price;
      LinearLayoutCompat llLastPrice = rootView.findViewById(R.id.ll_last_price);
      if (llLastPrice == null) {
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

      id = R.id.ll_share_card;
      LinearLayout llShareCard = rootView.findViewById(R.id.ll_share_card);
      if (llShareCard == null) {
        break missingId;
      }

      id = R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(R.id.ll_vote);
      if (llVote == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is cast to RelativeLayout. If the root is
      // some other class, this throws a ClassCastException instead of the missing-view error, and
      // only after every lookup above has succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      // Lookups resume after the root cast. A missing view from here on is still reported
      // correctly, because id is reassigned before each call.
      id = R.id.npl_item_moment_photos;
      BGANinePhotoLayout nplItemMomentPhotos = rootView.findViewById(R.id.npl_item_moment_photos);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollMaxView nsvContent = rootView.findViewById(R.id.nsv_content);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pb_voice;
      ProgressBar pbVoice = rootView.findViewById(R.id.pb_voice);
      if (pbVoice == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RoundCornerRelativeLayout rlAudio = rootView.findViewById(R.id.rl_audio);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_need_pay;
      RelativeLayout rlNeedPay = rootView.findViewById(R.id.rl_need_pay);
      if (rlNeedPay == null) {
        break missingId;
      }

      id = R.id.rl_video_player;
      RelativeLayout rlVideoPlayer = rootView.findViewById(R.id.rl_video_player);
      if (rlVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_auction_content;
      TextView tvAuctionContent = rootView.findViewById(R.id.tv_auction_content);
      if (tvAuctionContent == null) {
        break missingId;
      }

      id = R.id.tv_auction_person;
      TextView tvAuctionPerson = rootView.findViewById(R.id.tv_auction_person);
      if (tvAuctionPerson == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(R.id.tv_audio_time);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(R.id.tv_average);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(R.id.tv_copy_link);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(R.id.tv_download);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(R.id.tv_issuer_name);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(R.id.tv_letter);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(R.id.tv_member);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Uses the camelCase id, so a missing view here is reported under the name tvPayTime.
      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(R.id.tvPayTime);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(R.id.tv_position_name);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_limit;
      TextView tvPriceLimit = rootView.findViewById(R.id.tv_price_limit);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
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

      id = R.id.tv_retrans;
      TextView tvRetrans = rootView.findViewById(R.id.tv_retrans);
      if (tvRetrans == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(R.id.tv_server_name);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_seconds;
      TextView tvServerSeconds = rootView.findViewById(R.id.tv_server_seconds);
      if (tvServerSeconds == null) {
        break missingId;
      }

      id = R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(R.id.tv_share_card);
      if (tvShareCard == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(R.id.tv_subscribe_name);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_price;
      TextView tvSubscribePrice = rootView.findViewById(R.id.tv_subscribe_price);
      if (tvSubscribePrice == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_total;
      TextView tvSubscribeTotal = rootView.findViewById(R.id.tv_subscribe_total);
      if (tvSubscribeTotal == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(R.id.tv_ticket_name);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_vote_num;
      TextView tvTotalVoteNum = rootView.findViewById(R.id.tv_total_vote_num);
      if (tvTotalVoteNum == null) {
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

      id = R.id.tv_trade_symbol;
      TextView tvTradeSymbol = rootView.findViewById(R.id.tv_trade_symbol);
      if (tvTradeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(R.id.tv_video_duration);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(R.id.tv_view_num);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.tv_vote_status;
      TextView tvVoteStatus = rootView.findViewById(R.id.tv_vote_status);
      if (tvVoteStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast a second time for
      // the rootView parameter, so rootView and main end up as the same object. Arguments must
      // stay in the constructor's parameter order.
      return new ActivityPopularShareBinding((RelativeLayout) rootView, clAuction, clCashPosition,
          clRegular, clServer, clSubscribe, clTicket, clTrade, flVideo, ivAdver, ivAudioPlay,
          ivCashLogo, ivClose, ivIntoKline, ivQrCode, ivShareBottom, ivShareCard, ivShareLogo,
          ivTradeLogo, ivVideo, ivVideoNeedPay, ivVideoPlayer, lineVideo, llChart, llContentRoot,
          llInfo, llLastPrice, llPriceLimit, llProfitLoss, llShareCard, llVote, main,
          nplItemMomentPhotos, nsvContent, pbVoice, rlAudio, rlNeedPay, rlVideoPlayer, rvList,
          tvAuctionContent, tvAuctionPerson, tvAudioTime, tvAverage, tvCancel, tvContent,
          tvCopyLink, tvDownload, tvIssuerName, tvLetter, tvLikeNum, tvMember, tvMore, tvName,
          tvPayTime, tvPositionName, tvPrice, tvPriceLimit, tvPriceUnit, tvProfitLoss,
          tvRegularContent, tvRetrans, tvServerName, tvServerSeconds, tvShareCard, tvState,
          tvSubscribeName, tvSubscribePrice, tvSubscribeTotal, tvTicketName, tvTime, tvTotalVoteNum,
          tvTradeName, tvTradePrice, tvTradeRate, tvTradeSymbol, tvVideo, tvVideoDuration,
          tvViewNum, tvVoteStatus);
    }
    // Turns the numeric id recorded before the failed lookup into its full resource name, in
    // package:type/entry form. The message then points at the layout entry rather than a raw
    // number. For example, if tv_time were absent, the message would end with :id/tv_time after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and both inflate methods are not
    // forced to handle it. No binding object is created in this case and no partial result is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

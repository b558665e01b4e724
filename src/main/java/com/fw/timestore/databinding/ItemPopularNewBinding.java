/*
 * Maps the views of the item_popular_new layout onto typed, final fields so callers can reach each
 * child without their own lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up every child by id in a fixed order, stops at the first id that is absent and
 * throws a NullPointerException naming it; otherwise it casts the root to RelativeLayout and hands
 * every view to the private constructor. After construction the object only holds references: it
 * sets no listeners, text or data on any view, and getRoot returns the root for the caller to
 * display.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fw.timestore.widget.TsImageView;
import com.fw.timestore.widget.rm.com.audiowave.AudioWaveView;
import com.github.mikephil.charting.charts.LineChart;
import com.luck.picture.lib.widget.RoundCornerRelativeLayout;

/**
 * Implements ViewBinding so code written against that interface can get the root view through
 * getRoot without knowing this concrete type. The constructor is private, so the static bind
 * method, reached directly or through inflate, is the only way to build an instance, and every
 * instance it returns has all fields non-null.
 */
public final class ItemPopularNewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, held as a RelativeLayout because bind casts the view it
   * receives to that type before storing it. A root of another type fails in bind with a
   * ClassCastException, and only after every child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ConstraintLayout fields from clAuction through clVideo are separate containers held side
   * by side in one item. This class never shows or hides any of them, so choosing which container
   * is visible for a given entry is left to whoever fills the binding.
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
  public final ConstraintLayout clTrade;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * flImage and flVideo are FrameLayout containers; the image and video children further down
   * (nplItemOnePhoto, nplItemMomentPhotos, ivVideo) are typed fields of their own, so callers can
   * reach them directly without going through these frames.
   */
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * The ImageView fields from here on are plain android.widget.ImageView references except
   * ivVideo, which is a TsImageView; code that needs TsImageView members must use ivVideo rather
   * than casting one of the others.
   */
  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivCashLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivImageNeedPay;

  @NonNull
  public final ImageView ivIntoKline;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivPayTime;

  @NonNull
  public final ImageView ivPinned;

  @NonNull
  public final ImageView ivRadius;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final ImageView ivTradeLogo;

  /**
   * Declared as TsImageView, not ImageView, and bind looks it up with that type, so the view
   * behind iv_video in the layout has to be a TsImageView or an instance of a subclass.
   */
  @NonNull
  public final TsImageView ivVideo;

  @NonNull
  public final ImageView ivVideoNeedPay;

  @NonNull
  public final ImageView ivVideoPlayer;

  /**
   * Despite the ll prefix this is a LineChart from the com.github.mikephil charting library, not a
   * LinearLayout; go by the declared type, since the field name matches the id ll_chart rather
   * than the widget class.
   */
  @NonNull
  public final LineChart llChart;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Also named with ll but typed as a ConstraintLayout; bind looks up ll_info with that type, so
   * its declaration in the layout has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  /**
   * llLastPrice, llPriceLimit and llProfitLoss use the androidx LinearLayoutCompat class, while
   * the other ll containers here are framework LinearLayout; the two types are not interchangeable
   * when assigning or casting these fields.
   */
  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final LinearLayout llLook;

  /**
   * A second LineChart, separate from llChart; each is bound to its own id (ll_open_chart here,
   * ll_chart there), so configuring one chart does not affect the other.
   */
  @NonNull
  public final LineChart llOpenChart;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPinned;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayoutCompat llProfitLoss;

  @NonNull
  public final LinearLayout llRadius;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareCard;

  @NonNull
  public final LinearLayout llTrans;

  @NonNull
  public final LinearLayout llVote;

  /**
   * A BGANinePhotoLayout from the photopicker library, kept next to nplItemOnePhoto below; the
   * binding holds both and sets neither, so callers decide which one displays photos for a given
   * entry.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  /**
   * Typed TsImageView like ivVideo, although the npl prefix matches the photo layout above; bind
   * finds it by npl_item_one_photo.
   */
  @NonNull
  public final TsImageView nplItemOnePhoto;

  /**
   * An AudioWaveView from the app's widget package even though the name starts with pb; it is
   * bound to pb_voice and sits alongside ivAudioPlay, tvAudioSpeed and tvAudioTime.
   */
  @NonNull
  public final AudioWaveView pbVoice;

  /**
   * A RoundCornerRelativeLayout from the picture library, not the framework RelativeLayout, so
   * only this field exposes that class's own members.
   */
  @NonNull
  public final RoundCornerRelativeLayout rlAudio;

  /**
   * rlAvder and ivAdver keep the spelling of their ids rl_avder and iv_adver; renaming a field
   * without renaming the id in the layout breaks the match between names and ids.
   */
  @NonNull
  public final RelativeLayout rlAvder;

  @NonNull
  public final RelativeLayout rlNeedPay;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  /**
   * A RecyclerView nested inside this layout; the binding only stores the reference, so attaching
   * a layout manager and an adapter is the caller's job before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Each TextView field from tvAuctionContent to tvVoteStatus is a bare reference; the binding
   * sets no text on them, so any text a caller does not set comes from the layout itself.
   */
  @NonNull
  public final TextView tvAuctionContent;

  @NonNull
  public final TextView tvAuctionPerson;

  @NonNull
  public final TextView tvAudioSpeed;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCollectFee;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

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
  public final TextView tvPayNum;

  /**
   * Bound to the id tvPayTime, written in camel case in the layout, not to tv_pay_time; the next
   * field, tvPayTime1, holds the view with that snake-case id.
   */
  @NonNull
  public final TextView tvPayTime;

  /**
   * Holds the view with id tv_pay_time; the 1 suffix keeps it apart from tvPayTime above, which is
   * bound to a different id, so the two fields never point to the same view.
   */
  @NonNull
  public final TextView tvPayTime1;

  @NonNull
  public final TextView tvPinned;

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
  public final TextView tvRadius;

  @NonNull
  public final TextView tvRegularContent;

  @NonNull
  public final TextView tvRewardNum;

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
  public final TextView tvTransNum;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvViewNum;

  /**
   * The last field in declaration order; the constructor parameters, the assignments and the
   * argument list in bind all follow this same order.
   */
  @NonNull
  public final TextView tvVoteStatus;

  /**
   * Receives the root and every child view in declaration order and only stores them; it performs
   * no checks of its own, because bind returns early with an exception before this is reached if
   * any lookup came back null.
   */
  private ItemPopularNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAuction, @NonNull ConstraintLayout clCashPosition,
      @NonNull ConstraintLayout clOpenPosition, @NonNull ConstraintLayout clRegular,
      @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clSubscribe,
      @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clTrade,
      @NonNull ConstraintLayout clVideo, @NonNull FrameLayout flImage, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivAdver, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivBar,
      @NonNull ImageView ivCashLogo, @NonNull ImageView ivClose, @NonNull ImageView ivCompetition,
      @NonNull ImageView ivForward, @NonNull ImageView ivImageNeedPay,
      @NonNull ImageView ivIntoKline, @NonNull ImageView ivLike, @NonNull ImageView ivLocal,
      @NonNull ImageView ivPayTime, @NonNull ImageView ivPinned, @NonNull ImageView ivRadius,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareCard, @NonNull ImageView ivTradeLogo,
      @NonNull TsImageView ivVideo, @NonNull ImageView ivVideoNeedPay,
      @NonNull ImageView ivVideoPlayer, @NonNull LineChart llChart, @NonNull LinearLayout llComment,
      @NonNull ConstraintLayout llInfo, @NonNull LinearLayoutCompat llLastPrice,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llLocal, @NonNull LinearLayout llLook,
      @NonNull LineChart llOpenChart, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llPinned, @NonNull LinearLayoutCompat llPriceLimit,
      @NonNull LinearLayoutCompat llProfitLoss, @NonNull LinearLayout llRadius,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareCard, @NonNull LinearLayout llTrans,
      @NonNull LinearLayout llVote, @NonNull BGANinePhotoLayout nplItemMomentPhotos,
      @NonNull TsImageView nplItemOnePhoto, @NonNull AudioWaveView pbVoice,
      @NonNull RoundCornerRelativeLayout rlAudio, @NonNull RelativeLayout rlAvder,
      @NonNull RelativeLayout rlNeedPay, @NonNull RelativeLayout rlVideoPlayer,
      @NonNull RecyclerView rvList, @NonNull TextView tvAuctionContent,
      @NonNull TextView tvAuctionPerson, @NonNull TextView tvAudioSpeed,
      @NonNull TextView tvAudioTime, @NonNull TextView tvAverage, @NonNull TextView tvCollectFee,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvIssuerName,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLive, @NonNull TextView tvLocal,
      @NonNull TextView tvName, @NonNull TextView tvOpenAdjustment,
      @NonNull TextView tvOpenAdjustmentName, @NonNull TextView tvOpenDate,
      @NonNull TextView tvOpenDown, @NonNull TextView tvOpenDownName, @NonNull TextView tvOpenFrom,
      @NonNull TextView tvOpenIncome, @NonNull TextView tvOpenIncomeName,
      @NonNull TextView tvOpenRate, @NonNull TextView tvOpenSub, @NonNull TextView tvOpenSubName,
      @NonNull TextView tvOpenTitle, @NonNull TextView tvPayNum, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTime1, @NonNull TextView tvPinned, @NonNull TextView tvPositionName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProfitLoss, @NonNull TextView tvRadius,
      @NonNull TextView tvRegularContent, @NonNull TextView tvRewardNum,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
      @NonNull TextView tvShareCard, @NonNull TextView tvState, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribePrice, @NonNull TextView tvSubscribeTotal,
      @NonNull TextView tvTicketName, @NonNull TextView tvTime, @NonNull TextView tvTotalVoteNum,
      @NonNull TextView tvTradeName, @NonNull TextView tvTradePrice, @NonNull TextView tvTradeRate,
      @NonNull TextView tvTradeSymbol, @NonNull TextView tvTransNum,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvViewNum,
      @NonNull TextView tvVoteStatus) {
    // Each assignment copies one parameter into the field of the same name; since the fields are
    // final they are set exactly once here and cannot be replaced later, only the views they point
    // to can change.
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.clCashPosition = clCashPosition;
    this.clOpenPosition = clOpenPosition;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.clTrade = clTrade;
    this.clVideo = clVideo;
    this.flImage = flImage;
    this.flVideo = flVideo;
    this.ivAdver = ivAdver;
    this.ivAudioPlay = ivAudioPlay;
    this.ivBar = ivBar;
    this.ivCashLogo = ivCashLogo;
    this.ivClose = ivClose;
    this.ivCompetition = ivCompetition;
    this.ivForward = ivForward;
    this.ivImageNeedPay = ivImageNeedPay;
    this.ivIntoKline = ivIntoKline;
    this.ivLike = ivLike;
    this.ivLocal = ivLocal;
    this.ivPayTime = ivPayTime;
    this.ivPinned = ivPinned;
    this.ivRadius = ivRadius;
    this.ivShare = ivShare;
    this.ivShareCard = ivShareCard;
    this.ivTradeLogo = ivTradeLogo;
    this.ivVideo = ivVideo;
    this.ivVideoNeedPay = ivVideoNeedPay;
    this.ivVideoPlayer = ivVideoPlayer;
    this.llChart = llChart;
    this.llComment = llComment;
    this.llInfo = llInfo;
    this.llLastPrice = llLastPrice;
    this.llLike = llLike;
    this.llLocal = llLocal;
    this.llLook = llLook;
    this.llOpenChart = llOpenChart;
    this.llPayTime = llPayTime;
    this.llPinned = llPinned;
    this.llPriceLimit = llPriceLimit;
    this.llProfitLoss = llProfitLoss;
    this.llRadius = llRadius;
    this.llReward = llReward;
    this.llShare = llShare;
    this.llShareCard = llShareCard;
    this.llTrans = llTrans;
    this.llVote = llVote;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.nplItemOnePhoto = nplItemOnePhoto;
    this.pbVoice = pbVoice;
    this.rlAudio = rlAudio;
    this.rlAvder = rlAvder;
    this.rlNeedPay = rlNeedPay;
    this.rlVideoPlayer = rlVideoPlayer;
    this.rvList = rvList;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvAudioTime = tvAudioTime;
    this.tvAverage = tvAverage;
    this.tvCollectFee = tvCollectFee;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvIssuerName = tvIssuerName;
    this.tvLikeNum = tvLikeNum;
    this.tvLive = tvLive;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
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
    this.tvPayNum = tvPayNum;
    this.tvPayTime = tvPayTime;
    this.tvPayTime1 = tvPayTime1;
    this.tvPinned = tvPinned;
    this.tvPositionName = tvPositionName;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProfitLoss = tvProfitLoss;
    this.tvRadius = tvRadius;
    this.tvRegularContent = tvRegularContent;
    this.tvRewardNum = tvRewardNum;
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
    this.tvTransNum = tvTransNum;
    this.tvVideoDuration = tvVideoDuration;
    this.tvViewNum = tvViewNum;
    // Adding a view to this class means adding a field, a constructor parameter, this assignment,
    // a lookup in bind and an argument in the constructor call at its end, all in matching
    // positions.
    this.tvVoteStatus = tvVoteStatus;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its RelativeLayout type instead of
   * plain View, so callers can use layout members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root instance is returned on every call, the one bind received, whether it came
    // from inflate or from a view passed to bind directly.
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand, such as a view that is added somewhere later:
   * it delegates with a null parent and attachToParent set to false.
   */
  @NonNull
  public static ItemPopularNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; parent may be null only when attachToParent is
   * false, because the attach branch calls addView on parent without checking it first.
   */
  @NonNull
  public static ItemPopularNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params from the root's attributes, and attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_popular_new, parent, false);
    // Adding the root here rather than inside inflate means the returned binding still points at
    // the layout's own root view, not at the parent that it joined.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child is reported only once the root has
    // already been added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Can be called on any view whose subtree holds every listed id, for example one inflated
   * elsewhere; findViewById checks the view itself and then searches its descendants for each id.
   */
  @NonNull
  public static ItemPopularNewBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // A labeled block lets each failed lookup leave with break straight to the exception code
    // after the block, while a complete run returns from inside it and never reaches that code.
    missingId: {
      // The id is stored before the lookup so that when a check breaks out, id still holds the id
      // that was not found and the message names that view rather than the next one.
      id = com.fw.timestore.R.id.cl_auction;
      // com.fw.timestore.R and the imported R are the same class, so the fully qualified and the
      // short lookups below resolve ids identically; the mixed spelling changes no behaviour.
      ConstraintLayout clAuction = rootView.findViewById(com.fw.timestore.R.id.cl_auction);
      if (clAuction == null) {
        break missingId;
      }

      // Lookups run in the field order; if several views are missing, only the first in this order
      // is reported, so a single run does not list every absent view.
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

      id = R.id.cl_trade;
      ConstraintLayout clTrade = rootView.findViewById(R.id.cl_trade);
      if (clTrade == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(R.id.cl_video);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(R.id.fl_image);
      if (flImage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(com.fw.timestore.R.id.fl_video);
      if (flVideo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(com.fw.timestore.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(R.id.iv_audio_play);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_bar;
      ImageView ivBar = rootView.findViewById(R.id.iv_bar);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.iv_cash_logo;
      ImageView ivCashLogo = rootView.findViewById(R.id.iv_cash_logo);
      if (ivCashLogo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.fw.timestore.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(R.id.iv_forward);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_image_need_pay;
      ImageView ivImageNeedPay = rootView.findViewById(R.id.iv_image_need_pay);
      if (ivImageNeedPay == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_into_kline;
      ImageView ivIntoKline = rootView.findViewById(com.fw.timestore.R.id.iv_into_kline);
      if (ivIntoKline == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_like;
      ImageView ivLike = rootView.findViewById(com.fw.timestore.R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(com.fw.timestore.R.id.iv_local);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_pay_time;
      ImageView ivPayTime = rootView.findViewById(R.id.iv_pay_time);
      if (ivPayTime == null) {
        break missingId;
      }

      id = R.id.iv_pinned;
      ImageView ivPinned = rootView.findViewById(R.id.iv_pinned);
      if (ivPinned == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_radius;
      ImageView ivRadius = rootView.findViewById(com.fw.timestore.R.id.iv_radius);
      if (ivRadius == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_share;
      ImageView ivShare = rootView.findViewById(com.fw.timestore.R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(com.fw.timestore.R.id.iv_share_card);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.iv_trade_logo;
      ImageView ivTradeLogo = rootView.findViewById(R.id.iv_trade_logo);
      if (ivTradeLogo == null) {
        break missingId;
      }

      // Looked up with the TsImageView type; if the view with this id is a plain ImageView, the
      // assignment from findViewById fails at runtime with a ClassCastException rather than with
      // the missing-view exception.
      id = com.fw.timestore.R.id.iv_video;
      TsImageView ivVideo = rootView.findViewById(com.fw.timestore.R.id.iv_video);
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

      // The same type rule applies to the charts: the views found by ll_chart and ll_open_chart
      // must be LineChart instances for these lookups to succeed.
      id = R.id.ll_chart;
      LineChart llChart = rootView.findViewById(R.id.ll_chart);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = rootView.findViewById(R.id.ll_local);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(R.id.ll_look);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_open_chart;
      LineChart llOpenChart = rootView.findViewById(R.id.ll_open_chart);
      if (llOpenChart == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_pay_time;
      LinearLayout llPayTime = rootView.findViewById(com.fw.timestore.R.id.ll_pay_time);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pinned;
      LinearLayout llPinned = rootView.findViewById(R.id.ll_pinned);
      if (llPinned == null) {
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

      id = R.id.ll_radius;
      LinearLayout llRadius = rootView.findViewById(R.id.ll_radius);
      if (llRadius == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(R.id.ll_reward);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_share_card;
      LinearLayout llShareCard = rootView.findViewById(com.fw.timestore.R.id.ll_share_card);
      if (llShareCard == null) {
        break missingId;
      }

      id = R.id.ll_trans;
      LinearLayout llTrans = rootView.findViewById(R.id.ll_trans);
      if (llTrans == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(com.fw.timestore.R.id.ll_vote);
      if (llVote == null) {
        break missingId;
      }

      // The lookups for the library views, BGANinePhotoLayout here and RoundCornerRelativeLayout
      // and the others below, depend on the layout declaring exactly those classes or subclasses
      // of them.
      id = com.fw.timestore.R.id.npl_item_moment_photos;
      BGANinePhotoLayout nplItemMomentPhotos = rootView.findViewById(com.fw.timestore.R.id.npl_item_moment_photos);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.npl_item_one_photo;
      TsImageView nplItemOnePhoto = rootView.findViewById(R.id.npl_item_one_photo);
      if (nplItemOnePhoto == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.pb_voice;
      AudioWaveView pbVoice = rootView.findViewById(com.fw.timestore.R.id.pb_voice);
      if (pbVoice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_audio;
      RoundCornerRelativeLayout rlAudio = rootView.findViewById(com.fw.timestore.R.id.rl_audio);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_avder;
      RelativeLayout rlAvder = rootView.findViewById(R.id.rl_avder);
      if (rlAvder == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_need_pay;
      RelativeLayout rlNeedPay = rootView.findViewById(com.fw.timestore.R.id.rl_need_pay);
      if (rlNeedPay == null) {
        break missingId;
      }

      id = R.id.rl_video_player;
      RelativeLayout rlVideoPlayer = rootView.findViewById(R.id.rl_video_player);
      if (rlVideoPlayer == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(com.fw.timestore.R.id.rv_list);
      if (rvList == null) {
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

      id = R.id.tv_audio_speed;
      TextView tvAudioSpeed = rootView.findViewById(R.id.tv_audio_speed);
      if (tvAudioSpeed == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(com.fw.timestore.R.id.tv_audio_time);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(R.id.tv_average);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_collect_fee;
      TextView tvCollectFee = rootView.findViewById(R.id.tv_collect_fee);
      if (tvCollectFee == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(R.id.tv_comment_num);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(com.fw.timestore.R.id.tv_issuer_name);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(com.fw.timestore.R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(R.id.tv_live);
      if (tvLive == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_local;
      TextView tvLocal = rootView.findViewById(com.fw.timestore.R.id.tv_local);
      if (tvLocal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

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

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(R.id.tv_pay_num);
      if (tvPayNum == null) {
        break missingId;
      }

      // This lookup and the next use two distinct ids, tvPayTime and tv_pay_time; removing either
      // from the layout makes bind fail, even if the other is still present.
      id = com.fw.timestore.R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(com.fw.timestore.R.id.tvPayTime);
      if (tvPayTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_pay_time;
      TextView tvPayTime1 = rootView.findViewById(com.fw.timestore.R.id.tv_pay_time);
      if (tvPayTime1 == null) {
        break missingId;
      }

      id = R.id.tv_pinned;
      TextView tvPinned = rootView.findViewById(R.id.tv_pinned);
      if (tvPinned == null) {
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

      id = com.fw.timestore.R.id.tv_radius;
      TextView tvRadius = rootView.findViewById(com.fw.timestore.R.id.tv_radius);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_regular_content;
      TextView tvRegularContent = rootView.findViewById(R.id.tv_regular_content);
      if (tvRegularContent == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = rootView.findViewById(R.id.tv_reward_num);
      if (tvRewardNum == null) {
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

      id = com.fw.timestore.R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(com.fw.timestore.R.id.tv_share_card);
      if (tvShareCard == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(com.fw.timestore.R.id.tv_state);
      if (tvState == null) {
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

      id = com.fw.timestore.R.id.tv_total_vote_num;
      TextView tvTotalVoteNum = rootView.findViewById(com.fw.timestore.R.id.tv_total_vote_num);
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

      id = R.id.tv_trans_num;
      TextView tvTransNum = rootView.findViewById(R.id.tv_trans_num);
      if (tvTransNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(com.fw.timestore.R.id.tv_video_duration);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(com.fw.timestore.R.id.tv_view_num);
      if (tvViewNum == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every check above found its view,
      // so no argument passed to the constructor is null.
      id = com.fw.timestore.R.id.tv_vote_status;
      TextView tvVoteStatus = rootView.findViewById(com.fw.timestore.R.id.tv_vote_status);
      if (tvVoteStatus == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all children were found; a root of
      // another type raises ClassCastException, not the missing-view error.
      return new ItemPopularNewBinding((RelativeLayout) rootView, clAuction, clCashPosition,
          clOpenPosition, clRegular, clServer, clSubscribe, clTicket, clTrade, clVideo, flImage,
          flVideo, ivAdver, ivAudioPlay, ivBar, ivCashLogo, ivClose, ivCompetition, ivForward,
          ivImageNeedPay, ivIntoKline, ivLike, ivLocal, ivPayTime, ivPinned, ivRadius, ivShare,
          ivShareCard, ivTradeLogo, ivVideo, ivVideoNeedPay, ivVideoPlayer, llChart, llComment,
          llInfo, llLastPrice, llLike, llLocal, llLook, llOpenChart, llPayTime, llPinned,
          llPriceLimit, llProfitLoss, llRadius, llReward, llShare, llShareCard, llTrans, llVote,
          nplItemMomentPhotos, nplItemOnePhoto, pbVoice, rlAudio, rlAvder, rlNeedPay, rlVideoPlayer,
          rvList, tvAuctionContent, tvAuctionPerson, tvAudioSpeed, tvAudioTime, tvAverage,
          tvCollectFee, tvCommentNum, tvContent, tvIssuerName, tvLikeNum, tvLive, tvLocal, tvName,
          tvOpenAdjustment, tvOpenAdjustmentName, tvOpenDate, tvOpenDown, tvOpenDownName, tvOpenFrom,
          tvOpenIncome, tvOpenIncomeName, tvOpenRate, tvOpenSub, tvOpenSubName, tvOpenTitle,
          tvPayNum, tvPayTime, tvPayTime1, tvPinned, tvPositionName, tvPrice, tvPriceLimit,
          tvPriceUnit, tvProfitLoss, tvRadius, tvRegularContent, tvRewardNum, tvServerName,
          tvServerSeconds, tvShareCard, tvState, tvSubscribeName, tvSubscribePrice, tvSubscribeTotal,
          tvTicketName, tvTime, tvTotalVoteNum, tvTradeName, tvTradePrice, tvTradeRate, tvTradeSymbol,
          tvTransNum, tvVideoDuration, tvViewNum, tvVoteStatus);
    }
    // Converts the numeric id into its resource name, such as com.fw.timestore:id/cl_auction when
    // the first lookup failed, so the message names the view instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the view's resource name appended; any caller that
    // inflates or binds this layout sees this exception when the layout lacks one of the required
    // ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

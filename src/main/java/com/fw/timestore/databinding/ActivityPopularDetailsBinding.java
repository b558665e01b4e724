/*
 * Binds the activity_popular_details layout to typed references to its child views. inflate builds
 * the view tree, bind finds each required child by id, and the private constructor stores what
 * bind found in public final fields. Both inflate overloads end in bind, so every instance comes
 * from the same chain of lookups in the same order. bind works through the ids inside a labelled
 * block. The first lookup that returns null breaks out, and the method throws with that id's
 * resource name, so an instance exists only after every listed view was found. The root must be a
 * RelativeLayout and is exposed through both getRoot and the main field.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;
import com.fw.timestore.widget.rm.com.audiowave.AudioWaveView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.widget.RoundCornerRelativeLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every field is final and set once
 * by the constructor, so an instance keeps pointing at the views it found even if code later
 * removes or replaces them in the tree. A rebuilt tree needs a fresh call to bind to get
 * references to its new views.
 */
public final class ActivityPopularDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast. The value is the same View
   * that bind received, cast to RelativeLayout, so a layout whose root is any other class can
   * never produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters, constructor assignments, bind's lookups and bind's final
   * argument list all follow the same alphabetical order of field name. The constructor takes its
   * arguments by position, so a new view has to go in at the matching place in every one of these
   * lists. Two neighbouring views of the same type swapped in just one list would still compile,
   * but each field would then hold the other's view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Several views appear twice, once plain and once with a Bottom suffix, as here and in curtain,
   * emojiKeyboard, emojiTabs, emojiViewpager, etInput, ivAddImage, ivEmoji, rvUploadAdver,
   * tabContainer and tvSend. Each half has its own id, its own lookup and its own field, so
   * setting up one does nothing to the other.
   */
  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final ImageButton backspaceBottom;

  /**
   * Every cl-prefixed field is a ConstraintLayout. bind requires the view under each of those ids
   * to be a ConstraintLayout or a subclass; otherwise the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAuction;

  @NonNull
  public final ConstraintLayout clCashPosition;

  /**
   * clNoData and the llNoData field further down are two separate views of different types, a
   * ConstraintLayout and a LinearLayout, and their ids come from different R classes, so showing
   * or hiding one leaves the other as it was.
   */
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clOpenPosition;

  @NonNull
  public final ConstraintLayout clPayCoin;

  @NonNull
  public final ConstraintLayout clPayView;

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
   * A Material CollapsingToolbarLayout held beside appBarLayout; bind fails if either id is absent
   * from the inflated tree, even though neither is touched here beyond the lookup.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout curtain;

  @NonNull
  public final LinearLayout curtainBottom;

  @NonNull
  public final RelativeLayout emojiKeyboard;

  @NonNull
  public final RelativeLayout emojiKeyboardBottom;

  /**
   * SmartTabLayout from the ogaclejapan smarttablayout library, a different class from the
   * Material TabLayout in tbTitle; the two have separate APIs, so tab code written for one does
   * not carry over to the other.
   */
  @NonNull
  public final SmartTabLayout emojiTabs;

  @NonNull
  public final SmartTabLayout emojiTabsBottom;

  /**
   * A classic androidx ViewPager, which takes a PagerAdapter, unlike vpMain, a ViewPager2 taking a
   * RecyclerView.Adapter; an adapter built for these emoji pagers cannot be handed to vpMain or
   * the other way round.
   */
  @NonNull
  public final ViewPager emojiViewpager;

  @NonNull
  public final ViewPager emojiViewpagerBottom;

  /**
   * EmojiEditText from the evdalor emojilibrary; bind accepts only that class or a subclass under
   * this id, and etInputBottom carries the same requirement under its own id.
   */
  @NonNull
  public final EmojiEditText etInput;

  @NonNull
  public final EmojiEditText etInputBottom;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddImageBottom;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCashLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiBottom;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivImageNeedPay;

  @NonNull
  public final ImageView ivIntoKline;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivPayTime;

  @NonNull
  public final ImageView ivRadius;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final ImageView ivTakePhotoBottom;

  @NonNull
  public final ImageView ivTradeLogo;

  /**
   * TsImageView from the com.fw.timestore.widget package rather than ImageView; nplItemOnePhoto
   * uses the same class, and both lookups throw ClassCastException if the layout gives those ids a
   * plain ImageView.
   */
  @NonNull
  public final TsImageView ivVideo;

  @NonNull
  public final ImageView ivVideoNeedPay;

  @NonNull
  public final ImageView ivVideoPlayer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBottom;

  /**
   * Despite the ll prefix this field is a LineChart from the com.github.mikephil.charting library,
   * as is llOpenChart; the prefix says nothing about the class bind expects under the id.
   */
  @NonNull
  public final LineChart llChart;

  @NonNull
  public final LinearLayout llComBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentBottom;

  /**
   * A RelativeLayout under the ll prefix, so LinearLayout-only calls such as setOrientation do not
   * compile against this field.
   */
  @NonNull
  public final RelativeLayout llCommentTotal;

  @NonNull
  public final LinearLayout llCommentView;

  @NonNull
  public final LinearLayout llForward;

  /**
   * LinearLayoutCompat from appcompat, which is not a subclass of android.widget.LinearLayout; the
   * same holds for llLastPrice, llPriceLimit and llProfitLoss, so none of these four can be passed
   * where a LinearLayout is expected.
   */
  @NonNull
  public final LinearLayoutCompat llHideTranslation;

  /**
   * A ConstraintLayout kept under the ll prefix; its lookup in bind casts to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LineChart llOpenChart;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final LinearLayout llPayTime;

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
  public final LinearLayout llVote;

  /**
   * Holds the very same object as rootView: bind casts the root instead of looking it up, so main
   * and getRoot return one instance, and a change made through either is seen through the other.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * BGANinePhotoLayout from the bingoogolapple photopicker library; bind only checks that it
   * exists under its id and does not configure it.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  @NonNull
  public final TsImageView nplItemOnePhoto;

  /**
   * AudioWaveView from the com.fw.timestore.widget.rm.com.audiowave package, found under the
   * pb_voice id.
   */
  @NonNull
  public final AudioWaveView pbVoice;

  /**
   * recyclerView and rvList are two separate RecyclerViews with separate ids, and rvUploadAdver
   * and rvUploadAdverBottom add two more; each shows nothing until callers give it its own layout
   * manager and adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the scwang smartrefresh library, found under the refresh id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * RoundCornerRelativeLayout from the luck picture library; a plain RelativeLayout under rl_audio
   * would fail the cast in bind.
   */
  @NonNull
  public final RoundCornerRelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlAvder;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvUploadAdver;

  @NonNull
  public final RecyclerView rvUploadAdverBottom;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout tabContainerBottom;

  /**
   * Material TabLayout, looked up under tb_title.
   */
  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final RelativeLayout titleBar;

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
  public final TextView tvForwardNum;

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
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayDoge;

  @NonNull
  public final TextView tvPayEndTime;

  @NonNull
  public final TextView tvPayMonth;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPaySecond;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayUsdc;

  @NonNull
  public final TextView tvPayUsdt;

  @NonNull
  public final TextView tvPayYear;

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
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendBottom;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerSeconds;

  @NonNull
  public final TextView tvShare;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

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
  public final TextView tvTransferBy;

  @NonNull
  public final TextView tvTransferFrom;

  @NonNull
  public final TextView tvTranslationResult;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvViewTranslation;

  @NonNull
  public final TextView tvVoteStatus;

  /**
   * ViewPager2 is the last lookup in bind, so every other id must already have been found before
   * this one is searched for.
   */
  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Private, so bind is the only way to make an instance. It copies each argument into its field
   * without checks of its own: the NonNull annotations feed lint and test nothing at run time. The
   * non-null guarantee comes from bind rejecting every null lookup before it calls this
   * constructor.
   */
  private ActivityPopularDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backspace,
      @NonNull ImageButton backspaceBottom, @NonNull ConstraintLayout clAuction,
      @NonNull ConstraintLayout clCashPosition, @NonNull ConstraintLayout clNoData,
      @NonNull ConstraintLayout clOpenPosition, @NonNull ConstraintLayout clPayCoin,
      @NonNull ConstraintLayout clPayView, @NonNull ConstraintLayout clRegular,
      @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clSubscribe,
      @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clTrade,
      @NonNull ConstraintLayout clVideo,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout curtain,
      @NonNull LinearLayout curtainBottom, @NonNull RelativeLayout emojiKeyboard,
      @NonNull RelativeLayout emojiKeyboardBottom, @NonNull SmartTabLayout emojiTabs,
      @NonNull SmartTabLayout emojiTabsBottom, @NonNull ViewPager emojiViewpager,
      @NonNull ViewPager emojiViewpagerBottom, @NonNull EmojiEditText etInput,
      @NonNull EmojiEditText etInputBottom, @NonNull FrameLayout flImage,
      @NonNull FrameLayout flVideo, @NonNull ImageView imgTab, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivAddImageBottom, @NonNull ImageView ivAddVoice,
      @NonNull ImageView ivAdver, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivBack,
      @NonNull ImageView ivCashLogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivEmojiBottom, @NonNull ImageView ivForward,
      @NonNull ImageView ivImageNeedPay, @NonNull ImageView ivIntoKline, @NonNull ImageView ivLike,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLocal, @NonNull ImageView ivPayTime,
      @NonNull ImageView ivRadius, @NonNull ImageView ivSetting, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareCard, @NonNull ImageView ivTakePhotoBottom,
      @NonNull ImageView ivTradeLogo, @NonNull TsImageView ivVideo,
      @NonNull ImageView ivVideoNeedPay, @NonNull ImageView ivVideoPlayer,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomBottom,
      @NonNull LineChart llChart, @NonNull LinearLayout llComBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentBottom,
      @NonNull RelativeLayout llCommentTotal, @NonNull LinearLayout llCommentView,
      @NonNull LinearLayout llForward, @NonNull LinearLayoutCompat llHideTranslation,
      @NonNull ConstraintLayout llInfo, @NonNull LinearLayoutCompat llLastPrice,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llLocal, @NonNull LinearLayout llNoData,
      @NonNull LineChart llOpenChart, @NonNull LinearLayout llPayLayout,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayoutCompat llPriceLimit,
      @NonNull LinearLayoutCompat llProfitLoss, @NonNull LinearLayout llRadius,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareCard, @NonNull LinearLayout llVote,
      @NonNull RelativeLayout main, @NonNull BGANinePhotoLayout nplItemMomentPhotos,
      @NonNull TsImageView nplItemOnePhoto, @NonNull AudioWaveView pbVoice,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull RoundCornerRelativeLayout rlAudio, @NonNull RelativeLayout rlAvder,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlVideoPlayer, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvUploadAdver, @NonNull RecyclerView rvUploadAdverBottom,
      @NonNull LinearLayout tabContainer, @NonNull LinearLayout tabContainerBottom,
      @NonNull TabLayout tbTitle, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAuctionContent, @NonNull TextView tvAuctionPerson,
      @NonNull TextView tvAudioSpeed, @NonNull TextView tvAudioTime, @NonNull TextView tvAverage,
      @NonNull TextView tvCollectFee, @NonNull TextView tvCommentNum, @NonNull TextView tvContent,
      @NonNull TextView tvForwardNum, @NonNull TextView tvIssuerName, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLive, @NonNull TextView tvLocal, @NonNull TextView tvName,
      @NonNull TextView tvOpenAdjustment, @NonNull TextView tvOpenAdjustmentName,
      @NonNull TextView tvOpenDate, @NonNull TextView tvOpenDown, @NonNull TextView tvOpenDownName,
      @NonNull TextView tvOpenFrom, @NonNull TextView tvOpenIncome,
      @NonNull TextView tvOpenIncomeName, @NonNull TextView tvOpenRate, @NonNull TextView tvOpenSub,
      @NonNull TextView tvOpenSubName, @NonNull TextView tvOpenTitle, @NonNull TextView tvPayAll,
      @NonNull TextView tvPayDoge, @NonNull TextView tvPayEndTime, @NonNull TextView tvPayMonth,
      @NonNull TextView tvPayNum, @NonNull TextView tvPaySecond, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPayUsdc, @NonNull TextView tvPayUsdt,
      @NonNull TextView tvPayYear, @NonNull TextView tvPositionName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit, @NonNull TextView tvProfitLoss,
      @NonNull TextView tvRadius, @NonNull TextView tvRegularContent,
      @NonNull TextView tvRewardNum, @NonNull TextView tvSend, @NonNull TextView tvSendBottom,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
      @NonNull TextView tvShare, @NonNull TextView tvShareCard, @NonNull TextView tvState,
      @NonNull TextView tvSubscribeName, @NonNull TextView tvSubscribePrice,
      @NonNull TextView tvSubscribeTotal, @NonNull TextView tvTicketName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleName, @NonNull TextView tvTotalVoteNum,
      @NonNull TextView tvTradeName, @NonNull TextView tvTradePrice,
      @NonNull TextView tvTradeRate, @NonNull TextView tvTradeSymbol,
      @NonNull TextView tvTransferBy, @NonNull TextView tvTransferFrom,
      @NonNull TextView tvTranslationResult, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvViewTranslation, @NonNull TextView tvVoteStatus,
      @NonNull ViewPager2 vpMain) {
    // Assignments follow parameter order one to one. Each parameter has the same name as its
    // field, so the this. prefix is what tells them apart; without it a parameter would be
    // assigned to itself, and the compiler would reject the final field as never set.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backspace = backspace;
    this.backspaceBottom = backspaceBottom;
    this.clAuction = clAuction;
    this.clCashPosition = clCashPosition;
    this.clNoData = clNoData;
    this.clOpenPosition = clOpenPosition;
    this.clPayCoin = clPayCoin;
    this.clPayView = clPayView;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.clTrade = clTrade;
    this.clVideo = clVideo;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.curtain = curtain;
    this.curtainBottom = curtainBottom;
    this.emojiKeyboard = emojiKeyboard;
    this.emojiKeyboardBottom = emojiKeyboardBottom;
    this.emojiTabs = emojiTabs;
    this.emojiTabsBottom = emojiTabsBottom;
    this.emojiViewpager = emojiViewpager;
    this.emojiViewpagerBottom = emojiViewpagerBottom;
    this.etInput = etInput;
    this.etInputBottom = etInputBottom;
    this.flImage = flImage;
    this.flVideo = flVideo;
    this.imgTab = imgTab;
    this.ivAddImage = ivAddImage;
    this.ivAddImageBottom = ivAddImageBottom;
    this.ivAddVoice = ivAddVoice;
    this.ivAdver = ivAdver;
    this.ivAudioPlay = ivAudioPlay;
    this.ivBack = ivBack;
    this.ivCashLogo = ivCashLogo;
    this.ivClose = ivClose;
    this.ivCompetition = ivCompetition;
    this.ivEmoji = ivEmoji;
    this.ivEmojiBottom = ivEmojiBottom;
    this.ivForward = ivForward;
    this.ivImageNeedPay = ivImageNeedPay;
    this.ivIntoKline = ivIntoKline;
    this.ivLike = ivLike;
    this.ivLoading = ivLoading;
    this.ivLocal = ivLocal;
    this.ivPayTime = ivPayTime;
    this.ivRadius = ivRadius;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivShareCard = ivShareCard;
    this.ivTakePhotoBottom = ivTakePhotoBottom;
    this.ivTradeLogo = ivTradeLogo;
    this.ivVideo = ivVideo;
    this.ivVideoNeedPay = ivVideoNeedPay;
    this.ivVideoPlayer = ivVideoPlayer;
    this.llBottom = llBottom;
    this.llBottomBottom = llBottomBottom;
    this.llChart = llChart;
    this.llComBottom = llComBottom;
    this.llComment = llComment;
    this.llCommentBottom = llCommentBottom;
    this.llCommentTotal = llCommentTotal;
    this.llCommentView = llCommentView;
    this.llForward = llForward;
    this.llHideTranslation = llHideTranslation;
    this.llInfo = llInfo;
    this.llLastPrice = llLastPrice;
    this.llLike = llLike;
    this.llLocal = llLocal;
    this.llNoData = llNoData;
    this.llOpenChart = llOpenChart;
    this.llPayLayout = llPayLayout;
    this.llPayTime = llPayTime;
    this.llPriceLimit = llPriceLimit;
    this.llProfitLoss = llProfitLoss;
    this.llRadius = llRadius;
    this.llReward = llReward;
    this.llShare = llShare;
    this.llShareCard = llShareCard;
    this.llVote = llVote;
    // Receives the same reference that bind also passes as the first argument, rootView.
    this.main = main;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.nplItemOnePhoto = nplItemOnePhoto;
    this.pbVoice = pbVoice;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlAudio = rlAudio;
    this.rlAvder = rlAvder;
    this.rlEmpty = rlEmpty;
    this.rlPay = rlPay;
    this.rlVideoPlayer = rlVideoPlayer;
    this.rvList = rvList;
    this.rvUploadAdver = rvUploadAdver;
    this.rvUploadAdverBottom = rvUploadAdverBottom;
    this.tabContainer = tabContainer;
    this.tabContainerBottom = tabContainerBottom;
    this.tbTitle = tbTitle;
    this.titleBar = titleBar;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvAudioTime = tvAudioTime;
    this.tvAverage = tvAverage;
    this.tvCollectFee = tvCollectFee;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvForwardNum = tvForwardNum;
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
    this.tvPayAll = tvPayAll;
    this.tvPayDoge = tvPayDoge;
    this.tvPayEndTime = tvPayEndTime;
    this.tvPayMonth = tvPayMonth;
    this.tvPayNum = tvPayNum;
    this.tvPaySecond = tvPaySecond;
    this.tvPayTime = tvPayTime;
    this.tvPayTitle = tvPayTitle;
    this.tvPayUsdc = tvPayUsdc;
    this.tvPayUsdt = tvPayUsdt;
    this.tvPayYear = tvPayYear;
    this.tvPositionName = tvPositionName;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProfitLoss = tvProfitLoss;
    this.tvRadius = tvRadius;
    this.tvRegularContent = tvRegularContent;
    this.tvRewardNum = tvRewardNum;
    this.tvSend = tvSend;
    this.tvSendBottom = tvSendBottom;
    this.tvServerName = tvServerName;
    this.tvServerSeconds = tvServerSeconds;
    this.tvShare = tvShare;
    this.tvShareCard = tvShareCard;
    this.tvState = tvState;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTotal = tvSubscribeTotal;
    this.tvTicketName = tvTicketName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvTotalVoteNum = tvTotalVoteNum;
    this.tvTradeName = tvTradeName;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeRate = tvTradeRate;
    this.tvTradeSymbol = tvTradeSymbol;
    this.tvTransferBy = tvTransferBy;
    this.tvTransferFrom = tvTransferFrom;
    this.tvTranslationResult = tvTranslationResult;
    this.tvVideoDuration = tvVideoDuration;
    this.tvViewTranslation = tvViewTranslation;
    this.tvVoteStatus = tvVoteStatus;
    // After this line every final field is definitely assigned, which Java requires before the
    // constructor may return.
    this.vpMain = vpMain;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, a covariant return
   * that Java permits, so callers holding this class get the subtype without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored field, so every call gives the same object bind was given rather than
    // doing a new lookup.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityPopularDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. LayoutInflater builds LayoutParams from
    // the root's layout_ attributes only when given a parent, so here those attributes are
    // dropped, and whatever later adds the root decides its LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches to parent, then binds; every instance made through inflate comes
   * out of this overload.
   */
  @NonNull
  public static ActivityPopularDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching by itself, while passing the parent still
    // lets it build LayoutParams of the parent's type for the root; the optional attach below then
    // adds the root with those params already set.
    View root = inflater.inflate(R.layout.activity_popular_details, parent, false);
    // Example: with a parent and true, the root becomes the parent's last child before bind runs;
    // with false, it stays detached and the caller adds it. A null parent with true throws
    // NullPointerException at addView, since the call is made on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root after any attach. If a lookup fails it throws here, and when
    // attachToParent was true the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any View whose tree holds the required ids, not only one just inflated here. Nothing
   * is cached: each call repeats every lookup and builds a new instance, so two calls on one root
   * give two bindings sharing the same views.
   */
  @NonNull
  public static ActivityPopularDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks to the code right after this block, while full success returns
    // from inside it, so the lines after the block run only when a view is missing.
    missingId: {
      // Named in full because the plain R in this class is the imported com.fw.timestore.R; this
      // constant instead comes from uni.UNIB925A73.R.
      id = uni.UNIB925A73.R.id.app_bar_layout;
      // findViewById checks rootView itself and then its descendants, returning the first match;
      // if the layout gave two views this id, the field gets whichever the traversal reaches
      // first.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      // A null means no view in the tree carries the id; breaking at once leaves id holding this
      // constant, which the code after the block turns into a name.
      if (appBarLayout == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.backspace;
      ImageButton backspace = rootView.findViewById(id);
      if (backspace == null) {
        break missingId;
      }

      // This id comes from R.IdResources, while neighbouring ones come from
      // uni.UNIB925A73.R.id. Each lookup must keep the same constant the layout uses for that
      // view, or findViewById returns null and bind fails here.
      id = R.id.backspace_bottom;
      ImageButton backspaceBottom = rootView.findViewById(id);
      if (backspaceBottom == null) {
        break missingId;
      }

      // Back to uni.UNIB925A73.R right after a com.fw.timestore.R lookup; which class a constant
      // comes from changes from one lookup to the next, with no pattern by view type.
      id = uni.UNIB925A73.R.id.cl_auction;
      ConstraintLayout clAuction = rootView.findViewById(id);
      if (clAuction == null) {
        break missingId;
      }

      // The plain R resolves to the imported com.fw.timestore.R, unlike the qualified constant
      // used for cl_auction just above.
      id = R.id.cl_cash_position;
      // The generic findViewById takes its return type from this variable through an unchecked
      // cast. If the view under this id is not a ConstraintLayout, ClassCastException is thrown at
      // this assignment, and the missing-view path below is never reached.
      ConstraintLayout clCashPosition = rootView.findViewById(id);
      if (clCashPosition == null) {
        break missingId;
      }

      // cl_no_data from com.fw.timestore.R, whereas ll_no_data further down comes from
      // uni.UNIB925A73.R; the two are looked up and stored separately.
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.cl_open_position;
      ConstraintLayout clOpenPosition = rootView.findViewById(id);
      if (clOpenPosition == null) {
        break missingId;
      }

      id = R.id.cl_pay_coin;
      ConstraintLayout clPayCoin = rootView.findViewById(id);
      if (clPayCoin == null) {
        break missingId;
      }

      id = R.id.cl_pay_view;
      ConstraintLayout clPayView = rootView.findViewById(id);
      if (clPayView == null) {
        break missingId;
      }

      id = R.id.cl_regular;
      ConstraintLayout clRegular = rootView.findViewById(id);
      if (clRegular == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cl_server;
      ConstraintLayout clServer = rootView.findViewById(id);
      if (clServer == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cl_subscribe;
      ConstraintLayout clSubscribe = rootView.findViewById(id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cl_ticket;
      ConstraintLayout clTicket = rootView.findViewById(id);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.cl_trade;
      ConstraintLayout clTrade = rootView.findViewById(id);
      if (clTrade == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      // The variable type CollapsingToolbarLayout sets the cast, so a view of any other class
      // under this id fails here with ClassCastException.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.curtain;
      LinearLayout curtain = rootView.findViewById(id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.curtain_bottom;
      LinearLayout curtainBottom = rootView.findViewById(id);
      if (curtainBottom == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_keyboard;
      RelativeLayout emojiKeyboard = rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      // The plain id of several pairs is from uni.UNIB925A73.R and its Bottom twin from
      // com.fw.timestore.R: backspace, emoji_keyboard, emoji_tabs, emoji_viewpager, et_input,
      // iv_emoji and rv_upload_adver all split this way, so renaming one half means finding its
      // twin in the other class.
      id = R.id.emoji_keyboard_bottom;
      RelativeLayout emojiKeyboardBottom = rootView.findViewById(id);
      if (emojiKeyboardBottom == null) {
        break missingId;
      }

      // Cast to SmartTabLayout, so a Material TabLayout placed under emoji_tabs would fail this
      // assignment.
      id = uni.UNIB925A73.R.id.emoji_tabs;
      SmartTabLayout emojiTabs = rootView.findViewById(id);
      if (emojiTabs == null) {
        break missingId;
      }

      id = R.id.emoji_tabs_bottom;
      SmartTabLayout emojiTabsBottom = rootView.findViewById(id);
      if (emojiTabsBottom == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_viewpager;
      ViewPager emojiViewpager = rootView.findViewById(id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = R.id.emoji_viewpager_bottom;
      ViewPager emojiViewpagerBottom = rootView.findViewById(id);
      if (emojiViewpagerBottom == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_input;
      EmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_bottom;
      EmojiEditText etInputBottom = rootView.findViewById(id);
      if (etInputBottom == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img_tab;
      ImageView imgTab = rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      // iv_add_image and iv_add_image_bottom both come from com.fw.timestore.R, unlike the split
      // pairs; tab_container and tv_send share one class with their Bottom twins in the same way.
      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_add_image_bottom;
      ImageView ivAddImageBottom = rootView.findViewById(id);
      if (ivAddImageBottom == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = rootView.findViewById(id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cash_logo;
      ImageView ivCashLogo = rootView.findViewById(id);
      if (ivCashLogo == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_bottom;
      ImageView ivEmojiBottom = rootView.findViewById(id);
      if (ivEmojiBottom == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_image_need_pay;
      ImageView ivImageNeedPay = rootView.findViewById(id);
      if (ivImageNeedPay == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_into_kline;
      ImageView ivIntoKline = rootView.findViewById(id);
      if (ivIntoKline == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_pay_time;
      ImageView ivPayTime = rootView.findViewById(id);
      if (ivPayTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_radius;
      ImageView ivRadius = rootView.findViewById(id);
      if (ivRadius == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.iv_take_photo_bottom;
      ImageView ivTakePhotoBottom = rootView.findViewById(id);
      if (ivTakePhotoBottom == null) {
        break missingId;
      }

      id = R.id.iv_trade_logo;
      ImageView ivTradeLogo = rootView.findViewById(id);
      if (ivTradeLogo == null) {
        break missingId;
      }

      // The variable type TsImageView sets the cast here, so only that class or a subclass passes
      // this lookup.
      id = uni.UNIB925A73.R.id.iv_video;
      TsImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_need_pay;
      ImageView ivVideoNeedPay = rootView.findViewById(id);
      if (ivVideoNeedPay == null) {
        break missingId;
      }

      id = R.id.iv_video_player;
      ImageView ivVideoPlayer = rootView.findViewById(id);
      if (ivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bottom;
      LinearLayout llBottomBottom = rootView.findViewById(id);
      if (llBottomBottom == null) {
        break missingId;
      }

      // Cast to LineChart despite the ll_ id prefix, so a LinearLayout under ll_chart throws
      // ClassCastException here instead of breaking to the missing-view message.
      id = R.id.ll_chart;
      LineChart llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_com_bottom;
      LinearLayout llComBottom = rootView.findViewById(id);
      if (llComBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_bottom;
      LinearLayout llCommentBottom = rootView.findViewById(id);
      if (llCommentBottom == null) {
        break missingId;
      }

      // Cast to RelativeLayout under an ll_ id, from uni.UNIB925A73.R, while its neighbours
      // ll_comment and ll_comment_bottom use com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.ll_comment_total;
      RelativeLayout llCommentTotal = rootView.findViewById(id);
      if (llCommentTotal == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_comment_view;
      LinearLayout llCommentView = rootView.findViewById(id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.ll_forward;
      LinearLayout llForward = rootView.findViewById(id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.ll_hide_translation;
      LinearLayoutCompat llHideTranslation = rootView.findViewById(id);
      if (llHideTranslation == null) {
        break missingId;
      }

      // Cast to ConstraintLayout although the id has the ll_ prefix.
      id = R.id.ll_info;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_last_price;
      LinearLayoutCompat llLastPrice = rootView.findViewById(id);
      if (llLastPrice == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = rootView.findViewById(id);
      if (llLocal == null) {
        break missingId;
      }

      // From uni.UNIB925A73.R and cast to LinearLayout; cl_no_data, the similarly named view found
      // earlier, is a ConstraintLayout from the other R class.
      id = uni.UNIB925A73.R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_open_chart;
      LineChart llOpenChart = rootView.findViewById(id);
      if (llOpenChart == null) {
        break missingId;
      }

      id = R.id.ll_pay_layout;
      LinearLayout llPayLayout = rootView.findViewById(id);
      if (llPayLayout == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_pay_time;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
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

      id = R.id.ll_radius;
      LinearLayout llRadius = rootView.findViewById(id);
      if (llRadius == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_share_card;
      LinearLayout llShareCard = rootView.findViewById(id);
      if (llShareCard == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(id);
      if (llVote == null) {
        break missingId;
      }

      // No lookup and no id here: the root itself is cast. If the layout's root is not a
      // RelativeLayout, ClassCastException is thrown at this point, and only after every lookup up
      // to ll_vote has passed. A layout that is also missing an earlier id therefore reports the
      // missing id instead.
      RelativeLayout main = (RelativeLayout) rootView;

      // Cast to BGANinePhotoLayout; the photo layout and nplItemOnePhoto below are separate views
      // with ids from different R classes.
      id = uni.UNIB925A73.R.id.npl_item_moment_photos;
      BGANinePhotoLayout nplItemMomentPhotos = rootView.findViewById(id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.npl_item_one_photo;
      TsImageView nplItemOnePhoto = rootView.findViewById(id);
      if (nplItemOnePhoto == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.pb_voice;
      AudioWaveView pbVoice = rootView.findViewById(id);
      if (pbVoice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast to SmartRefreshLayout, found under the refresh id from uni.UNIB925A73.R.
      id = uni.UNIB925A73.R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Cast to RoundCornerRelativeLayout; a plain RelativeLayout under this id fails here.
      id = uni.UNIB925A73.R.id.rl_audio;
      RoundCornerRelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_avder;
      RelativeLayout rlAvder = rootView.findViewById(id);
      if (rlAvder == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_video_player;
      RelativeLayout rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_upload_adver;
      RecyclerView rvUploadAdver = rootView.findViewById(id);
      if (rvUploadAdver == null) {
        break missingId;
      }

      id = R.id.rv_upload_adver_bottom;
      RecyclerView rvUploadAdverBottom = rootView.findViewById(id);
      if (rvUploadAdverBottom == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_container_bottom;
      LinearLayout tabContainerBottom = rootView.findViewById(id);
      if (tabContainerBottom == null) {
        break missingId;
      }

      // Cast to the Material TabLayout, not the SmartTabLayout used for the emoji tabs.
      id = uni.UNIB925A73.R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Most of the remaining lookups are TextViews. The cast accepts any subclass, so a Button or
      // EditText placed under one of these ids still passes bind.
      id = uni.UNIB925A73.R.id.tv_auction_content;
      TextView tvAuctionContent = rootView.findViewById(id);
      if (tvAuctionContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_auction_person;
      TextView tvAuctionPerson = rootView.findViewById(id);
      if (tvAuctionPerson == null) {
        break missingId;
      }

      id = R.id.tv_audio_speed;
      TextView tvAudioSpeed = rootView.findViewById(id);
      if (tvAudioSpeed == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_collect_fee;
      TextView tvCollectFee = rootView.findViewById(id);
      if (tvCollectFee == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forward_num;
      TextView tvForwardNum = rootView.findViewById(id);
      if (tvForwardNum == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(id);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every tv_open_ id, from here through tv_open_title, comes from com.fw.timestore.R.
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

      // The tv_pay_ ids alternate between classes: all, end_time, month, time and year come from
      // uni.UNIB925A73.R, while doge, num, second, title, usdc and usdt come from
      // com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.tv_pay_all;
      TextView tvPayAll = rootView.findViewById(id);
      if (tvPayAll == null) {
        break missingId;
      }

      id = R.id.tv_pay_doge;
      TextView tvPayDoge = rootView.findViewById(id);
      if (tvPayDoge == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_pay_end_time;
      TextView tvPayEndTime = rootView.findViewById(id);
      if (tvPayEndTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_pay_month;
      TextView tvPayMonth = rootView.findViewById(id);
      if (tvPayMonth == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_second;
      TextView tvPaySecond = rootView.findViewById(id);
      if (tvPaySecond == null) {
        break missingId;
      }

      // tv_pay_time is one of three separate pay-time views, with ll_pay_time and iv_pay_time;
      // each has its own id and is stored in its own field.
      id = uni.UNIB925A73.R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_usdc;
      TextView tvPayUsdc = rootView.findViewById(id);
      if (tvPayUsdc == null) {
        break missingId;
      }

      id = R.id.tv_pay_usdt;
      TextView tvPayUsdt = rootView.findViewById(id);
      if (tvPayUsdt == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_pay_year;
      TextView tvPayYear = rootView.findViewById(id);
      if (tvPayYear == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price_limit;
      TextView tvPriceLimit = rootView.findViewById(id);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss;
      TextView tvProfitLoss = rootView.findViewById(id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_radius;
      TextView tvRadius = rootView.findViewById(id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_regular_content;
      TextView tvRegularContent = rootView.findViewById(id);
      if (tvRegularContent == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_bottom;
      TextView tvSendBottom = rootView.findViewById(id);
      if (tvSendBottom == null) {
        break missingId;
      }

      // Starts a run of eleven uni.UNIB925A73.R lookups, from tv_server_name through tv_title.
      id = uni.UNIB925A73.R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_server_seconds;
      TextView tvServerSeconds = rootView.findViewById(id);
      if (tvServerSeconds == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(id);
      if (tvShareCard == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_subscribe_price;
      TextView tvSubscribePrice = rootView.findViewById(id);
      if (tvSubscribePrice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_subscribe_total;
      TextView tvSubscribeTotal = rootView.findViewById(id);
      if (tvSubscribeTotal == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_name uses com.fw.timestore.R, although tv_title just above uses uni.UNIB925A73.R;
      // the two are distinct views.
      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_total_vote_num;
      TextView tvTotalVoteNum = rootView.findViewById(id);
      if (tvTotalVoteNum == null) {
        break missingId;
      }

      // Every lookup from tv_trade_name through tv_translation_result uses com.fw.timestore.R.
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

      id = R.id.tv_trade_symbol;
      TextView tvTradeSymbol = rootView.findViewById(id);
      if (tvTradeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_transfer_by;
      TextView tvTransferBy = rootView.findViewById(id);
      if (tvTransferBy == null) {
        break missingId;
      }

      id = R.id.tv_transfer_from;
      TextView tvTransferFrom = rootView.findViewById(id);
      if (tvTransferFrom == null) {
        break missingId;
      }

      id = R.id.tv_translation_result;
      TextView tvTranslationResult = rootView.findViewById(id);
      if (tvTranslationResult == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_view_translation;
      TextView tvViewTranslation = rootView.findViewById(id);
      if (tvViewTranslation == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_vote_status;
      TextView tvVoteStatus = rootView.findViewById(id);
      if (tvVoteStatus == null) {
        break missingId;
      }

      // Cast to ViewPager2; a classic ViewPager under vp_main throws ClassCastException.
      id = uni.UNIB925A73.R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null and the root cast succeeded. rootView is
      // cast again for the first argument, which cannot fail because main already holds the same
      // cast reference. The arguments must stay in constructor parameter order.
      return new ActivityPopularDetailsBinding((RelativeLayout) rootView, appBarLayout, backspace,
          backspaceBottom, clAuction, clCashPosition, clNoData, clOpenPosition, clPayCoin, clPayView,
          clRegular, clServer, clSubscribe, clTicket, clTrade, clVideo, collapsingToolbarLayout,
          curtain, curtainBottom, emojiKeyboard, emojiKeyboardBottom, emojiTabs, emojiTabsBottom,
          emojiViewpager, emojiViewpagerBottom, etInput, etInputBottom, flImage, flVideo, imgTab,
          ivAddImage, ivAddImageBottom, ivAddVoice, ivAdver, ivAudioPlay, ivBack, ivCashLogo, ivClose,
          ivCompetition, ivEmoji, ivEmojiBottom, ivForward, ivImageNeedPay, ivIntoKline, ivLike,
          ivLoading, ivLocal, ivPayTime, ivRadius, ivSetting, ivShare, ivShareCard, ivTakePhotoBottom,
          ivTradeLogo, ivVideo, ivVideoNeedPay, ivVideoPlayer, llBottom, llBottomBottom, llChart,
          llComBottom, llComment, llCommentBottom, llCommentTotal, llCommentView, llForward,
          llHideTranslation, llInfo, llLastPrice, llLike, llLocal, llNoData, llOpenChart,
          llPayLayout, llPayTime, llPriceLimit, llProfitLoss, llRadius, llReward, llShare,
          llShareCard, llVote, main, nplItemMomentPhotos, nplItemOnePhoto, pbVoice, recyclerView,
          refresh, rlAudio, rlAvder, rlEmpty, rlPay, rlVideoPlayer, rvList, rvUploadAdver,
          rvUploadAdverBottom, tabContainer, tabContainerBottom, tbTitle, titleBar, tvAuctionContent,
          tvAuctionPerson, tvAudioSpeed, tvAudioTime, tvAverage, tvCollectFee, tvCommentNum,
          tvContent, tvForwardNum, tvIssuerName, tvLikeNum, tvLive, tvLocal, tvName, tvOpenAdjustment,
          tvOpenAdjustmentName, tvOpenDate, tvOpenDown, tvOpenDownName, tvOpenFrom, tvOpenIncome,
          tvOpenIncomeName, tvOpenRate, tvOpenSub, tvOpenSubName, tvOpenTitle, tvPayAll, tvPayDoge,
          tvPayEndTime, tvPayMonth, tvPayNum, tvPaySecond, tvPayTime, tvPayTitle, tvPayUsdc, tvPayUsdt,
          tvPayYear, tvPositionName, tvPrice, tvPriceLimit, tvPriceUnit, tvProfitLoss, tvRadius,
          tvRegularContent, tvRewardNum, tvSend, tvSendBottom, tvServerName, tvServerSeconds, tvShare,
          tvShareCard, tvState, tvSubscribeName, tvSubscribePrice, tvSubscribeTotal, tvTicketName,
          tvTime, tvTitle, tvTitleName, tvTotalVoteNum, tvTradeName, tvTradePrice, tvTradeRate,
          tvTradeSymbol, tvTransferBy, tvTransferFrom, tvTranslationResult, tvVideoDuration,
          tvViewTranslation, tvVoteStatus, vpMain);
    }
    // id still holds the constant of the lookup that broke out, since each break follows its own
    // assignment at once. getResourceName gives package:type/entry, so a missing tv_price yields a
    // message ending in id/tv_price. If these Resources do not know the id, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to catch a missing view must catch that
    // type; no binding is returned, and no partly filled instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

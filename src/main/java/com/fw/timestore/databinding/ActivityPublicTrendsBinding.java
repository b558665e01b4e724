/*
 * Holds typed references to the views of the activity_public_trends layout, so callers reach them
 * without repeated id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind directly when the hierarchy already exists. The
 * constructor is private, so bind is the only place instances are built. bind looks up each
 * required id under the root in a fixed order and stops at the first one not found, naming that id
 * in a NullPointerException. After a successful bind, every field points at a view in that one
 * hierarchy, and getRoot returns the outer LinearLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * All fields are final and assigned once in the constructor, so a binding stays tied to the
 * hierarchy it was built from. If the layout is inflated again, a new binding from inflate or bind
 * is needed, because the old references keep pointing at the previous views.
 */
public final class ActivityPublicTrendsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind sets it to the same object as the
   * public rootView field, and the trailing underscore keeps its name distinct from that field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * First of eight ConstraintLayout fields, clAuction through clTrade, each found by its own cl_
   * id in bind. All are required, so a layout that lacks any of them fails to bind rather than
   * leaving a null here.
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

  /**
   * The EditText fields expose the live widgets, so text read through them is whatever the user
   * has typed at the moment of the call; the binding keeps no copy.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etVote;

  /**
   * The ImageView fields from ivAddImage to ivVoteUp are plain references. The binding sets no
   * click handling or images on them; that is done by the code holding the binding.
   */
  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivAddVoice;

  /**
   * 添加投票的图标
   */
  @NonNull
  public final ImageView ivAddVote;

  @NonNull
  public final ImageView ivAudioDel;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivCashClose;

  @NonNull
  public final ImageView ivCashLogo;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPayTime;

  @NonNull
  public final ImageView ivRadius;

  @NonNull
  public final ImageView ivRecordAudioDefault;

  @NonNull
  public final ImageView ivRecordAudioDelete;

  @NonNull
  public final ImageView ivRecordAudioPlay;

  @NonNull
  public final ImageView ivRecordAudioSave;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final ImageView ivTradeClose;

  @NonNull
  public final ImageView ivTradeLogo;

  @NonNull
  public final ImageView ivVoteDel;

  @NonNull
  public final ImageView ivVoteUp;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast. Its id is taken
   * from a different R class than the other lookups, as seen in bind.
   */
  @NonNull
  public final View line;

  /**
   * Declared as RelativeLayout even though its name has the ll prefix that most LinearLayout
   * fields share. bind casts to the declared type, not to what the name suggests, so the layout
   * must use a RelativeLayout or subclass for this id.
   */
  @NonNull
  public final RelativeLayout llBottom;

  /**
   * A LineChart from the charting library, not a layout, despite the ll prefix. The binding
   * supplies no data or styling for it.
   */
  @NonNull
  public final LineChart llChart;

  /**
   * A LinearLayoutCompat, as are llPriceLimit, llProfitLoss and llShareContent. Other ll-prefixed
   * fields are LinearLayout, RelativeLayout or LineChart, so check the declared type before
   * casting or changing the view in the XML.
   */
  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayout llLocal;

  /**
   * A second LineChart, separate from llChart; each chart holds its own data.
   */
  @NonNull
  public final LineChart llOpenChart;

  @NonNull
  public final LinearLayout llPaySetting;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPicContent;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayoutCompat llProfitLoss;

  @NonNull
  public final LinearLayout llRadius;

  @NonNull
  public final LinearLayout llRecordDefault;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llShareCard;

  @NonNull
  public final LinearLayoutCompat llShareContent;

  @NonNull
  public final LinearLayout llTotalBottom;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVote;

  /**
   * The RelativeLayout fields rlAudio through rlVote are all looked up before the root cast in
   * bind. A failure on any of them reports that id, and no later lookup runs.
   */
  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlRecordAudioPlay;

  /**
   * The field name mirrors the layout id rl_record_auido. Renaming the id in the layout means
   * renaming this field and its lookup in bind to match.
   */
  @NonNull
  public final RelativeLayout rlRecordAuido;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final RelativeLayout rlTimeTips;

  @NonNull
  public final RelativeLayout rlVote;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to LinearLayout, so it is
   * the same object as rootView_ and the value of getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The RecyclerView fields rvUploadAdver, rvUploadVideo and rvVote get no adapter or layout
   * manager from this class. Anything shown in them depends on what the holder of the binding or
   * the XML attaches.
   */
  @NonNull
  public final RecyclerView rvUploadAdver;

  @NonNull
  public final RecyclerView rvUploadVideo;

  @NonNull
  public final RecyclerView rvVote;

  /**
   * The binding touches neither this SeekBar's progress nor its listener, so callers start with
   * whatever range and progress the XML sets.
   */
  @NonNull
  public final SeekBar sbBarAudio;

  /**
   * Found by id under the root. The root is a LinearLayout and a ScrollView is not, so this scroll
   * container is always a descendant, never the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A platform android.widget.Switch; its checked state is read straight from this widget.
   */
  @NonNull
  public final Switch swMark;

  /**
   * A TabLayout from the Material Components library; the binding adds no tabs or selection
   * listeners.
   */
  @NonNull
  public final TabLayout tbTitle;

  /**
   * The TextView fields from tvAuctionContent to tvVideoNumer form the largest group. Each one is
   * required, so removing any of these TextViews from the layout makes bind throw with that view's
   * resource name.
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
  public final TextView tvClose;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDrafts;

  @NonNull
  public final TextView tvEditShow;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMinute;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPicNumber;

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
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final TextView tvRegularContent;

  @NonNull
  public final TextView tvSaveDrafts;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerSeconds;

  @NonNull
  public final TextView tvShareCard;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvSubscribePrice;

  @NonNull
  public final TextView tvSubscribeTotal;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeRate;

  @NonNull
  public final TextView tvTradeSymbol;

  /**
   * The spelling follows the layout id tv_video_numer; field and id must change together.
   */
  @NonNull
  public final TextView tvVideoNumer;

  /**
   * A VoiceWaveView from a third-party library. Its id is written in camel case, voiceWaveView,
   * unlike the snake-case ids elsewhere, so the field name equals the id unchanged.
   */
  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * wvDay, wvHour and wvMinute are three separate WheelView instances. The binding links no values
   * between them, so keeping a day, hour and minute selection consistent is left to the caller.
   */
  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvMinute;

  /**
   * Private and called only from bind after every lookup has succeeded, so each argument arrives
   * non-null. The parameter order matches the field order, and bind passes the views positionally.
   * Adding a view therefore means inserting it at the same position in the fields, this parameter
   * list and the call in bind; two same-typed views in swapped positions would compile but bind
   * the wrong widgets.
   */
  private ActivityPublicTrendsBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clAuction, @NonNull ConstraintLayout clCashPosition,
      @NonNull ConstraintLayout clOpenPosition, @NonNull ConstraintLayout clRegular,
      @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clSubscribe,
      @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clTrade,
      @NonNull EditText etContent, @NonNull EditText etVote, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivAddVideo, @NonNull ImageView ivAddVoice, @NonNull ImageView ivAddVote,
      @NonNull ImageView ivAudioDel, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivCashClose,
      @NonNull ImageView ivCashLogo, @NonNull ImageView ivLocal, @NonNull ImageView ivOpenClose,
      @NonNull ImageView ivPay, @NonNull ImageView ivPayTime, @NonNull ImageView ivRadius,
      @NonNull ImageView ivRecordAudioDefault, @NonNull ImageView ivRecordAudioDelete,
      @NonNull ImageView ivRecordAudioPlay, @NonNull ImageView ivRecordAudioSave,
      @NonNull ImageView ivShareCard, @NonNull ImageView ivTradeClose,
      @NonNull ImageView ivTradeLogo, @NonNull ImageView ivVoteDel, @NonNull ImageView ivVoteUp,
      @NonNull View line, @NonNull RelativeLayout llBottom, @NonNull LineChart llChart,
      @NonNull LinearLayoutCompat llLastPrice, @NonNull LinearLayout llLocal,
      @NonNull LineChart llOpenChart, @NonNull LinearLayout llPaySetting,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llPicContent, @NonNull LinearLayoutCompat llPriceLimit,
      @NonNull LinearLayoutCompat llProfitLoss, @NonNull LinearLayout llRadius,
      @NonNull LinearLayout llRecordDefault, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llShareCard, @NonNull LinearLayoutCompat llShareContent,
      @NonNull LinearLayout llTotalBottom, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llVote, @NonNull RelativeLayout rlAudio,
      @NonNull RelativeLayout rlNormal, @NonNull RelativeLayout rlRecordAudioPlay,
      @NonNull RelativeLayout rlRecordAuido, @NonNull RelativeLayout rlSeekbar,
      @NonNull RelativeLayout rlTimeTips, @NonNull RelativeLayout rlVote,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvUploadAdver,
      @NonNull RecyclerView rvUploadVideo, @NonNull RecyclerView rvVote, @NonNull SeekBar sbBarAudio,
      @NonNull ScrollView scrollView, @NonNull Switch swMark, @NonNull TabLayout tbTitle,
      @NonNull TextView tvAuctionContent, @NonNull TextView tvAuctionPerson,
      @NonNull TextView tvAudioTime, @NonNull TextView tvAverage, @NonNull TextView tvClose,
      @NonNull TextView tvDay, @NonNull TextView tvDrafts, @NonNull TextView tvEditShow,
      @NonNull TextView tvHour, @NonNull TextView tvIssuerName, @NonNull TextView tvLocal,
      @NonNull TextView tvMinute, @NonNull TextView tvOpenAdjustment,
      @NonNull TextView tvOpenAdjustmentName, @NonNull TextView tvOpenDate,
      @NonNull TextView tvOpenDown, @NonNull TextView tvOpenDownName, @NonNull TextView tvOpenFrom,
      @NonNull TextView tvOpenIncome, @NonNull TextView tvOpenIncomeName,
      @NonNull TextView tvOpenRate, @NonNull TextView tvOpenSub, @NonNull TextView tvOpenSubName,
      @NonNull TextView tvOpenTitle, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPicNumber, @NonNull TextView tvPositionName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit, @NonNull TextView tvProfitLoss,
      @NonNull TextView tvRadius, @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTips,
      @NonNull TextView tvRegularContent, @NonNull TextView tvSaveDrafts, @NonNull TextView tvSend,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
      @NonNull TextView tvShareCard, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribePrice, @NonNull TextView tvSubscribeTotal,
      @NonNull TextView tvTicketName, @NonNull TextView tvTradeName, @NonNull TextView tvTradePrice,
      @NonNull TextView tvTradeRate, @NonNull TextView tvTradeSymbol,
      @NonNull TextView tvVideoNumer, @NonNull VoiceWaveView voiceWaveView,
      @NonNull WheelView wvDay, @NonNull WheelView wvHour, @NonNull WheelView wvMinute) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each view before this call.
    this.rootView_ = rootView_;
    this.clAuction = clAuction;
    this.clCashPosition = clCashPosition;
    this.clOpenPosition = clOpenPosition;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.clTrade = clTrade;
    this.etContent = etContent;
    this.etVote = etVote;
    this.ivAddImage = ivAddImage;
    this.ivAddVideo = ivAddVideo;
    this.ivAddVoice = ivAddVoice;
    this.ivAddVote = ivAddVote;
    this.ivAudioDel = ivAudioDel;
    this.ivAudioPlay = ivAudioPlay;
    this.ivCashClose = ivCashClose;
    this.ivCashLogo = ivCashLogo;
    this.ivLocal = ivLocal;
    this.ivOpenClose = ivOpenClose;
    this.ivPay = ivPay;
    this.ivPayTime = ivPayTime;
    this.ivRadius = ivRadius;
    this.ivRecordAudioDefault = ivRecordAudioDefault;
    this.ivRecordAudioDelete = ivRecordAudioDelete;
    this.ivRecordAudioPlay = ivRecordAudioPlay;
    this.ivRecordAudioSave = ivRecordAudioSave;
    this.ivShareCard = ivShareCard;
    this.ivTradeClose = ivTradeClose;
    this.ivTradeLogo = ivTradeLogo;
    this.ivVoteDel = ivVoteDel;
    this.ivVoteUp = ivVoteUp;
    this.line = line;
    this.llBottom = llBottom;
    this.llChart = llChart;
    this.llLastPrice = llLastPrice;
    this.llLocal = llLocal;
    this.llOpenChart = llOpenChart;
    this.llPaySetting = llPaySetting;
    this.llPayTime = llPayTime;
    this.llPic = llPic;
    this.llPicContent = llPicContent;
    this.llPriceLimit = llPriceLimit;
    this.llProfitLoss = llProfitLoss;
    this.llRadius = llRadius;
    this.llRecordDefault = llRecordDefault;
    this.llSelectTime = llSelectTime;
    this.llShareCard = llShareCard;
    this.llShareContent = llShareContent;
    this.llTotalBottom = llTotalBottom;
    this.llVideo = llVideo;
    this.llVote = llVote;
    this.rlAudio = rlAudio;
    this.rlNormal = rlNormal;
    this.rlRecordAudioPlay = rlRecordAudioPlay;
    this.rlRecordAuido = rlRecordAuido;
    this.rlSeekbar = rlSeekbar;
    this.rlTimeTips = rlTimeTips;
    this.rlVote = rlVote;
    // Receives the same object as rootView_, because bind passes the cast root in both positions.
    this.rootView = rootView;
    this.rvUploadAdver = rvUploadAdver;
    this.rvUploadVideo = rvUploadVideo;
    this.rvVote = rvVote;
    this.sbBarAudio = sbBarAudio;
    this.scrollView = scrollView;
    this.swMark = swMark;
    this.tbTitle = tbTitle;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvAudioTime = tvAudioTime;
    this.tvAverage = tvAverage;
    this.tvClose = tvClose;
    this.tvDay = tvDay;
    this.tvDrafts = tvDrafts;
    this.tvEditShow = tvEditShow;
    this.tvHour = tvHour;
    this.tvIssuerName = tvIssuerName;
    this.tvLocal = tvLocal;
    this.tvMinute = tvMinute;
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
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPicNumber = tvPicNumber;
    this.tvPositionName = tvPositionName;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProfitLoss = tvProfitLoss;
    this.tvRadius = tvRadius;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTips = tvRecordTips;
    this.tvRegularContent = tvRegularContent;
    this.tvSaveDrafts = tvSaveDrafts;
    this.tvSend = tvSend;
    this.tvServerName = tvServerName;
    this.tvServerSeconds = tvServerSeconds;
    this.tvShareCard = tvShareCard;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTotal = tvSubscribeTotal;
    this.tvTicketName = tvTicketName;
    this.tvTradeName = tvTradeName;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeRate = tvTradeRate;
    this.tvTradeSymbol = tvTradeSymbol;
    this.tvVideoNumer = tvVideoNumer;
    this.voiceWaveView = voiceWaveView;
    this.wvDay = wvDay;
    this.wvHour = wvHour;
    this.wvMinute = wvMinute;
  }

  /**
   * Returns the outermost view, the one passed to bind. Every other field points either into this
   * tree or, for rootView, at this view itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the layout_ attributes on the XML
   * root element are not turned into LayoutParams, and the view stays unattached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityPublicTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null whenever attachToParent is true, because parent.addView is then
   * called on it; passing null with true ends in a NullPointerException.
   */
  @NonNull
  public static ActivityPublicTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent, which is what bind needs to cast to LinearLayout. A non-null parent still lets
    // the inflater build the root's LayoutParams from the parent's type. Example: inflate(i,
    // frame, true) inflates with params made for frame, then adds the root to frame on the next
    // line.
    View root = inflater.inflate(R.layout.activity_public_trends, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the root has already been
    // added to the parent by the time bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and checking happen in bind; inflate only creates the view and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids and whose own class is LinearLayout or
   * a subclass; nothing is inflated here, so it can bind a hierarchy created elsewhere.
   * findViewById searches the given view and its descendants, and each result is cast to the
   * declared type of its local. A view with the right id but the wrong class therefore fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityPublicTrendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the remaining lookups and the
    // constructor call, and falls through to the error code below. The only normal exit is the
    // return at the end. Labels and local variables live in separate namespaces, so sharing the
    // name missingId with the String below is legal.
    missingId: {
      // The fully qualified com.fw.timestore.R used here and in some later lookups names the same
      // class as the imported R, so both forms yield the same id.
      id = com.fw.timestore.R.id.cl_auction;
      ConstraintLayout clAuction = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView. Breaking here leaves id
      // holding the cl_auction value, which is the name the exception will report.
      if (clAuction == null) {
        break missingId;
      }

      // Example: if cl_auction is present but cl_cash_position is not, id holds the
      // cl_cash_position value when the break runs. The message names that id, and none of the
      // later ids is checked, so a layout with several missing views reports them one at a time.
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

      id = R.id.cl_trade;
      ConstraintLayout clTrade = rootView.findViewById(id);
      if (clTrade == null) {
        break missingId;
      }

      // The EditText lookups accept any EditText subclass, since the result only has to pass a
      // cast to EditText.
      id = com.fw.timestore.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_vote;
      EditText etVote = rootView.findViewById(id);
      if (etVote == null) {
        break missingId;
      }

      // The ImageView lookups likewise accept subclasses; an ImageButton with one of these ids
      // would pass, because it extends ImageView.
      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = rootView.findViewById(id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.iv_add_vote;
      ImageView ivAddVote = rootView.findViewById(id);
      if (ivAddVote == null) {
        break missingId;
      }

      id = R.id.iv_audio_del;
      ImageView ivAudioDel = rootView.findViewById(id);
      if (ivAudioDel == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_cash_close;
      ImageView ivCashClose = rootView.findViewById(id);
      if (ivCashClose == null) {
        break missingId;
      }

      id = R.id.iv_cash_logo;
      ImageView ivCashLogo = rootView.findViewById(id);
      if (ivCashLogo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_open_close;
      ImageView ivOpenClose = rootView.findViewById(id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_time;
      ImageView ivPayTime = rootView.findViewById(id);
      if (ivPayTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_radius;
      ImageView ivRadius = rootView.findViewById(id);
      if (ivRadius == null) {
        break missingId;
      }

      id = R.id.iv_record_audio_default;
      ImageView ivRecordAudioDefault = rootView.findViewById(id);
      if (ivRecordAudioDefault == null) {
        break missingId;
      }

      id = R.id.iv_record_audio_delete;
      ImageView ivRecordAudioDelete = rootView.findViewById(id);
      if (ivRecordAudioDelete == null) {
        break missingId;
      }

      id = R.id.iv_record_audio_play;
      ImageView ivRecordAudioPlay = rootView.findViewById(id);
      if (ivRecordAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_record_audio_save;
      ImageView ivRecordAudioSave = rootView.findViewById(id);
      if (ivRecordAudioSave == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.iv_trade_close;
      ImageView ivTradeClose = rootView.findViewById(id);
      if (ivTradeClose == null) {
        break missingId;
      }

      id = R.id.iv_trade_logo;
      ImageView ivTradeLogo = rootView.findViewById(id);
      if (ivTradeLogo == null) {
        break missingId;
      }

      id = R.id.iv_vote_del;
      ImageView ivVoteDel = rootView.findViewById(id);
      if (ivVoteDel == null) {
        break missingId;
      }

      id = R.id.iv_vote_up;
      ImageView ivVoteUp = rootView.findViewById(id);
      if (ivVoteUp == null) {
        break missingId;
      }

      // This id comes from the com.king.zxing.R class, not the app's R. The lookup still only
      // succeeds if a view in this tree carries that integer id.
      id = com.king.zxing.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The found view is cast to RelativeLayout here, matching the declared type of llBottom
      // rather than its ll prefix.
      id = R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Assigning to a LineChart local casts the found view, so the layout must place a LineChart
      // or subclass at ll_chart.
      id = R.id.ll_chart;
      LineChart llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      // LinearLayoutCompat does not extend LinearLayout, so a plain LinearLayout with this id
      // would fail the cast, and the reverse holds for the LinearLayout lookups.
      id = R.id.ll_last_price;
      LinearLayoutCompat llLastPrice = rootView.findViewById(id);
      if (llLastPrice == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = rootView.findViewById(id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.ll_open_chart;
      LineChart llOpenChart = rootView.findViewById(id);
      if (llOpenChart == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_pay_setting;
      LinearLayout llPaySetting = rootView.findViewById(id);
      if (llPaySetting == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_pay_time;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_pic_content;
      LinearLayout llPicContent = rootView.findViewById(id);
      if (llPicContent == null) {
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

      id = R.id.ll_record_default;
      LinearLayout llRecordDefault = rootView.findViewById(id);
      if (llRecordDefault == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_share_card;
      LinearLayout llShareCard = rootView.findViewById(id);
      if (llShareCard == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      LinearLayoutCompat llShareContent = rootView.findViewById(id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.ll_total_bottom;
      LinearLayout llTotalBottom = rootView.findViewById(id);
      if (llTotalBottom == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(id);
      if (llVote == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_normal;
      RelativeLayout rlNormal = rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rl_record_audio_play;
      RelativeLayout rlRecordAudioPlay = rootView.findViewById(id);
      if (rlRecordAudioPlay == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_record_auido;
      RelativeLayout rlRecordAuido = rootView.findViewById(id);
      if (rlRecordAuido == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      RelativeLayout rlSeekbar = rootView.findViewById(id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.rl_time_tips;
      RelativeLayout rlTimeTips = rootView.findViewById(id);
      if (rlTimeTips == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      // The root cast sits among the lookups. If the root is not a LinearLayout, a
      // ClassCastException is thrown here, after the lookups above have passed and before those
      // below run. The same cast is repeated for the first constructor argument.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.rv_upload_adver;
      RecyclerView rvUploadAdver = rootView.findViewById(id);
      if (rvUploadAdver == null) {
        break missingId;
      }

      id = R.id.rv_upload_video;
      RecyclerView rvUploadVideo = rootView.findViewById(id);
      if (rvUploadVideo == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = rootView.findViewById(id);
      if (rvVote == null) {
        break missingId;
      }

      // A SeekBar is required here; any AbsSeekBar that is not a SeekBar would fail the cast.
      id = R.id.sb_bar_audio;
      SeekBar sbBarAudio = rootView.findViewById(id);
      if (sbBarAudio == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The lookup is typed as android.widget.Switch. A SwitchCompat or a switch from the material
      // library with this id would fail the cast, since neither extends this class.
      id = R.id.sw_mark;
      Switch swMark = rootView.findViewById(id);
      if (swMark == null) {
        break missingId;
      }

      // TabLayout is cast from the Material Components class imported above, so the layout must
      // use that widget or a subclass at tb_title.
      id = com.fw.timestore.R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // From here on most lookups are TextViews. Any TextView subclass, such as a Button or
      // EditText, also passes the cast, so the XML can swap in such widgets without failing bind.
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

      id = com.fw.timestore.R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_drafts;
      TextView tvDrafts = rootView.findViewById(id);
      if (tvDrafts == null) {
        break missingId;
      }

      id = R.id.tv_edit_show;
      TextView tvEditShow = rootView.findViewById(id);
      if (tvEditShow == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(id);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pic_number;
      TextView tvPicNumber = rootView.findViewById(id);
      if (tvPicNumber == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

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

      id = com.fw.timestore.R.id.tv_radius;
      TextView tvRadius = rootView.findViewById(id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = rootView.findViewById(id);
      if (tvRecordTips == null) {
        break missingId;
      }

      id = R.id.tv_regular_content;
      TextView tvRegularContent = rootView.findViewById(id);
      if (tvRegularContent == null) {
        break missingId;
      }

      id = R.id.tv_save_drafts;
      TextView tvSaveDrafts = rootView.findViewById(id);
      if (tvSaveDrafts == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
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

      id = com.fw.timestore.R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(id);
      if (tvShareCard == null) {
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

      id = R.id.tv_video_numer;
      TextView tvVideoNumer = rootView.findViewById(id);
      if (tvVideoNumer == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it, so a rename in the layout must
      // keep this lookup in step.
      id = com.fw.timestore.R.id.voiceWaveView;
      VoiceWaveView voiceWaveView = rootView.findViewById(id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // The three WheelView lookups run in day, hour, minute order; the first missing one stops
      // binding, and the later wheels are not checked.
      id = R.id.wv_day;
      WheelView wvDay = rootView.findViewById(id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_hour;
      WheelView wvHour = rootView.findViewById(id);
      if (wvHour == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required view was found and the root cast
      // succeeded.
      id = R.id.wv_minute;
      WheelView wvMinute = rootView.findViewById(id);
      if (wvMinute == null) {
        break missingId;
      }

      // The root is passed twice: once cast as the first argument for rootView_, and once as
      // rootView1 for the public rootView field. The views then follow in field order.
      return new ActivityPublicTrendsBinding((LinearLayout) rootView, clAuction, clCashPosition,
          clOpenPosition, clRegular, clServer, clSubscribe, clTicket, clTrade, etContent, etVote,
          ivAddImage, ivAddVideo, ivAddVoice, ivAddVote, ivAudioDel, ivAudioPlay, ivCashClose,
          ivCashLogo, ivLocal, ivOpenClose, ivPay, ivPayTime, ivRadius, ivRecordAudioDefault,
          ivRecordAudioDelete, ivRecordAudioPlay, ivRecordAudioSave, ivShareCard, ivTradeClose,
          ivTradeLogo, ivVoteDel, ivVoteUp, line, llBottom, llChart, llLastPrice, llLocal,
          llOpenChart, llPaySetting, llPayTime, llPic, llPicContent, llPriceLimit, llProfitLoss,
          llRadius, llRecordDefault, llSelectTime, llShareCard, llShareContent, llTotalBottom,
          llVideo, llVote, rlAudio, rlNormal, rlRecordAudioPlay, rlRecordAuido, rlSeekbar,
          rlTimeTips, rlVote, rootView1, rvUploadAdver, rvUploadVideo, rvVote, sbBarAudio,
          scrollView, swMark, tbTitle, tvAuctionContent, tvAuctionPerson, tvAudioTime, tvAverage,
          tvClose, tvDay, tvDrafts, tvEditShow, tvHour, tvIssuerName, tvLocal, tvMinute,
          tvOpenAdjustment, tvOpenAdjustmentName, tvOpenDate, tvOpenDown, tvOpenDownName,
          tvOpenFrom, tvOpenIncome, tvOpenIncomeName, tvOpenRate, tvOpenSub, tvOpenSubName,
          tvOpenTitle, tvPay, tvPayTime, tvPicNumber, tvPositionName, tvPrice, tvPriceLimit,
          tvPriceUnit, tvProfitLoss, tvRadius, tvRecordTime, tvRecordTips, tvRegularContent,
          tvSaveDrafts, tvSend, tvServerName, tvServerSeconds, tvShareCard, tvSubscribeName,
          tvSubscribePrice, tvSubscribeTotal, tvTicketName, tvTradeName, tvTradePrice, tvTradeRate,
          tvTradeSymbol, tvVideoNumer, voiceWaveView, wvDay, wvHour, wvMinute);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry form; if tv_send were the missing
    // view, the name would end in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failing view can be identified from the
    // stack trace alone. No binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

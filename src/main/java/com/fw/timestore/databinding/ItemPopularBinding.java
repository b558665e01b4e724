/*
 * Gives typed access to the views of one inflated item layout, so callers don't repeat lookups by
 * id. Creation runs one way: inflate turns the item_popular layout into a view tree, bind looks up
 * each required child by resource id, and the private constructor stores the results together with
 * the root. Any id that can't be found stops bind with a NullPointerException naming that id, so a
 * finished object never holds a null view. Fields are assigned once in the constructor, and the
 * object keeps no state beyond references into the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, whose one required member is getRoot. Because the constructor is
 * private, instances come only from the static inflate and bind methods.
 */
public final class ItemPopularBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. bind casts the view it is
   * given to LinearLayout, so the root element of the layout must be a LinearLayout or binding
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside rootView's tree, found by its id. The annotation
   * holds because bind never reaches the constructor with a null lookup result; it throws first.
   */
  @NonNull
  public final ShapeableImageView ivAdver;

  /**
   * Fields are final and public, so callers read them directly. Changing which view a field refers
   * to requires a new binding, since nothing here reassigns them.
   */
  @NonNull
  public final ShapeableImageView ivAudio;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntoKline;

  /**
   * The Type1 group is one ShapeableImageView, one ImageView named with Tips and one
   * RelativeLayout. The class keeps them as separate references and links them only through their
   * ids.
   */
  @NonNull
  public final ShapeableImageView ivType1Image;

  @NonNull
  public final ImageView ivType1ImageTips;

  /**
   * The Type2 group has four ShapeableImageViews (One to Four), four Tips ImageViews and four
   * RelativeLayouts. The first Tips view carries no number, while the others are named Two, Three
   * and Four.
   */
  @NonNull
  public final ShapeableImageView ivType2ImageFour;

  @NonNull
  public final ShapeableImageView ivType2ImageOne;

  @NonNull
  public final ShapeableImageView ivType2ImageThree;

  @NonNull
  public final ImageView ivType2ImageTips;

  @NonNull
  public final ImageView ivType2ImageTipsFour;

  @NonNull
  public final ImageView ivType2ImageTipsThree;

  @NonNull
  public final ImageView ivType2ImageTipsTwo;

  @NonNull
  public final ShapeableImageView ivType2ImageTwo;

  /**
   * The Type3 group has nine ShapeableImageViews (One to Nine), nine Tips ImageViews and nine
   * RelativeLayouts. As in Type2, the first Tips field has no number and the rest run from Two to
   * Nine.
   */
  @NonNull
  public final ShapeableImageView ivType3ImageEight;

  @NonNull
  public final ShapeableImageView ivType3ImageFive;

  @NonNull
  public final ShapeableImageView ivType3ImageFour;

  @NonNull
  public final ShapeableImageView ivType3ImageNine;

  @NonNull
  public final ShapeableImageView ivType3ImageOne;

  @NonNull
  public final ShapeableImageView ivType3ImageSeven;

  @NonNull
  public final ShapeableImageView ivType3ImageSix;

  @NonNull
  public final ShapeableImageView ivType3ImageThree;

  @NonNull
  public final ImageView ivType3ImageTips;

  @NonNull
  public final ImageView ivType3ImageTipsEight;

  @NonNull
  public final ImageView ivType3ImageTipsFive;

  @NonNull
  public final ImageView ivType3ImageTipsFour;

  @NonNull
  public final ImageView ivType3ImageTipsNine;

  @NonNull
  public final ImageView ivType3ImageTipsSeven;

  @NonNull
  public final ImageView ivType3ImageTipsSix;

  @NonNull
  public final ImageView ivType3ImageTipsThree;

  @NonNull
  public final ImageView ivType3ImageTipsTwo;

  @NonNull
  public final ShapeableImageView ivType3ImageTwo;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final ImageView ivVideoPlayer;

  @NonNull
  public final ImageView ivVideoTips;

  /**
   * The class sets no visibility, text, image or listener on any view. Each view shows what the
   * inflated layout gives it until other code changes it.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llNeedPay;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llType2Image;

  @NonNull
  public final LinearLayout llType3Image;

  /**
   * Unlike the other fields with an ll prefix, this one is typed RelativeLayout. The prefix
   * carries no meaning for the code; only the declared type is checked when bind assigns the
   * lookup result.
   */
  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final RelativeLayout rlAllImage;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlAvder;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlNeedPay;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlType1Image;

  @NonNull
  public final RelativeLayout rlType2ImageFour;

  @NonNull
  public final RelativeLayout rlType2ImageOne;

  @NonNull
  public final RelativeLayout rlType2ImageThree;

  @NonNull
  public final RelativeLayout rlType2ImageTwo;

  @NonNull
  public final RelativeLayout rlType3ImageEight;

  @NonNull
  public final RelativeLayout rlType3ImageFive;

  @NonNull
  public final RelativeLayout rlType3ImageFour;

  @NonNull
  public final RelativeLayout rlType3ImageNine;

  @NonNull
  public final RelativeLayout rlType3ImageOne;

  @NonNull
  public final RelativeLayout rlType3ImageSeven;

  @NonNull
  public final RelativeLayout rlType3ImageSix;

  @NonNull
  public final RelativeLayout rlType3ImageThree;

  @NonNull
  public final RelativeLayout rlType3ImageTwo;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  /**
   * Stored as found. This class attaches no adapter or layout manager, so whoever uses the binding
   * must supply them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvVote;

  /**
   * The TextView fields are resolved references only; bind reads no text from them and writes
   * none.
   */
  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVote;

  /**
   * Private and called only from bind, after every lookup has succeeded. Parameters follow the
   * field order, so adding a view means adding a field, a parameter, an assignment, a lookup in
   * bind and an argument at the matching position in bind's call.
   */
  private ItemPopularBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivAdver,
      @NonNull ShapeableImageView ivAudio, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivClose, @NonNull ImageView ivIntoKline,
      @NonNull ShapeableImageView ivType1Image, @NonNull ImageView ivType1ImageTips,
      @NonNull ShapeableImageView ivType2ImageFour, @NonNull ShapeableImageView ivType2ImageOne,
      @NonNull ShapeableImageView ivType2ImageThree, @NonNull ImageView ivType2ImageTips,
      @NonNull ImageView ivType2ImageTipsFour, @NonNull ImageView ivType2ImageTipsThree,
      @NonNull ImageView ivType2ImageTipsTwo, @NonNull ShapeableImageView ivType2ImageTwo,
      @NonNull ShapeableImageView ivType3ImageEight, @NonNull ShapeableImageView ivType3ImageFive,
      @NonNull ShapeableImageView ivType3ImageFour, @NonNull ShapeableImageView ivType3ImageNine,
      @NonNull ShapeableImageView ivType3ImageOne, @NonNull ShapeableImageView ivType3ImageSeven,
      @NonNull ShapeableImageView ivType3ImageSix, @NonNull ShapeableImageView ivType3ImageThree,
      @NonNull ImageView ivType3ImageTips, @NonNull ImageView ivType3ImageTipsEight,
      @NonNull ImageView ivType3ImageTipsFive, @NonNull ImageView ivType3ImageTipsFour,
      @NonNull ImageView ivType3ImageTipsNine, @NonNull ImageView ivType3ImageTipsSeven,
      @NonNull ImageView ivType3ImageTipsSix, @NonNull ImageView ivType3ImageTipsThree,
      @NonNull ImageView ivType3ImageTipsTwo, @NonNull ShapeableImageView ivType3ImageTwo,
      @NonNull ShapeableImageView ivVideo, @NonNull ImageView ivVideoPlayer,
      @NonNull ImageView ivVideoTips, @NonNull LinearLayout llLike, @NonNull LinearLayout llLook,
      @NonNull LinearLayout llNeedPay, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llType2Image, @NonNull LinearLayout llType3Image,
      @NonNull RelativeLayout llVideo, @NonNull LinearLayout llVote,
      @NonNull RelativeLayout rlAllImage, @NonNull RelativeLayout rlAudio,
      @NonNull RelativeLayout rlAvder, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlNeedPay, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlType1Image, @NonNull RelativeLayout rlType2ImageFour,
      @NonNull RelativeLayout rlType2ImageOne, @NonNull RelativeLayout rlType2ImageThree,
      @NonNull RelativeLayout rlType2ImageTwo, @NonNull RelativeLayout rlType3ImageEight,
      @NonNull RelativeLayout rlType3ImageFive, @NonNull RelativeLayout rlType3ImageFour,
      @NonNull RelativeLayout rlType3ImageNine, @NonNull RelativeLayout rlType3ImageOne,
      @NonNull RelativeLayout rlType3ImageSeven, @NonNull RelativeLayout rlType3ImageSix,
      @NonNull RelativeLayout rlType3ImageThree, @NonNull RelativeLayout rlType3ImageTwo,
      @NonNull RelativeLayout rlVideoPlayer, @NonNull RecyclerView rvVote, @NonNull TextView tvAudioTime,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPayTime,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvVote) {
    // Plain assignments with no checks. The non-null guarantee comes from bind's lookups, not from
    // this constructor.
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivAudio = ivAudio;
    this.ivAudioPlay = ivAudioPlay;
    this.ivClose = ivClose;
    this.ivIntoKline = ivIntoKline;
    this.ivType1Image = ivType1Image;
    this.ivType1ImageTips = ivType1ImageTips;
    this.ivType2ImageFour = ivType2ImageFour;
    this.ivType2ImageOne = ivType2ImageOne;
    this.ivType2ImageThree = ivType2ImageThree;
    this.ivType2ImageTips = ivType2ImageTips;
    this.ivType2ImageTipsFour = ivType2ImageTipsFour;
    this.ivType2ImageTipsThree = ivType2ImageTipsThree;
    this.ivType2ImageTipsTwo = ivType2ImageTipsTwo;
    this.ivType2ImageTwo = ivType2ImageTwo;
    this.ivType3ImageEight = ivType3ImageEight;
    this.ivType3ImageFive = ivType3ImageFive;
    this.ivType3ImageFour = ivType3ImageFour;
    this.ivType3ImageNine = ivType3ImageNine;
    this.ivType3ImageOne = ivType3ImageOne;
    this.ivType3ImageSeven = ivType3ImageSeven;
    this.ivType3ImageSix = ivType3ImageSix;
    this.ivType3ImageThree = ivType3ImageThree;
    this.ivType3ImageTips = ivType3ImageTips;
    this.ivType3ImageTipsEight = ivType3ImageTipsEight;
    this.ivType3ImageTipsFive = ivType3ImageTipsFive;
    this.ivType3ImageTipsFour = ivType3ImageTipsFour;
    this.ivType3ImageTipsNine = ivType3ImageTipsNine;
    this.ivType3ImageTipsSeven = ivType3ImageTipsSeven;
    this.ivType3ImageTipsSix = ivType3ImageTipsSix;
    this.ivType3ImageTipsThree = ivType3ImageTipsThree;
    this.ivType3ImageTipsTwo = ivType3ImageTipsTwo;
    this.ivType3ImageTwo = ivType3ImageTwo;
    this.ivVideo = ivVideo;
    this.ivVideoPlayer = ivVideoPlayer;
    this.ivVideoTips = ivVideoTips;
    this.llLike = llLike;
    this.llLook = llLook;
    this.llNeedPay = llNeedPay;
    this.llReply = llReply;
    this.llType2Image = llType2Image;
    this.llType3Image = llType3Image;
    this.llVideo = llVideo;
    this.llVote = llVote;
    this.rlAllImage = rlAllImage;
    this.rlAudio = rlAudio;
    this.rlAvder = rlAvder;
    this.rlBar = rlBar;
    this.rlNeedPay = rlNeedPay;
    this.rlShare = rlShare;
    this.rlType1Image = rlType1Image;
    this.rlType2ImageFour = rlType2ImageFour;
    this.rlType2ImageOne = rlType2ImageOne;
    this.rlType2ImageThree = rlType2ImageThree;
    this.rlType2ImageTwo = rlType2ImageTwo;
    this.rlType3ImageEight = rlType3ImageEight;
    this.rlType3ImageFive = rlType3ImageFive;
    this.rlType3ImageFour = rlType3ImageFour;
    this.rlType3ImageNine = rlType3ImageNine;
    this.rlType3ImageOne = rlType3ImageOne;
    this.rlType3ImageSeven = rlType3ImageSeven;
    this.rlType3ImageSix = rlType3ImageSix;
    this.rlType3ImageThree = rlType3ImageThree;
    this.rlType3ImageTwo = rlType3ImageTwo;
    this.rlVideoPlayer = rlVideoPlayer;
    this.rvVote = rvVote;
    this.tvAudioTime = tvAudioTime;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvVote = tvVote;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, a covariant override. Callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The tree is inflated on its own, with no layout
   * params from a container, and the caller must add getRoot somewhere to show it.
   */
  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two roles. During inflation it supplies layout params for the root; only
   * when attachToParent is true is it also the container the root is added to. With attachToParent
   * true, a non-null parent is therefore required, because addView is called on it.
   */
  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself. Inflation then returns
    // the item's own root rather than the parent, and bind needs that root. With true and a
    // non-null parent, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_popular, parent, false);
    // Attaching happens explicitly after inflation, so root still refers to the item view whether
    // or not it ends up inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the whole inflated tree. If the layout lacks a required id, bind throws even
    // though the root may already have been added to parent by the step above.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that already exists, for example an item view being reused; it
   * never inflates. It makes one findViewById call per field in a fixed order and returns only
   * when every call found a view.
   */
  @NonNull
  public static ItemPopularBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below with a break.
    // The only normal exit is the return at the block's end, so code after the block runs only
    // when a view is missing.
    missingId: {
      // id is set before each lookup, so when a break fires it names exactly the lookup that
      // failed. For example, if iv_adver is present but iv_audio is absent, id already holds
      // R.id.iv_audio when control leaves the block.
      id = com.fw.timestore.R.id.iv_adver;
      // findViewById searches rootView itself and all its descendants and returns null when no
      // view has the id. Its generic result takes the declared local's type, so a view of another
      // class gives a ClassCastException rather than a null.
      ShapeableImageView ivAdver = rootView.findViewById(com.fw.timestore.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      // R and com.fw.timestore.R name the same class through the import, so both spellings used in
      // these lookups resolve to the same ids.
      id = R.id.iv_audio;
      ShapeableImageView ivAudio = rootView.findViewById(R.id.iv_audio);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(R.id.iv_audio_play);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.fw.timestore.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_into_kline;
      ImageView ivIntoKline = rootView.findViewById(com.fw.timestore.R.id.iv_into_kline);
      if (ivIntoKline == null) {
        break missingId;
      }

      id = R.id.iv_type1_image;
      ShapeableImageView ivType1Image = rootView.findViewById(R.id.iv_type1_image);
      if (ivType1Image == null) {
        break missingId;
      }

      id = R.id.iv_type1_image_tips;
      ImageView ivType1ImageTips = rootView.findViewById(R.id.iv_type1_image_tips);
      if (ivType1ImageTips == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_four;
      ShapeableImageView ivType2ImageFour = rootView.findViewById(R.id.iv_type2_image_four);
      if (ivType2ImageFour == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_one;
      ShapeableImageView ivType2ImageOne = rootView.findViewById(R.id.iv_type2_image_one);
      if (ivType2ImageOne == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_three;
      ShapeableImageView ivType2ImageThree = rootView.findViewById(R.id.iv_type2_image_three);
      if (ivType2ImageThree == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_tips;
      ImageView ivType2ImageTips = rootView.findViewById(R.id.iv_type2_image_tips);
      if (ivType2ImageTips == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_tips_four;
      ImageView ivType2ImageTipsFour = rootView.findViewById(R.id.iv_type2_image_tips_four);
      if (ivType2ImageTipsFour == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_tips_three;
      ImageView ivType2ImageTipsThree = rootView.findViewById(R.id.iv_type2_image_tips_three);
      if (ivType2ImageTipsThree == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_tips_two;
      ImageView ivType2ImageTipsTwo = rootView.findViewById(R.id.iv_type2_image_tips_two);
      if (ivType2ImageTipsTwo == null) {
        break missingId;
      }

      id = R.id.iv_type2_image_two;
      ShapeableImageView ivType2ImageTwo = rootView.findViewById(R.id.iv_type2_image_two);
      if (ivType2ImageTwo == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, not in the layout's nesting order.
      // The order matters only for which id gets reported when several views are missing: the
      // first one in this sequence wins.
      id = R.id.iv_type3_image_eight;
      ShapeableImageView ivType3ImageEight = rootView.findViewById(R.id.iv_type3_image_eight);
      if (ivType3ImageEight == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_five;
      ShapeableImageView ivType3ImageFive = rootView.findViewById(R.id.iv_type3_image_five);
      if (ivType3ImageFive == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_four;
      ShapeableImageView ivType3ImageFour = rootView.findViewById(R.id.iv_type3_image_four);
      if (ivType3ImageFour == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_nine;
      ShapeableImageView ivType3ImageNine = rootView.findViewById(R.id.iv_type3_image_nine);
      if (ivType3ImageNine == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_one;
      ShapeableImageView ivType3ImageOne = rootView.findViewById(R.id.iv_type3_image_one);
      if (ivType3ImageOne == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_seven;
      ShapeableImageView ivType3ImageSeven = rootView.findViewById(R.id.iv_type3_image_seven);
      if (ivType3ImageSeven == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_six;
      ShapeableImageView ivType3ImageSix = rootView.findViewById(R.id.iv_type3_image_six);
      if (ivType3ImageSix == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_three;
      ShapeableImageView ivType3ImageThree = rootView.findViewById(R.id.iv_type3_image_three);
      if (ivType3ImageThree == null) {
        break missingId;
      }

      // This id has no number, unlike the other Type3 Tips ids. It is required like the rest, and
      // its absence is reported the same way.
      id = R.id.iv_type3_image_tips;
      ImageView ivType3ImageTips = rootView.findViewById(R.id.iv_type3_image_tips);
      if (ivType3ImageTips == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_eight;
      ImageView ivType3ImageTipsEight = rootView.findViewById(R.id.iv_type3_image_tips_eight);
      if (ivType3ImageTipsEight == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_five;
      ImageView ivType3ImageTipsFive = rootView.findViewById(R.id.iv_type3_image_tips_five);
      if (ivType3ImageTipsFive == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_four;
      ImageView ivType3ImageTipsFour = rootView.findViewById(R.id.iv_type3_image_tips_four);
      if (ivType3ImageTipsFour == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_nine;
      ImageView ivType3ImageTipsNine = rootView.findViewById(R.id.iv_type3_image_tips_nine);
      if (ivType3ImageTipsNine == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_seven;
      ImageView ivType3ImageTipsSeven = rootView.findViewById(R.id.iv_type3_image_tips_seven);
      if (ivType3ImageTipsSeven == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_six;
      ImageView ivType3ImageTipsSix = rootView.findViewById(R.id.iv_type3_image_tips_six);
      if (ivType3ImageTipsSix == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_three;
      ImageView ivType3ImageTipsThree = rootView.findViewById(R.id.iv_type3_image_tips_three);
      if (ivType3ImageTipsThree == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_tips_two;
      ImageView ivType3ImageTipsTwo = rootView.findViewById(R.id.iv_type3_image_tips_two);
      if (ivType3ImageTipsTwo == null) {
        break missingId;
      }

      id = R.id.iv_type3_image_two;
      ShapeableImageView ivType3ImageTwo = rootView.findViewById(R.id.iv_type3_image_two);
      if (ivType3ImageTwo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_video;
      ShapeableImageView ivVideo = rootView.findViewById(com.fw.timestore.R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_player;
      ImageView ivVideoPlayer = rootView.findViewById(R.id.iv_video_player);
      if (ivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_video_tips;
      ImageView ivVideoTips = rootView.findViewById(R.id.iv_video_tips);
      if (ivVideoTips == null) {
        break missingId;
      }

      // From here the lookups resolve container layouts rather than images. A missing container
      // stops binding exactly as a missing image does, and the containers' children are still
      // looked up directly from rootView.
      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(R.id.ll_look);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_need_pay;
      LinearLayout llNeedPay = rootView.findViewById(R.id.ll_need_pay);
      if (llNeedPay == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(R.id.ll_reply);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_type2_image;
      LinearLayout llType2Image = rootView.findViewById(R.id.ll_type2_image);
      if (llType2Image == null) {
        break missingId;
      }

      id = R.id.ll_type3_image;
      LinearLayout llType3Image = rootView.findViewById(R.id.ll_type3_image);
      if (llType3Image == null) {
        break missingId;
      }

      id = R.id.ll_video;
      // The result is assigned to a RelativeLayout local. The layout's view with id ll_video must
      // therefore be a RelativeLayout or one of its subclasses, or this assignment throws.
      RelativeLayout llVideo = rootView.findViewById(R.id.ll_video);
      if (llVideo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(com.fw.timestore.R.id.ll_vote);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.rl_all_image;
      RelativeLayout rlAllImage = rootView.findViewById(R.id.rl_all_image);
      if (rlAllImage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(com.fw.timestore.R.id.rl_audio);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_avder;
      RelativeLayout rlAvder = rootView.findViewById(R.id.rl_avder);
      if (rlAvder == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(R.id.rl_bar);
      if (rlBar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_need_pay;
      RelativeLayout rlNeedPay = rootView.findViewById(com.fw.timestore.R.id.rl_need_pay);
      if (rlNeedPay == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_type1_image;
      RelativeLayout rlType1Image = rootView.findViewById(R.id.rl_type1_image);
      if (rlType1Image == null) {
        break missingId;
      }

      id = R.id.rl_type2_image_four;
      RelativeLayout rlType2ImageFour = rootView.findViewById(R.id.rl_type2_image_four);
      if (rlType2ImageFour == null) {
        break missingId;
      }

      id = R.id.rl_type2_image_one;
      RelativeLayout rlType2ImageOne = rootView.findViewById(R.id.rl_type2_image_one);
      if (rlType2ImageOne == null) {
        break missingId;
      }

      id = R.id.rl_type2_image_three;
      RelativeLayout rlType2ImageThree = rootView.findViewById(R.id.rl_type2_image_three);
      if (rlType2ImageThree == null) {
        break missingId;
      }

      id = R.id.rl_type2_image_two;
      RelativeLayout rlType2ImageTwo = rootView.findViewById(R.id.rl_type2_image_two);
      if (rlType2ImageTwo == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_eight;
      RelativeLayout rlType3ImageEight = rootView.findViewById(R.id.rl_type3_image_eight);
      if (rlType3ImageEight == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_five;
      RelativeLayout rlType3ImageFive = rootView.findViewById(R.id.rl_type3_image_five);
      if (rlType3ImageFive == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_four;
      RelativeLayout rlType3ImageFour = rootView.findViewById(R.id.rl_type3_image_four);
      if (rlType3ImageFour == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_nine;
      RelativeLayout rlType3ImageNine = rootView.findViewById(R.id.rl_type3_image_nine);
      if (rlType3ImageNine == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_one;
      RelativeLayout rlType3ImageOne = rootView.findViewById(R.id.rl_type3_image_one);
      if (rlType3ImageOne == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_seven;
      RelativeLayout rlType3ImageSeven = rootView.findViewById(R.id.rl_type3_image_seven);
      if (rlType3ImageSeven == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_six;
      RelativeLayout rlType3ImageSix = rootView.findViewById(R.id.rl_type3_image_six);
      if (rlType3ImageSix == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_three;
      RelativeLayout rlType3ImageThree = rootView.findViewById(R.id.rl_type3_image_three);
      if (rlType3ImageThree == null) {
        break missingId;
      }

      id = R.id.rl_type3_image_two;
      RelativeLayout rlType3ImageTwo = rootView.findViewById(R.id.rl_type3_image_two);
      if (rlType3ImageTwo == null) {
        break missingId;
      }

      id = R.id.rl_video_player;
      RelativeLayout rlVideoPlayer = rootView.findViewById(R.id.rl_video_player);
      if (rlVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      // The lookup checks only that a view with this id exists and has the right class. It does
      // not check the RecyclerView's setup or contents.
      RecyclerView rvVote = rootView.findViewById(R.id.rv_vote);
      if (rvVote == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(com.fw.timestore.R.id.tv_audio_time);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake case ids around it. The layout must
      // declare it with exactly that spelling for the lookup to succeed.
      id = com.fw.timestore.R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(com.fw.timestore.R.id.tvPayTime);
      if (tvPayTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(com.fw.timestore.R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required view was found and all the
      // locals the constructor needs are non-null.
      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(R.id.tv_vote);
      if (tvVote == null) {
        break missingId;
      }

      // The cast to LinearLayout is not enforced by bind's View parameter. A root of another class
      // fails here with ClassCastException, after all lookups have already succeeded. Many
      // arguments share a type, so a swapped pair would still compile; keep them in the
      // constructor's parameter order.
      return new ItemPopularBinding((LinearLayout) rootView, ivAdver, ivAudio, ivAudioPlay,
          ivClose, ivIntoKline, ivType1Image, ivType1ImageTips, ivType2ImageFour, ivType2ImageOne,
          ivType2ImageThree, ivType2ImageTips, ivType2ImageTipsFour, ivType2ImageTipsThree,
          ivType2ImageTipsTwo, ivType2ImageTwo, ivType3ImageEight, ivType3ImageFive, ivType3ImageFour,
          ivType3ImageNine, ivType3ImageOne, ivType3ImageSeven, ivType3ImageSix, ivType3ImageThree,
          ivType3ImageTips, ivType3ImageTipsEight, ivType3ImageTipsFive, ivType3ImageTipsFour,
          ivType3ImageTipsNine, ivType3ImageTipsSeven, ivType3ImageTipsSix, ivType3ImageTipsThree,
          ivType3ImageTipsTwo, ivType3ImageTwo, ivVideo, ivVideoPlayer, ivVideoTips, llLike, llLook,
          llNeedPay, llReply, llType2Image, llType3Image, llVideo, llVote, rlAllImage, rlAudio,
          rlAvder, rlBar, rlNeedPay, rlShare, rlType1Image, rlType2ImageFour, rlType2ImageOne,
          rlType2ImageThree, rlType2ImageTwo, rlType3ImageEight, rlType3ImageFive, rlType3ImageFour,
          rlType3ImageNine, rlType3ImageOne, rlType3ImageSeven, rlType3ImageSix, rlType3ImageThree,
          rlType3ImageTwo, rlVideoPlayer, rvVote, tvAudioTime, tvContent, tvName, tvPayTime,
          tvState, tvTime, tvVote);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on the non-null result. The message is
    // the fixed prefix followed by the resource name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

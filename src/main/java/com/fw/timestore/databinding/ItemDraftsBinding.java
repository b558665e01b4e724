/*
 * Holds direct references to every view in the item_drafts layout so callers can fill a row
 * without searching the tree again. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from calling bind on a view that already exists. bind looks up
 * each required ID in a fixed order and calls the private constructor only when all of them are
 * found. Apart from these final references the object keeps no state, so one binding belongs to
 * exactly one inflated view tree.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.fw.timestore.R;

/**
 * Instances can only be made through bind, so every public field is non-null for any binding a
 * caller holds.
 */
public final class ItemDraftsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of five ConstraintLayout fields bound the same way; the class only stores it and
   * never changes its visibility or content.
   */
  @NonNull
  public final ConstraintLayout clAuction;

  @NonNull
  public final ConstraintLayout clRegular;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayout llShareCard;

  /**
   * This view comes from the bingoogolapple photopicker library, not the platform, so its setup
   * calls follow that library's API.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  @NonNull
  public final RelativeLayout rlAudio;

  /**
   * This RecyclerView sits inside the row and shows nothing until a LayoutManager and an adapter
   * are set; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * No range or listener is set here, so the seek bar keeps whatever the layout defines.
   */
  @NonNull
  public final SeekBar sbBarAudio;

  @NonNull
  public final TextView tvAuctionContent;

  @NonNull
  public final TextView tvAuctionPerson;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvContent;

  /**
   * Stored as a plain TextView, like tvRetry; this class attaches no click listener to either.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLimit;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRegularContent;

  @NonNull
  public final TextView tvRetry;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null and stores them unchanged. Most
   * parameters share the TextView type, so the order here must match the call at the end of bind;
   * a swap would still compile but would bind the wrong views.
   */
  private ItemDraftsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAuction,
      @NonNull ConstraintLayout clRegular, @NonNull ConstraintLayout clServer,
      @NonNull ConstraintLayout clSubscribe, @NonNull ConstraintLayout clTicket,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivShareCard,
      @NonNull ImageView ivVideo, @NonNull LinearLayoutCompat llLastPrice,
      @NonNull LinearLayoutCompat llPriceLimit, @NonNull LinearLayout llShareCard,
      @NonNull BGANinePhotoLayout nplItemMomentPhotos, @NonNull RelativeLayout rlAudio,
      @NonNull RecyclerView rvList, @NonNull SeekBar sbBarAudio, @NonNull TextView tvAuctionContent,
      @NonNull TextView tvAuctionPerson, @NonNull TextView tvAudioTime, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvIsPay, @NonNull TextView tvIssuerName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRegularContent, @NonNull TextView tvRetry,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
      @NonNull TextView tvShareCard, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribePrice, @NonNull TextView tvSubscribeTotal,
      @NonNull TextView tvTicketName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    // Only assignments happen here; no view is configured, so the binding reflects the layout's
    // initial state.
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.flVideo = flVideo;
    this.ivAudioPlay = ivAudioPlay;
    this.ivShareCard = ivShareCard;
    this.ivVideo = ivVideo;
    this.llLastPrice = llLastPrice;
    this.llPriceLimit = llPriceLimit;
    this.llShareCard = llShareCard;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.rlAudio = rlAudio;
    this.rvList = rvList;
    this.sbBarAudio = sbBarAudio;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvAudioTime = tvAudioTime;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvIsPay = tvIsPay;
    this.tvIssuerName = tvIssuerName;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRegularContent = tvRegularContent;
    this.tvRetry = tvRetry;
    this.tvServerName = tvServerName;
    this.tvServerSeconds = tvServerSeconds;
    this.tvShareCard = tvShareCard;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTotal = tvSubscribeTotal;
    this.tvTicketName = tvTicketName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implements ViewBinding; the narrower LinearLayout return type lets callers use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout_width and layout_height attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes LayoutInflater return the layout's own root instead of
    // parent, and bind needs that root. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.item_drafts, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams that were generated from parent during inflation, so the
      // root keeps its declared size.
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing the exception is thrown while the view
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required IDs. The view itself must be a LinearLayout,
   * but that is checked only by the cast after all lookups succeed.
   */
  @NonNull
  public static ItemDraftsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, and id still
    // holds the ID that was just tried. The block ends in a return, so the code after it runs only
    // through a break.
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the first one in this
      // order is reported. For example, if cl_server is absent, id is set to R.id.cl_server,
      // findViewById returns null and the break fires. The message then names cl_server even if
      // cl_ticket is also missing.
      id = R.id.cl_auction;
      // findViewById also matches the root view itself, not only its descendants. Because it is
      // generic, a view under this ID with a different class fails with ClassCastException at this
      // assignment, before the null check runs.
      ConstraintLayout clAuction = rootView.findViewById(id);
      if (clAuction == null) {
        break missingId;
      }

      id = R.id.cl_regular;
      ConstraintLayout clRegular = rootView.findViewById(id);
      if (clRegular == null) {
        break missingId;
      }

      id = R.id.cl_server;
      ConstraintLayout clServer = rootView.findViewById(id);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.cl_subscribe;
      ConstraintLayout clSubscribe = rootView.findViewById(id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_ticket;
      ConstraintLayout clTicket = rootView.findViewById(id);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_last_price;
      LinearLayoutCompat llLastPrice = rootView.findViewById(id);
      if (llLastPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_limit;
      LinearLayoutCompat llPriceLimit = rootView.findViewById(id);
      if (llPriceLimit == null) {
        break missingId;
      }

      id = R.id.ll_share_card;
      LinearLayout llShareCard = rootView.findViewById(id);
      if (llShareCard == null) {
        break missingId;
      }

      id = R.id.npl_item_moment_photos;
      BGANinePhotoLayout nplItemMomentPhotos = rootView.findViewById(id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sb_bar_audio;
      SeekBar sbBarAudio = rootView.findViewById(id);
      if (sbBarAudio == null) {
        break missingId;
      }

      id = R.id.tv_auction_content;
      TextView tvAuctionContent = rootView.findViewById(id);
      if (tvAuctionContent == null) {
        break missingId;
      }

      id = R.id.tv_auction_person;
      TextView tvAuctionPerson = rootView.findViewById(id);
      if (tvAuctionPerson == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_is_pay;
      TextView tvIsPay = rootView.findViewById(id);
      if (tvIsPay == null) {
        break missingId;
      }

      id = R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(id);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_limit;
      TextView tvPriceLimit = rootView.findViewById(id);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_regular_content;
      TextView tvRegularContent = rootView.findViewById(id);
      if (tvRegularContent == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_seconds;
      TextView tvServerSeconds = rootView.findViewById(id);
      if (tvServerSeconds == null) {
        break missingId;
      }

      id = R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(id);
      if (tvShareCard == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_price;
      TextView tvSubscribePrice = rootView.findViewById(id);
      if (tvSubscribePrice == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_total;
      TextView tvSubscribeTotal = rootView.findViewById(id);
      if (tvSubscribeTotal == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new ItemDraftsBinding((LinearLayout) rootView, clAuction, clRegular, clServer,
          clSubscribe, clTicket, flVideo, ivAudioPlay, ivShareCard, ivVideo, llLastPrice,
          llPriceLimit, llShareCard, nplItemMomentPhotos, rlAudio, rvList, sbBarAudio,
          tvAuctionContent, tvAuctionPerson, tvAudioTime, tvContent, tvDelete, tvIsPay,
          tvIssuerName, tvPrice, tvPriceLimit, tvPriceUnit, tvRegularContent, tvRetry,
          tvServerName, tvServerSeconds, tvShareCard, tvSubscribeName, tvSubscribePrice,
          tvSubscribeTotal, tvTicketName, tvTime, tvTitle);
    }
    // getResourceName turns the integer in id into a readable name in the form package:id/entry,
    // which is more useful in the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not an IllegalStateException, so code that guards
    // against a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_collection_list layout so row code can read and set
 * them without its own lookups. Both inflate overloads inflate that layout and end in bind, while
 * code that already holds an inflated row view calls bind directly. bind finds each child id in a
 * fixed order and reaches the private constructor only when every lookup succeeds, so each public
 * field is non-null on any instance. The first id that is not found stops the sequence and raises
 * a NullPointerException naming it, and a root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances are immutable: every field is final and assigned once in the private constructor, and
 * bind is the only path to that constructor, so holding an instance guarantees the whole view set
 * was found.
 */
public final class ItemCollectionListBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a ConstraintLayout and exposed only through getRoot; each
   * other field is a descendant found under it, or the root itself if the root carries one of the
   * looked-up ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the cl_auction lookup in bind; like every public view field, it is final and
   * cannot be null, because bind throws before construction when the id is absent.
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
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as LinearLayoutCompat, unlike the plain LinearLayout fields, so the element in the
   * layout must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayout llShareCard;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout loadMore;

  /**
   * Bound from the id load_more_end_, whose trailing underscore the field name drops; renaming the
   * id in the layout means changing both the id assignment and the lookup in bind.
   */
  @NonNull
  public final FrameLayout loadMoreEnd;

  @NonNull
  public final FrameLayout loadMoreFail;

  @NonNull
  public final FrameLayout loadView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar pbVoice;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView tvAuctionContent;

  @NonNull
  public final TextView tvAuctionPerson;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLimit;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRegularContent;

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
  public final TextView tvVoiceTime;

  /**
   * Only bind calls this, and it must pass the views in exactly this parameter order; many
   * parameters share a type, so two TextViews swapped at the call site would compile and silently
   * bind each field to the other's view.
   */
  private ItemCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuction, @NonNull ConstraintLayout clRegular,
      @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clSubscribe,
      @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout contentView,
      @NonNull FrameLayout flImg, @NonNull ImageView iconVideo, @NonNull ImageView ivImg,
      @NonNull ImageView ivShareCard, @NonNull LinearLayout llContent,
      @NonNull LinearLayoutCompat llLastPrice, @NonNull LinearLayoutCompat llPriceLimit,
      @NonNull LinearLayout llShareCard, @NonNull LinearLayout llVoice,
      @NonNull LinearLayout loadMore, @NonNull FrameLayout loadMoreEnd,
      @NonNull FrameLayout loadMoreFail, @NonNull FrameLayout loadView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull ProgressBar pbVoice, @NonNull ImageView play, @NonNull TextView tvAuctionContent,
      @NonNull TextView tvAuctionPerson, @NonNull TextView tvContent, @NonNull TextView tvHistory1,
      @NonNull TextView tvHistory2, @NonNull TextView tvIssuerName, @NonNull TextView tvNickname,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPrompt, @NonNull TextView tvRegularContent,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSeconds,
      @NonNull TextView tvShareCard, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribePrice, @NonNull TextView tvSubscribeTotal,
      @NonNull TextView tvTicketName, @NonNull TextView tvTime, @NonNull TextView tvVoiceTime) {
    // These are plain stores with no checks; the non-null guarantee comes entirely from bind
    // having tested each lookup before this call.
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.contentView = contentView;
    this.flImg = flImg;
    this.iconVideo = iconVideo;
    this.ivImg = ivImg;
    this.ivShareCard = ivShareCard;
    this.llContent = llContent;
    this.llLastPrice = llLastPrice;
    this.llPriceLimit = llPriceLimit;
    this.llShareCard = llShareCard;
    this.llVoice = llVoice;
    this.loadMore = loadMore;
    this.loadMoreEnd = loadMoreEnd;
    this.loadMoreFail = loadMoreFail;
    this.loadView = loadView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.pbVoice = pbVoice;
    this.play = play;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvContent = tvContent;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvIssuerName = tvIssuerName;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPrompt = tvPrompt;
    this.tvRegularContent = tvRegularContent;
    this.tvServerName = tvServerName;
    this.tvServerSeconds = tvServerSeconds;
    this.tvShareCard = tvShareCard;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTotal = tvSubscribeTotal;
    this.tvTicketName = tvTicketName;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout rather than View,
   * so callers can use it where a ViewGroup is required without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row detached, so the caller must add getRoot to a
   * container; with no parent, LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because inflate then returns the inflated
    // root rather than parent, and bind needs that root; parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      // Adds the row as the last child of parent; a null parent here throws a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below, such as the root of an
   * item_collection_list hierarchy; lookups search rootView and its descendants, and the first
   * absent id aborts with an exception, so no partly filled binding is ever returned.
   */
  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // This labeled block serves as a jump target: each failed lookup breaks to the code after it,
    // while full success returns from inside, so the lines after the block run only on failure.
    missingId: {
      // id is updated before each lookup so that after a break it names the view that failed; for
      // example, if cl_auction is found but cl_regular is not, id equals R.id.cl_regular when
      // control leaves the block.
      id = com.fw.timestore.R.id.cl_auction;
      ConstraintLayout clAuction = rootView.findViewById(com.fw.timestore.R.id.cl_auction);
      if (clAuction == null) {
        break missingId;
      }

      // The short R and the fully qualified R name the same imported class, so mixing the two
      // spellings changes nothing.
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

      id = R.id.content_view;
      ConstraintLayout contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.fl_img;
      FrameLayout flImg = rootView.findViewById(com.fw.timestore.R.id.fl_img);
      if (flImg == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.icon_video;
      ImageView iconVideo = rootView.findViewById(com.fw.timestore.R.id.icon_video);
      if (iconVideo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(com.fw.timestore.R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(com.fw.timestore.R.id.iv_share_card);
      if (ivShareCard == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.fw.timestore.R.id.ll_content);
      if (llContent == null) {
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

      id = com.fw.timestore.R.id.ll_share_card;
      LinearLayout llShareCard = rootView.findViewById(com.fw.timestore.R.id.ll_share_card);
      if (llShareCard == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(com.fw.timestore.R.id.ll_voice);
      if (llVoice == null) {
        break missingId;
      }

      // From here the load_ views are required exactly like the content views; bind has no
      // optional lookups, so removing any of these ids from the layout makes every bind call
      // throw.
      id = R.id.load_more;
      LinearLayout loadMore = rootView.findViewById(R.id.load_more);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.load_more_end_;
      FrameLayout loadMoreEnd = rootView.findViewById(R.id.load_more_end_);
      if (loadMoreEnd == null) {
        break missingId;
      }

      id = R.id.load_more_fail;
      FrameLayout loadMoreFail = rootView.findViewById(R.id.load_more_fail);
      if (loadMoreFail == null) {
        break missingId;
      }

      id = R.id.load_view;
      FrameLayout loadView = rootView.findViewById(R.id.load_view);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(R.id.loading_text);
      if (loadingText == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.pb_voice;
      ProgressBar pbVoice = rootView.findViewById(com.fw.timestore.R.id.pb_voice);
      if (pbVoice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.play;
      ImageView play = rootView.findViewById(com.fw.timestore.R.id.play);
      if (play == null) {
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

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_history_1;
      TextView tvHistory1 = rootView.findViewById(R.id.tv_history_1);
      if (tvHistory1 == null) {
        break missingId;
      }

      id = R.id.tv_history_2;
      TextView tvHistory2 = rootView.findViewById(R.id.tv_history_2);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(com.fw.timestore.R.id.tv_issuer_name);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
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

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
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

      id = com.fw.timestore.R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(com.fw.timestore.R.id.tv_share_card);
      if (tvShareCard == null) {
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

      // This is the last lookup; once it passes, every field has a non-null value and control
      // reaches construction.
      id = com.fw.timestore.R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(com.fw.timestore.R.id.tv_voice_time);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type throws ClassCastException
      // after all child lookups have already succeeded.
      return new ItemCollectionListBinding((ConstraintLayout) rootView, clAuction, clRegular,
          clServer, clSubscribe, clTicket, contentView, flImg, iconVideo, ivImg, ivShareCard,
          llContent, llLastPrice, llPriceLimit, llShareCard, llVoice, loadMore, loadMoreEnd,
          loadMoreFail, loadView, loadingProgress, loadingText, pbVoice, play, tvAuctionContent,
          tvAuctionPerson, tvContent, tvHistory1, tvHistory2, tvIssuerName, tvNickname, tvPrice,
          tvPriceLimit, tvPriceUnit, tvPrompt, tvRegularContent, tvServerName, tvServerSeconds,
          tvShareCard, tvSubscribeName, tvSubscribePrice, tvSubscribeTotal, tvTicketName, tvTime,
          tvVoiceTime);
    }
    // Converts the failing id to its full resource name in package:id/entry form, which for the
    // example above ends in id/cl_regular.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException although nothing was dereferenced; callers see the layout
    // mismatch when the binding is created rather than later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

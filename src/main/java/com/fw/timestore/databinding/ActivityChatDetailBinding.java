/*
 * Turns the activity_chat_detail layout into one object with a typed field for each required child
 * view. The inflate methods build the view tree from the layout resource, attach it to a parent if
 * asked, and pass the root to bind. bind looks up every required child by id and hands them all to
 * the private constructor, so any instance that exists has every field set. If a child is missing,
 * bind stops and throws a NullPointerException that names the resource. The root is cast to
 * LinearLayout, so the layout's top element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TitleBar;

/**
 * Holds one final reference per required child plus the root. Instances come only from bind,
 * called directly or through inflate.
 */
public final class ActivityChatDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned once in the constructor and never change. Many share a type, such
   * as the five ConstraintLayouts and the many TextViews. Because of that, swapping two arguments
   * in bind's constructor call would still compile but would bind the wrong view.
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
  public final FrameLayout flImg;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayout llShareCard;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ProgressBar pbVoice;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuctionContent;

  @NonNull
  public final TextView tvAuctionPerson;

  @NonNull
  public final TextView tvContent;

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
   * Private and does no null checks of its own; it relies on bind having already rejected every
   * missing view.
   */
  private ActivityChatDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAuction,
      @NonNull ConstraintLayout clRegular, @NonNull ConstraintLayout clServer,
      @NonNull ConstraintLayout clSubscribe, @NonNull ConstraintLayout clTicket,
      @NonNull FrameLayout flImg, @NonNull ImageView iconVideo, @NonNull ImageView ivImg,
      @NonNull ImageView ivShareCard, @NonNull LinearLayout llContent,
      @NonNull LinearLayoutCompat llLastPrice, @NonNull LinearLayoutCompat llPriceLimit,
      @NonNull LinearLayout llShareCard, @NonNull LinearLayout llVoice, @NonNull ProgressBar pbVoice,
      @NonNull ImageView play, @NonNull RecyclerView rvList, @NonNull TitleBar titleBar,
      @NonNull TextView tvAuctionContent, @NonNull TextView tvAuctionPerson,
      @NonNull TextView tvContent, @NonNull TextView tvIssuerName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRegularContent, @NonNull TextView tvServerName,
      @NonNull TextView tvServerSeconds, @NonNull TextView tvShareCard,
      @NonNull TextView tvSubscribeName, @NonNull TextView tvSubscribePrice,
      @NonNull TextView tvSubscribeTotal, @NonNull TextView tvTicketName, @NonNull TextView tvTime,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.flImg = flImg;
    this.iconVideo = iconVideo;
    this.ivImg = ivImg;
    this.ivShareCard = ivShareCard;
    this.llContent = llContent;
    this.llLastPrice = llLastPrice;
    this.llPriceLimit = llPriceLimit;
    this.llShareCard = llShareCard;
    this.llVoice = llVoice;
    this.pbVoice = pbVoice;
    this.play = play;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvContent = tvContent;
    this.tvIssuerName = tvIssuerName;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceUnit = tvPriceUnit;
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
   * Narrows ViewBinding's View return type to the layout's actual root class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the tree is left unattached and the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be applied to the root, but attachToRoot is
    // false. That makes inflate return the layout's own top view rather than the parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with root already
    // added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants. Lookups run in a fixed order, so
   * only the first missing id is reported. For example, if both cl_server and tv_time are absent,
   * the message names cl_server.
   */
  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // Any break skips the return and falls to the throw below; only passing every check reaches
    // the constructor.
    missingId: {
      id = R.id.cl_auction;
      // findViewById's generic result is cast on assignment. A view that has this id but a
      // different class throws ClassCastException instead of being reported as missing.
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

      id = R.id.fl_img;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = rootView.findViewById(id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.pb_voice;
      ProgressBar pbVoice = rootView.findViewById(id);
      if (pbVoice == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is the app's own widget class, so the layout must use that class for title_bar or
      // the assignment cast fails.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. Calling bind on a view whose class is
      // not LinearLayout fails here with ClassCastException.
      return new ActivityChatDetailBinding((LinearLayout) rootView, clAuction, clRegular, clServer,
          clSubscribe, clTicket, flImg, iconVideo, ivImg, ivShareCard, llContent, llLastPrice,
          llPriceLimit, llShareCard, llVoice, pbVoice, play, rvList, titleBar, tvAuctionContent,
          tvAuctionPerson, tvContent, tvIssuerName, tvPrice, tvPriceLimit, tvPriceUnit,
          tvRegularContent, tvServerName, tvServerSeconds, tvShareCard, tvSubscribeName,
          tvSubscribePrice, tvSubscribeTotal, tvTicketName, tvTime, tvVoiceTime);
    }
    // Converts the numeric id into its "package:id/entry" resource name, so the message names a
    // layout id such as cl_auction instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

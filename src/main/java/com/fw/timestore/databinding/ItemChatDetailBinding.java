/*
 * Turns a view tree built from R.layout.item_chat_detail into an object of final, typed references
 * to its LinearLayout root and every view the layout must contain, from ConstraintLayout sections
 * to text, image and progress views. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and hand the root to bind. bind looks each id up in the same
 * order the fields are declared and builds the object only when all are found. The first missing
 * id ends the work with a NullPointerException that names it. The object has no state beyond these
 * references, all set once.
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
 * Instances come only from bind, since the constructor is private, so a caller holding one can use
 * every field without a null check.
 */
public final class ItemChatDetailBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout and exposed through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the child fields, which are declared in the same order bind looks them up.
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
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final ImageView ivVideoImg;

  /**
   * LinearLayoutCompat does not extend LinearLayout, so the view under ll_last_price must be a
   * LinearLayoutCompat or a subclass, or bind throws ClassCastException at its assignment. The
   * same holds for llPriceLimit.
   */
  @NonNull
  public final LinearLayoutCompat llLastPrice;

  @NonNull
  public final LinearLayoutCompat llPriceLimit;

  @NonNull
  public final LinearLayout llRecordCard;

  @NonNull
  public final LinearLayout llShareCard;

  /**
   * Typed as FrameLayout although its name starts with ll, so the view under ll_video must be a
   * FrameLayout or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * A ProgressBar, so the view under pb_voice must be a ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar pbVoice;

  /**
   * Unlike most fields its name carries no type prefix; it is an ImageView looked up by the play
   * id.
   */
  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView tvAuctionContent;

  @NonNull
  public final TextView tvAuctionPerson;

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
  public final TextView tvText;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Only bind calls this, after every lookup succeeded, so all arguments are non-null. It stores
   * references to the views themselves, so a change made through a field changes the view in the
   * inflated tree.
   */
  private ItemChatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAuction, @NonNull ConstraintLayout clRegular,
      @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clSubscribe,
      @NonNull ConstraintLayout clTicket, @NonNull ImageView ivHeader, @NonNull ImageView ivImg,
      @NonNull ImageView ivShareCard, @NonNull ImageView ivVideoImg,
      @NonNull LinearLayoutCompat llLastPrice, @NonNull LinearLayoutCompat llPriceLimit,
      @NonNull LinearLayout llRecordCard, @NonNull LinearLayout llShareCard,
      @NonNull FrameLayout llVideo, @NonNull LinearLayout llVoice, @NonNull ProgressBar pbVoice,
      @NonNull ImageView play, @NonNull TextView tvAuctionContent,
      @NonNull TextView tvAuctionPerson, @NonNull TextView tvHistory1, @NonNull TextView tvHistory2,
      @NonNull TextView tvIssuerName, @NonNull TextView tvNickname, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRegularContent, @NonNull TextView tvServerName,
      @NonNull TextView tvServerSeconds, @NonNull TextView tvShareCard,
      @NonNull TextView tvSubscribeName, @NonNull TextView tvSubscribePrice,
      @NonNull TextView tvSubscribeTotal, @NonNull TextView tvText, @NonNull TextView tvTicketName,
      @NonNull TextView tvTime, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.clRegular = clRegular;
    this.clServer = clServer;
    this.clSubscribe = clSubscribe;
    this.clTicket = clTicket;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivShareCard = ivShareCard;
    this.ivVideoImg = ivVideoImg;
    this.llLastPrice = llLastPrice;
    this.llPriceLimit = llPriceLimit;
    this.llRecordCard = llRecordCard;
    this.llShareCard = llShareCard;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.pbVoice = pbVoice;
    this.play = play;
    this.tvAuctionContent = tvAuctionContent;
    this.tvAuctionPerson = tvAuctionPerson;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvIssuerName = tvIssuerName;
    this.tvNickname = tvNickname;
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
    this.tvText = tvText;
    this.tvTicketName = tvTicketName;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * Returns the root, satisfying ViewBinding. This is the view a caller displays or attaches, and
   * every field was found within its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes in the XML are not converted to layout
   * params and nothing is attached.
   */
  @NonNull
  public static ItemChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return parent, and bind
    // would search and cast parent instead of the item's root.
    View root = inflater.inflate(R.layout.item_chat_detail, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a missing view throws after root is already a child of
      // parent. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView's whole subtree, so ids may sit at any depth. If an id occurs
   * more than once, one match is returned and the others stay unbound.
   */
  @NonNull
  public static ItemChatDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block past the return, so the code after it runs only
    // when a view is missing.
    missingId: {
      // Ids come from two classes, uni.UNIB925A73.R and the package's own R. Each id assignment
      // and its lookup use the same constant, which keeps the error message pointing at the view
      // actually searched for.
      id = uni.UNIB925A73.R.id.cl_auction;
      ConstraintLayout clAuction = rootView.findViewById(uni.UNIB925A73.R.id.cl_auction);
      if (clAuction == null) {
        break missingId;
      }

      id = R.id.cl_regular;
      ConstraintLayout clRegular = rootView.findViewById(R.id.cl_regular);
      if (clRegular == null) {
        break missingId;
      }

      // Because lookups run in this fixed order, only the first missing view is reported. If
      // cl_server and tv_time were both absent, the message names cl_server and tv_time is never
      // checked.
      id = uni.UNIB925A73.R.id.cl_server;
      ConstraintLayout clServer = rootView.findViewById(uni.UNIB925A73.R.id.cl_server);
      if (clServer == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cl_subscribe;
      ConstraintLayout clSubscribe = rootView.findViewById(uni.UNIB925A73.R.id.cl_subscribe);
      if (clSubscribe == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cl_ticket;
      ConstraintLayout clTicket = rootView.findViewById(uni.UNIB925A73.R.id.cl_ticket);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(uni.UNIB925A73.R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_share_card;
      ImageView ivShareCard = rootView.findViewById(uni.UNIB925A73.R.id.iv_share_card);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = rootView.findViewById(R.id.iv_video_img);
      if (ivVideoImg == null) {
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

      id = R.id.ll_record_card;
      LinearLayout llRecordCard = rootView.findViewById(R.id.ll_record_card);
      if (llRecordCard == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_share_card;
      LinearLayout llShareCard = rootView.findViewById(uni.UNIB925A73.R.id.ll_share_card);
      if (llShareCard == null) {
        break missingId;
      }

      id = R.id.ll_video;
      FrameLayout llVideo = rootView.findViewById(R.id.ll_video);
      if (llVideo == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(uni.UNIB925A73.R.id.ll_voice);
      if (llVoice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.pb_voice;
      ProgressBar pbVoice = rootView.findViewById(uni.UNIB925A73.R.id.pb_voice);
      if (pbVoice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.play;
      ImageView play = rootView.findViewById(uni.UNIB925A73.R.id.play);
      if (play == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_auction_content;
      TextView tvAuctionContent = rootView.findViewById(uni.UNIB925A73.R.id.tv_auction_content);
      if (tvAuctionContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_auction_person;
      TextView tvAuctionPerson = rootView.findViewById(uni.UNIB925A73.R.id.tv_auction_person);
      if (tvAuctionPerson == null) {
        break missingId;
      }

      id = R.id.tv_history_1;
      TextView tvHistory1 = rootView.findViewById(R.id.tv_history_1);
      if (tvHistory1 == null) {
        break missingId;
      }

      // With tv_history_1 present but tv_history_2 absent, id holds the tv_history_2 constant when
      // the break runs.
      id = R.id.tv_history_2;
      TextView tvHistory2 = rootView.findViewById(R.id.tv_history_2);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_issuer_name;
      TextView tvIssuerName = rootView.findViewById(uni.UNIB925A73.R.id.tv_issuer_name);
      if (tvIssuerName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(uni.UNIB925A73.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price_limit;
      TextView tvPriceLimit = rootView.findViewById(uni.UNIB925A73.R.id.tv_price_limit);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(uni.UNIB925A73.R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_regular_content;
      TextView tvRegularContent = rootView.findViewById(R.id.tv_regular_content);
      if (tvRegularContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(uni.UNIB925A73.R.id.tv_server_name);
      if (tvServerName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_server_seconds;
      TextView tvServerSeconds = rootView.findViewById(uni.UNIB925A73.R.id.tv_server_seconds);
      if (tvServerSeconds == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(uni.UNIB925A73.R.id.tv_share_card);
      if (tvShareCard == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(uni.UNIB925A73.R.id.tv_subscribe_name);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_subscribe_price;
      TextView tvSubscribePrice = rootView.findViewById(uni.UNIB925A73.R.id.tv_subscribe_price);
      if (tvSubscribePrice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_subscribe_total;
      TextView tvSubscribeTotal = rootView.findViewById(uni.UNIB925A73.R.id.tv_subscribe_total);
      if (tvSubscribeTotal == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(uni.UNIB925A73.R.id.tv_ticket_name);
      if (tvTicketName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(uni.UNIB925A73.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(uni.UNIB925A73.R.id.tv_voice_time);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemChatDetailBinding((LinearLayout) rootView, clAuction, clRegular, clServer,
          clSubscribe, clTicket, ivHeader, ivImg, ivShareCard, ivVideoImg, llLastPrice, llPriceLimit,
          llRecordCard, llShareCard, llVideo, llVoice, pbVoice, play, tvAuctionContent,
          tvAuctionPerson, tvHistory1, tvHistory2, tvIssuerName, tvNickname, tvPrice, tvPriceLimit,
          tvPriceUnit, tvRegularContent, tvServerName, tvServerSeconds, tvShareCard, tvSubscribeName,
          tvSubscribePrice, tvSubscribeTotal, tvText, tvTicketName, tvTime, tvVoiceTime);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_voice_time yields a
    // message ending in :id/tv_voice_time.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception: callers of inflate or bind get neither a partial binding nor a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

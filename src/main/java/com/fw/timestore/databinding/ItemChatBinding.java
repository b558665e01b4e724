/*
 * Binds the views of the item_chat layout, rooted in a LinearLayout, to one public final field per
 * required child. The inflate overloads create the view tree and hand its root to bind. bind looks
 * up each id in turn, alphabetically by field name, and either builds the binding or throws naming
 * the first id it failed to find. The fields come in matching My and Other sets plus system,
 * status and time views, and the binding holds all of them at once; nothing here sets visibility
 * or content or chooses between them.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemChatBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a successful lookup, so
   * it stays non-null for the life of the binding.
   */
  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivMyHeader;

  @NonNull
  public final ImageView ivMyImg;

  @NonNull
  public final ImageView ivMyRedPackage;

  @NonNull
  public final ImageView ivMyVideoImg;

  @NonNull
  public final ImageView ivOtherHeader;

  @NonNull
  public final ImageView ivOtherImg;

  @NonNull
  public final ImageView ivOtherRedPackage;

  @NonNull
  public final ImageView ivOtherVideoImg;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMyRecordCard;

  @NonNull
  public final LinearLayout llMyRedPackage;

  @NonNull
  public final LinearLayout llMyText;

  /**
   * Declared as FrameLayout despite the ll prefix; the field's type, not its name, decides which
   * class the view with this id must be, and llOtherVideo follows the same rule.
   */
  @NonNull
  public final FrameLayout llMyVideo;

  @NonNull
  public final LinearLayout llMyVoice;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherRecordCard;

  @NonNull
  public final LinearLayout llOtherRedPackage;

  @NonNull
  public final LinearLayout llOtherText;

  @NonNull
  public final FrameLayout llOtherVideo;

  @NonNull
  public final LinearLayout llOtherVoice;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbVoice;

  /**
   * The history, reply, nickname and content views are all TextViews; this class never reads or
   * writes their text.
   */
  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyNickname;

  @NonNull
  public final TextView tvMyRedContent;

  @NonNull
  public final TextView tvMyReplyText;

  @NonNull
  public final TextView tvMyText;

  @NonNull
  public final TextView tvMyTime;

  @NonNull
  public final TextView tvOtherHistory1;

  @NonNull
  public final TextView tvOtherHistory2;

  @NonNull
  public final TextView tvOtherNickname;

  @NonNull
  public final TextView tvOtherRedContent;

  @NonNull
  public final TextView tvOtherReplyText;

  @NonNull
  public final TextView tvOtherText;

  @NonNull
  public final TextView tvOtherTime;

  @NonNull
  public final TextView tvSystemMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives every view already found by bind, in field order, and stores each unchanged; being
   * private, it cannot be reached with a partial set of views.
   */
  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flStatus,
      @NonNull ImageView ivError, @NonNull ImageView ivMyHeader, @NonNull ImageView ivMyImg,
      @NonNull ImageView ivMyRedPackage, @NonNull ImageView ivMyVideoImg,
      @NonNull ImageView ivOtherHeader, @NonNull ImageView ivOtherImg,
      @NonNull ImageView ivOtherRedPackage, @NonNull ImageView ivOtherVideoImg,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llMyRecordCard,
      @NonNull LinearLayout llMyRedPackage, @NonNull LinearLayout llMyText,
      @NonNull FrameLayout llMyVideo, @NonNull LinearLayout llMyVoice, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llOtherRecordCard, @NonNull LinearLayout llOtherRedPackage,
      @NonNull LinearLayout llOtherText, @NonNull FrameLayout llOtherVideo,
      @NonNull LinearLayout llOtherVoice, @NonNull LinearLayout llRedPackage,
      @NonNull LinearLayout llSystem, @NonNull ProgressBar pb, @NonNull ProgressBar pbVoice,
      @NonNull TextView tvHistory1, @NonNull TextView tvHistory2, @NonNull TextView tvMsg,
      @NonNull TextView tvMyNickname, @NonNull TextView tvMyRedContent,
      @NonNull TextView tvMyReplyText, @NonNull TextView tvMyText, @NonNull TextView tvMyTime,
      @NonNull TextView tvOtherHistory1, @NonNull TextView tvOtherHistory2,
      @NonNull TextView tvOtherNickname, @NonNull TextView tvOtherRedContent,
      @NonNull TextView tvOtherReplyText, @NonNull TextView tvOtherText,
      @NonNull TextView tvOtherTime, @NonNull TextView tvSystemMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.ivError = ivError;
    this.ivMyHeader = ivMyHeader;
    this.ivMyImg = ivMyImg;
    this.ivMyRedPackage = ivMyRedPackage;
    this.ivMyVideoImg = ivMyVideoImg;
    this.ivOtherHeader = ivOtherHeader;
    this.ivOtherImg = ivOtherImg;
    this.ivOtherRedPackage = ivOtherRedPackage;
    this.ivOtherVideoImg = ivOtherVideoImg;
    this.llMine = llMine;
    this.llMyRecordCard = llMyRecordCard;
    this.llMyRedPackage = llMyRedPackage;
    this.llMyText = llMyText;
    this.llMyVideo = llMyVideo;
    this.llMyVoice = llMyVoice;
    this.llOther = llOther;
    this.llOtherRecordCard = llOtherRecordCard;
    this.llOtherRedPackage = llOtherRedPackage;
    this.llOtherText = llOtherText;
    this.llOtherVideo = llOtherVideo;
    this.llOtherVoice = llOtherVoice;
    this.llRedPackage = llRedPackage;
    this.llSystem = llSystem;
    this.pb = pb;
    this.pbVoice = pbVoice;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvMsg = tvMsg;
    this.tvMyNickname = tvMyNickname;
    this.tvMyRedContent = tvMyRedContent;
    this.tvMyReplyText = tvMyReplyText;
    this.tvMyText = tvMyText;
    this.tvMyTime = tvMyTime;
    this.tvOtherHistory1 = tvOtherHistory1;
    this.tvOtherHistory2 = tvOtherHistory2;
    this.tvOtherNickname = tvOtherNickname;
    this.tvOtherRedContent = tvOtherRedContent;
    this.tvOtherReplyText = tvOtherReplyText;
    this.tvOtherText = tvOtherText;
    this.tvOtherTime = tvOtherTime;
    this.tvSystemMsg = tvSystemMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, a narrower type than the View that ViewBinding declares, so
    // it can be used as a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any other root, so a layout lacking
    // a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource id.
    int id;
    // Each step records the id before looking it up, so a break leaves id holding exactly the view
    // that was missing; the code after the block is reached only by a break, because the block
    // ends in a return.
    missingId: {
      id = R.id.fl_status;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; the assignment casts the result, so a view with the id but of another class throws
      // ClassCastException instead of reaching the missing-id path.
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_my_header;
      ImageView ivMyHeader = rootView.findViewById(id);
      if (ivMyHeader == null) {
        break missingId;
      }

      id = R.id.iv_my_img;
      ImageView ivMyImg = rootView.findViewById(id);
      if (ivMyImg == null) {
        break missingId;
      }

      id = R.id.iv_my_red_package;
      ImageView ivMyRedPackage = rootView.findViewById(id);
      if (ivMyRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_my_video_img;
      ImageView ivMyVideoImg = rootView.findViewById(id);
      if (ivMyVideoImg == null) {
        break missingId;
      }

      id = R.id.iv_other_header;
      ImageView ivOtherHeader = rootView.findViewById(id);
      if (ivOtherHeader == null) {
        break missingId;
      }

      id = R.id.iv_other_img;
      ImageView ivOtherImg = rootView.findViewById(id);
      if (ivOtherImg == null) {
        break missingId;
      }

      id = R.id.iv_other_red_package;
      ImageView ivOtherRedPackage = rootView.findViewById(id);
      if (ivOtherRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_other_video_img;
      ImageView ivOtherVideoImg = rootView.findViewById(id);
      if (ivOtherVideoImg == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both ll_mine and ll_other were absent only ll_mine
      // would be reported, because it is checked first.
      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_my_record_card;
      LinearLayout llMyRecordCard = rootView.findViewById(id);
      if (llMyRecordCard == null) {
        break missingId;
      }

      id = R.id.ll_my_red_package;
      LinearLayout llMyRedPackage = rootView.findViewById(id);
      if (llMyRedPackage == null) {
        break missingId;
      }

      id = R.id.ll_my_text;
      LinearLayout llMyText = rootView.findViewById(id);
      if (llMyText == null) {
        break missingId;
      }

      id = R.id.ll_my_video;
      FrameLayout llMyVideo = rootView.findViewById(id);
      if (llMyVideo == null) {
        break missingId;
      }

      id = R.id.ll_my_voice;
      LinearLayout llMyVoice = rootView.findViewById(id);
      if (llMyVoice == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_other_record_card;
      LinearLayout llOtherRecordCard = rootView.findViewById(id);
      if (llOtherRecordCard == null) {
        break missingId;
      }

      id = R.id.ll_other_red_package;
      LinearLayout llOtherRedPackage = rootView.findViewById(id);
      if (llOtherRedPackage == null) {
        break missingId;
      }

      id = R.id.ll_other_text;
      LinearLayout llOtherText = rootView.findViewById(id);
      if (llOtherText == null) {
        break missingId;
      }

      id = R.id.ll_other_video;
      FrameLayout llOtherVideo = rootView.findViewById(id);
      if (llOtherVideo == null) {
        break missingId;
      }

      id = R.id.ll_other_voice;
      LinearLayout llOtherVoice = rootView.findViewById(id);
      if (llOtherVoice == null) {
        break missingId;
      }

      id = R.id.ll_red_package;
      LinearLayout llRedPackage = rootView.findViewById(id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      // Worked case: if only pb were missing, every earlier lookup succeeds, id is set to R.id.pb,
      // the null result breaks out, and the message ends with that id's resource name, of the form
      // package:id/pb.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class imported as R, so mixing the qualified and short
      // forms does not change which id is used.
      id = com.fw.timestore.R.id.pb_voice;
      ProgressBar pbVoice = rootView.findViewById(id);
      if (pbVoice == null) {
        break missingId;
      }

      id = R.id.tv_history_1;
      TextView tvHistory1 = rootView.findViewById(id);
      if (tvHistory1 == null) {
        break missingId;
      }

      id = R.id.tv_history_2;
      TextView tvHistory2 = rootView.findViewById(id);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_my_nickname;
      TextView tvMyNickname = rootView.findViewById(id);
      if (tvMyNickname == null) {
        break missingId;
      }

      id = R.id.tv_my_red_content;
      TextView tvMyRedContent = rootView.findViewById(id);
      if (tvMyRedContent == null) {
        break missingId;
      }

      id = R.id.tv_my_reply_text;
      TextView tvMyReplyText = rootView.findViewById(id);
      if (tvMyReplyText == null) {
        break missingId;
      }

      id = R.id.tv_my_text;
      TextView tvMyText = rootView.findViewById(id);
      if (tvMyText == null) {
        break missingId;
      }

      id = R.id.tv_my_time;
      TextView tvMyTime = rootView.findViewById(id);
      if (tvMyTime == null) {
        break missingId;
      }

      // The Other history ids are separate from tv_history_1 and tv_history_2, so both sets are
      // required and each is checked on its own.
      id = R.id.tv_other_history_1;
      TextView tvOtherHistory1 = rootView.findViewById(id);
      if (tvOtherHistory1 == null) {
        break missingId;
      }

      // Ids ordered after a missing one are never looked up, so how much work a failed bind does
      // depends on how early the gap appears.
      id = R.id.tv_other_history_2;
      TextView tvOtherHistory2 = rootView.findViewById(id);
      if (tvOtherHistory2 == null) {
        break missingId;
      }

      id = R.id.tv_other_nickname;
      TextView tvOtherNickname = rootView.findViewById(id);
      if (tvOtherNickname == null) {
        break missingId;
      }

      id = R.id.tv_other_red_content;
      TextView tvOtherRedContent = rootView.findViewById(id);
      if (tvOtherRedContent == null) {
        break missingId;
      }

      id = R.id.tv_other_reply_text;
      TextView tvOtherReplyText = rootView.findViewById(id);
      if (tvOtherReplyText == null) {
        break missingId;
      }

      id = R.id.tv_other_text;
      TextView tvOtherText = rootView.findViewById(id);
      if (tvOtherText == null) {
        break missingId;
      }

      id = R.id.tv_other_time;
      TextView tvOtherTime = rootView.findViewById(id);
      if (tvOtherTime == null) {
        break missingId;
      }

      id = R.id.tv_system_msg;
      TextView tvSystemMsg = rootView.findViewById(id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      // tv_time is the last lookup, so reaching the return means all 43 ids were found in this
      // tree.
      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; a root of another class makes this
      // throw ClassCastException even when all children were found. Arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ItemChatBinding((LinearLayout) rootView, flStatus, ivError, ivMyHeader, ivMyImg,
          ivMyRedPackage, ivMyVideoImg, ivOtherHeader, ivOtherImg, ivOtherRedPackage, ivOtherVideoImg,
          llMine, llMyRecordCard, llMyRedPackage, llMyText, llMyVideo, llMyVoice, llOther,
          llOtherRecordCard, llOtherRedPackage, llOtherText, llOtherVideo, llOtherVoice,
          llRedPackage, llSystem, pb, pbVoice, tvHistory1, tvHistory2, tvMsg, tvMyNickname,
          tvMyRedContent, tvMyReplyText, tvMyText, tvMyTime, tvOtherHistory1, tvOtherHistory2,
          tvOtherNickname, tvOtherRedContent, tvOtherReplyText, tvOtherText, tvOtherTime,
          tvSystemMsg, tvTime);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field, so no
    // binding with a null member can ever be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

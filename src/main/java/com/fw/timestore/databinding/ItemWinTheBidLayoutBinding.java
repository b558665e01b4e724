/*
 * Gives typed access to the views of an inflated item_win_the_bid_layout tree through public final
 * fields, with the root ConstraintLayout behind getRoot. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only once every lookup has returned a view. The first id not found stops the lookup,
 * and bind throws a NullPointerException that names it. A finished binding keeps no other state,
 * and its fields never change.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * binding is non-null. bind has checked each view before the constructor runs.
 */
public final class ItemWinTheBidLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public field below are filled from one lookup in bind. Each holds the view
   * findViewById returned for the matching id under the root.
   */
  @NonNull
  public final ConstraintLayout clContactInformation;

  /**
   * ivAvatar and ivIcon use the app's TsImageView type, so the view found under that id must be of
   * that class or a subclass.
   */
  @NonNull
  public final TsImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TsImageView ivIcon;

  @NonNull
  public final ImageView ivTakePhone;

  @NonNull
  public final ImageView ivWechatCopy;

  @NonNull
  public final LinearLayoutCompat llAppealLayout;

  @NonNull
  public final LinearLayoutCompat llNoStartLayout;

  @NonNull
  public final LinearLayoutCompat llStartedLayout;

  @NonNull
  public final LinearLayoutCompat llStartingLayout;

  @NonNull
  public final LinearLayoutCompat llTransferLayout;

  @NonNull
  public final TextView tvActionStatus;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvBiddingDesc;

  @NonNull
  public final TextView tvBiddingStatus;

  @NonNull
  public final TextView tvCancelAppeal;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExercisable;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneTag;

  @NonNull
  public final TextView tvPostUser;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSharePersonal;

  @NonNull
  public final TextView tvStartedDelete;

  @NonNull
  public final TextView tvStartedSharePersonal;

  @NonNull
  public final TextView tvStartingCompletion;

  @NonNull
  public final TextView tvStartingDelete;

  @NonNull
  public final TextView tvStartingExpand;

  @NonNull
  public final TextView tvStartingSharePersonal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferCancel;

  @NonNull
  public final TextView tvTransferDelete;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatNum;

  /**
   * Declared as plain View, so a view of any class under v_line satisfies it.
   */
  @NonNull
  public final View vLine;

  /**
   * Only stores its arguments and does no lookup or check of its own. bind must pass already
   * verified views in exactly this parameter order, because most parameters share the TextView
   * type and a swapped pair would still compile.
   */
  private ItemWinTheBidLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactInformation, @NonNull TsImageView ivAvatar,
      @NonNull ImageView ivCopy, @NonNull TsImageView ivIcon, @NonNull ImageView ivTakePhone,
      @NonNull ImageView ivWechatCopy, @NonNull LinearLayoutCompat llAppealLayout,
      @NonNull LinearLayoutCompat llNoStartLayout, @NonNull LinearLayoutCompat llStartedLayout,
      @NonNull LinearLayoutCompat llStartingLayout, @NonNull LinearLayoutCompat llTransferLayout,
      @NonNull TextView tvActionStatus, @NonNull TextView tvAppeal,
      @NonNull TextView tvBiddingDesc, @NonNull TextView tvBiddingStatus,
      @NonNull TextView tvCancelAppeal, @NonNull TextView tvContactInformation,
      @NonNull TextView tvEndTime, @NonNull TextView tvExercisable, @NonNull TextView tvExpand,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNum, @NonNull TextView tvPhoneTag,
      @NonNull TextView tvPostUser, @NonNull TextView tvPrice, @NonNull TextView tvSharePersonal,
      @NonNull TextView tvStartedDelete, @NonNull TextView tvStartedSharePersonal,
      @NonNull TextView tvStartingCompletion, @NonNull TextView tvStartingDelete,
      @NonNull TextView tvStartingExpand, @NonNull TextView tvStartingSharePersonal,
      @NonNull TextView tvTitle, @NonNull TextView tvTransfer, @NonNull TextView tvTransferCancel,
      @NonNull TextView tvTransferDelete, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContactInformation = clContactInformation;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.ivTakePhone = ivTakePhone;
    this.ivWechatCopy = ivWechatCopy;
    this.llAppealLayout = llAppealLayout;
    this.llNoStartLayout = llNoStartLayout;
    this.llStartedLayout = llStartedLayout;
    this.llStartingLayout = llStartingLayout;
    this.llTransferLayout = llTransferLayout;
    this.tvActionStatus = tvActionStatus;
    this.tvAppeal = tvAppeal;
    this.tvBiddingDesc = tvBiddingDesc;
    this.tvBiddingStatus = tvBiddingStatus;
    this.tvCancelAppeal = tvCancelAppeal;
    this.tvContactInformation = tvContactInformation;
    this.tvEndTime = tvEndTime;
    this.tvExercisable = tvExercisable;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneTag = tvPhoneTag;
    this.tvPostUser = tvPostUser;
    this.tvPrice = tvPrice;
    this.tvSharePersonal = tvSharePersonal;
    this.tvStartedDelete = tvStartedDelete;
    this.tvStartedSharePersonal = tvStartedSharePersonal;
    this.tvStartingCompletion = tvStartingCompletion;
    this.tvStartingDelete = tvStartingDelete;
    this.tvStartingExpand = tvStartingExpand;
    this.tvStartingSharePersonal = tvStartingSharePersonal;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.tvTransferCancel = tvTransferCancel;
    this.tvTransferDelete = tvTransferDelete;
    this.tvWechat = tvWechat;
    this.tvWechatNum = tvWechatNum;
    this.vLine = vLine;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's own layout_ attributes therefore get no layout params from
   * a parent, and the root is returned detached.
   */
  @NonNull
  public static ItemWinTheBidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinTheBidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. The return value stays the inflated root instead of parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_win_the_bid_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // root is added before bind runs, so a missing child view throws after the root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which holds every id looked up
   * below, not only one freshly inflated by inflate. If any id is absent, no binding is built.
   */
  @NonNull
  public static ItemWinTheBidLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out past the return
    // with id still holding the failed id, and the code after the block turns that id into the
    // error. Lookups run in this fixed order, so only the first missing view is reported. For
    // example, with tv_price and v_line both absent, bind stops at tv_price and never reaches
    // v_line.
    missingId: {
      id = R.id.cl_contact_information;
      // The generic result of findViewById is cast to the declared type at this assignment. A view
      // of another class under this id therefore throws ClassCastException here rather than
      // reaching the null check.
      ConstraintLayout clContactInformation = rootView.findViewById(id);
      if (clContactInformation == null) {
        break missingId;
      }

      // com.fw.timestore.R is the class imported as R, so the qualified and short forms used
      // across this method resolve to the same ids.
      id = com.fw.timestore.R.id.iv_avatar;
      TsImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // Like ivAvatar, ivIcon must be a TsImageView.
      TsImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_take_phone;
      ImageView ivTakePhone = rootView.findViewById(id);
      if (ivTakePhone == null) {
        break missingId;
      }

      id = R.id.iv_wechat_copy;
      ImageView ivWechatCopy = rootView.findViewById(id);
      if (ivWechatCopy == null) {
        break missingId;
      }

      id = R.id.ll_appeal_layout;
      LinearLayoutCompat llAppealLayout = rootView.findViewById(id);
      if (llAppealLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_start_layout;
      LinearLayoutCompat llNoStartLayout = rootView.findViewById(id);
      if (llNoStartLayout == null) {
        break missingId;
      }

      id = R.id.ll_started_layout;
      LinearLayoutCompat llStartedLayout = rootView.findViewById(id);
      if (llStartedLayout == null) {
        break missingId;
      }

      id = R.id.ll_starting_layout;
      LinearLayoutCompat llStartingLayout = rootView.findViewById(id);
      if (llStartingLayout == null) {
        break missingId;
      }

      id = R.id.ll_transfer_layout;
      LinearLayoutCompat llTransferLayout = rootView.findViewById(id);
      if (llTransferLayout == null) {
        break missingId;
      }

      id = R.id.tv_action_status;
      TextView tvActionStatus = rootView.findViewById(id);
      if (tvActionStatus == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_bidding_desc;
      TextView tvBiddingDesc = rootView.findViewById(id);
      if (tvBiddingDesc == null) {
        break missingId;
      }

      id = R.id.tv_bidding_status;
      TextView tvBiddingStatus = rootView.findViewById(id);
      if (tvBiddingStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_appeal;
      TextView tvCancelAppeal = rootView.findViewById(id);
      if (tvCancelAppeal == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = rootView.findViewById(id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_exercisable;
      TextView tvExercisable = rootView.findViewById(id);
      if (tvExercisable == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_tag;
      TextView tvPhoneTag = rootView.findViewById(id);
      if (tvPhoneTag == null) {
        break missingId;
      }

      id = R.id.tv_post_user;
      TextView tvPostUser = rootView.findViewById(id);
      if (tvPostUser == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share_personal;
      TextView tvSharePersonal = rootView.findViewById(id);
      if (tvSharePersonal == null) {
        break missingId;
      }

      id = R.id.tv_started_delete;
      TextView tvStartedDelete = rootView.findViewById(id);
      if (tvStartedDelete == null) {
        break missingId;
      }

      id = R.id.tv_started_share_personal;
      TextView tvStartedSharePersonal = rootView.findViewById(id);
      if (tvStartedSharePersonal == null) {
        break missingId;
      }

      id = R.id.tv_starting_completion;
      TextView tvStartingCompletion = rootView.findViewById(id);
      if (tvStartingCompletion == null) {
        break missingId;
      }

      id = R.id.tv_starting_delete;
      TextView tvStartingDelete = rootView.findViewById(id);
      if (tvStartingDelete == null) {
        break missingId;
      }

      id = R.id.tv_starting_expand;
      TextView tvStartingExpand = rootView.findViewById(id);
      if (tvStartingExpand == null) {
        break missingId;
      }

      id = R.id.tv_starting_share_personal;
      TextView tvStartingSharePersonal = rootView.findViewById(id);
      if (tvStartingSharePersonal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_cancel;
      TextView tvTransferCancel = rootView.findViewById(id);
      if (tvTransferCancel == null) {
        break missingId;
      }

      id = R.id.tv_transfer_delete;
      TextView tvTransferDelete = rootView.findViewById(id);
      if (tvTransferDelete == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_num;
      TextView tvWechatNum = rootView.findViewById(id);
      if (tvWechatNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Any view class under v_line passes, since only null is rejected.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new ItemWinTheBidLayoutBinding((ConstraintLayout) rootView, clContactInformation,
          ivAvatar, ivCopy, ivIcon, ivTakePhone, ivWechatCopy, llAppealLayout, llNoStartLayout,
          llStartedLayout, llStartingLayout, llTransferLayout, tvActionStatus, tvAppeal,
          tvBiddingDesc, tvBiddingStatus, tvCancelAppeal, tvContactInformation, tvEndTime,
          tvExercisable, tvExpand, tvName, tvPhoneNum, tvPhoneTag, tvPostUser, tvPrice,
          tvSharePersonal, tvStartedDelete, tvStartedSharePersonal, tvStartingCompletion,
          tvStartingDelete, tvStartingExpand, tvStartingSharePersonal, tvTitle, tvTransfer,
          tvTransferCancel, tvTransferDelete, tvWechat, tvWechatNum, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_price yields a message ending in the entry
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads are not forced
    // to handle it. A tree lacking any required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

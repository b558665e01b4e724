/*
 * Inflates or takes an existing item_my_auction view tree and holds its root plus 34 of its
 * children in final fields, so callers reach each view without repeated lookups. Both inflate
 * overloads end in bind, which finds every child by id under the given root and passes them all to
 * the private constructor. It stops at the first id it cannot find and throws instead of building
 * the object. The root must be a ConstraintLayout that contains all the ids; once built, the
 * object only holds the references and never changes the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ItemMyAuctionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding contract requires; it is the same view passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a child found by bind and is non-null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clCompletedLayout;

  @NonNull
  public final ConstraintLayout clContactInformation;

  @NonNull
  public final ConstraintLayout clStartingLayout;

  @NonNull
  public final CardView cvDeleteLayout;

  @NonNull
  public final TsImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TsImageView ivDelete;

  @NonNull
  public final TsImageView ivIcon;

  @NonNull
  public final TsImageView ivStartingIcon;

  @NonNull
  public final ImageView ivTakePhone;

  @NonNull
  public final ImageView ivWechatCopy;

  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  @NonNull
  public final TextView tvAuctionStatus;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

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
  public final TextView tvReason;

  @NonNull
  public final TextView tvSharePersonal;

  @NonNull
  public final TextView tvStartingPrice;

  @NonNull
  public final TextView tvStartingPriceStatus;

  @NonNull
  public final TextView tvStartingTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopLine;

  /**
   * Takes the root and the 34 children in the order bind passes them; adding a view means a field,
   * a parameter here, an assignment below and a lookup in bind, all in matching positions, because
   * many parameters share the type TextView and a swapped pair would still compile.
   */
  private ItemMyAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompletedLayout, @NonNull ConstraintLayout clContactInformation,
      @NonNull ConstraintLayout clStartingLayout, @NonNull CardView cvDeleteLayout,
      @NonNull TsImageView ivAvatar, @NonNull ImageView ivCopy, @NonNull TsImageView ivDelete,
      @NonNull TsImageView ivIcon, @NonNull TsImageView ivStartingIcon,
      @NonNull ImageView ivTakePhone, @NonNull ImageView ivWechatCopy,
      @NonNull LinearLayoutCompat llBottomLayout, @NonNull TextView tvAuctionStatus,
      @NonNull TextView tvContactInformation, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDelete, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvPhoneTag, @NonNull TextView tvPostUser,
      @NonNull TextView tvPrice, @NonNull TextView tvReason, @NonNull TextView tvSharePersonal,
      @NonNull TextView tvStartingPrice, @NonNull TextView tvStartingPriceStatus,
      @NonNull TextView tvStartingTitle, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat, @NonNull TextView tvWechatNum,
      @NonNull View vLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clCompletedLayout = clCompletedLayout;
    this.clContactInformation = clContactInformation;
    this.clStartingLayout = clStartingLayout;
    this.cvDeleteLayout = cvDeleteLayout;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivStartingIcon = ivStartingIcon;
    this.ivTakePhone = ivTakePhone;
    this.ivWechatCopy = ivWechatCopy;
    this.llBottomLayout = llBottomLayout;
    this.tvAuctionStatus = tvAuctionStatus;
    this.tvContactInformation = tvContactInformation;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneTag = tvPhoneTag;
    this.tvPostUser = tvPostUser;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvSharePersonal = tvSharePersonal;
    this.tvStartingPrice = tvStartingPrice;
    this.tvStartingPriceStatus = tvStartingPriceStatus;
    this.tvStartingTitle = tvStartingTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatNum = tvWechatNum;
    this.vLine = vLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMyAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent; the parent is still handed over so the
    // inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_my_auction, parent, false);
    // Attaching is done by hand after inflation; parent must then be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups start from the inflated root, not from parent, so only views inside
    // item_my_auction are found.
    return bind(root);
  }

  @NonNull
  public static ItemMyAuctionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump to the error path below; success returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // id is assigned before each findViewById so that, after a break, it still holds the id of
      // the view that was not found.
      id = R.id.cl_completed_layout;
      // findViewById checks rootView itself and then its descendants and gives null when nothing
      // matches; a view of another class under this id makes the assignment throw
      // ClassCastException.
      ConstraintLayout clCompletedLayout = rootView.findViewById(id);
      if (clCompletedLayout == null) {
        break missingId;
      }

      id = R.id.cl_contact_information;
      ConstraintLayout clContactInformation = rootView.findViewById(id);
      if (clContactInformation == null) {
        break missingId;
      }

      id = R.id.cl_starting_layout;
      ConstraintLayout clStartingLayout = rootView.findViewById(id);
      if (clStartingLayout == null) {
        break missingId;
      }

      id = R.id.cv_delete_layout;
      CardView cvDeleteLayout = rootView.findViewById(id);
      if (cvDeleteLayout == null) {
        break missingId;
      }

      // This id, and those for tv_end_time, tv_name, tv_price, tv_status, tv_time, tv_title and
      // tv_wechat, is read from uni.UNIB925A73.R instead of the imported R; the lookup works the
      // same either way as long as the value equals the id set on the view.
      id = uni.UNIB925A73.R.id.iv_avatar;
      TsImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TsImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      TsImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_starting_icon;
      TsImageView ivStartingIcon = rootView.findViewById(id);
      if (ivStartingIcon == null) {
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

      id = R.id.ll_bottom_layout;
      LinearLayoutCompat llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_auction_status;
      TextView tvAuctionStatus = rootView.findViewById(id);
      if (tvAuctionStatus == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = rootView.findViewById(id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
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

      id = uni.UNIB925A73.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_share_personal;
      TextView tvSharePersonal = rootView.findViewById(id);
      if (tvSharePersonal == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      TextView tvStartingPrice = rootView.findViewById(id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      id = R.id.tv_starting_price_status;
      TextView tvStartingPriceStatus = rootView.findViewById(id);
      if (tvStartingPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_starting_title;
      TextView tvStartingTitle = rootView.findViewById(id);
      if (tvStartingTitle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      id = uni.UNIB925A73.R.id.tv_wechat;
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
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; the cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new ItemMyAuctionBinding((ConstraintLayout) rootView, clCompletedLayout,
          clContactInformation, clStartingLayout, cvDeleteLayout, ivAvatar, ivCopy, ivDelete,
          ivIcon, ivStartingIcon, ivTakePhone, ivWechatCopy, llBottomLayout, tvAuctionStatus,
          tvContactInformation, tvCurrentPrice, tvDelete, tvEndTime, tvName, tvPhoneNum, tvPhoneTag,
          tvPostUser, tvPrice, tvReason, tvSharePersonal, tvStartingPrice, tvStartingPriceStatus,
          tvStartingTitle, tvStatus, tvTime, tvTitle, tvWechat, tvWechatNum, vLine, vTopLine);
    }
    // Turns the int held at the break into a package:type/entry name; for example, if
    // cl_completed_layout is found but cl_contact_information is not, id still holds
    // R.id.cl_contact_information and the name ends in id/cl_contact_information.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException at bind time, so a layout that drops
    // or renames one of these ids fails at once instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated group chat settings layout and gives typed, non-null references to its
 * buttons, rows, switches, images and text views. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on a view tree that is already
 * inflated. bind looks up every view by ID inside the root. It stops at the first one that is
 * absent and throws a NullPointerException naming that ID; otherwise it hands all of them to the
 * private constructor. The resulting object only holds references and changes no view.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances come only from bind, so an existing binding means every view it names was found under
 * one LinearLayout root when bind ran.
 */
public final class ActivityGroupChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so callers can read and configure
   * these views but cannot reassign which view a field refers to.
   */
  @NonNull
  public final Button btnGroupChatDissolve;

  @NonNull
  public final Button btnGroupChatExit;

  @NonNull
  public final RelativeLayout chatSettingGroupAtLayout;

  @NonNull
  public final ImageView ivGroupChatSettingBack;

  @NonNull
  public final ImageView ivGroupChatSettingFive;

  @NonNull
  public final ImageView ivGroupChatSettingFour;

  @NonNull
  public final ImageView ivGroupChatSettingOne;

  @NonNull
  public final ImageView ivGroupChatSettingSix;

  @NonNull
  public final ImageView ivGroupChatSettingThree;

  @NonNull
  public final ImageView ivGroupChatSettingTwo;

  @NonNull
  public final ImageView ivManageInto;

  @NonNull
  public final ImageView ivMembersAdd;

  @NonNull
  public final ImageView ivMembersRemove;

  @NonNull
  public final TextView manageNoRead;

  @NonNull
  public final RelativeLayout rlAllMute;

  @NonNull
  public final RelativeLayout rlChatGroupClear;

  @NonNull
  public final RelativeLayout rlChatGroupCode;

  @NonNull
  public final RelativeLayout rlChatGroupIcon;

  @NonNull
  public final RelativeLayout rlChatGroupManage;

  @NonNull
  public final RelativeLayout rlChatGroupMembers;

  @NonNull
  public final RelativeLayout rlChatGroupName;

  @NonNull
  public final RelativeLayout rlChatGroupNick;

  @NonNull
  public final RelativeLayout rlChatGroupNotice;

  @NonNull
  public final RelativeLayout rlChatGroupSearch;

  @NonNull
  public final RelativeLayout rlNotice;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the passed root view and uses
   * it for both parameters; it is not a separate child looked up by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Switch swChatGroupAt;

  @NonNull
  public final Switch swChatGroupMessage;

  @NonNull
  public final Switch swGroupChatTopping;

  @NonNull
  public final Switch swGroupMute;

  @NonNull
  public final TextView tvGroupChatNotice;

  /**
   * Typed as ImageView despite its prefix, so code using it sets images on it, not text.
   */
  @NonNull
  public final ImageView tvGroupChatSettingIcon;

  @NonNull
  public final TextView tvGroupChatSettingName;

  @NonNull
  public final TextView tvGroupChatSettingNick;

  @NonNull
  public final TextView tvGroupChatSettingNumber;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNick;

  /**
   * Private so that instances come only through bind, which has already rejected null for every
   * view; the constructor only stores the references and does no checking of its own.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGroupChatDissolve, @NonNull Button btnGroupChatExit,
      @NonNull RelativeLayout chatSettingGroupAtLayout, @NonNull ImageView ivGroupChatSettingBack,
      @NonNull ImageView ivGroupChatSettingFive, @NonNull ImageView ivGroupChatSettingFour,
      @NonNull ImageView ivGroupChatSettingOne, @NonNull ImageView ivGroupChatSettingSix,
      @NonNull ImageView ivGroupChatSettingThree, @NonNull ImageView ivGroupChatSettingTwo,
      @NonNull ImageView ivManageInto, @NonNull ImageView ivMembersAdd,
      @NonNull ImageView ivMembersRemove, @NonNull TextView manageNoRead,
      @NonNull RelativeLayout rlAllMute, @NonNull RelativeLayout rlChatGroupClear,
      @NonNull RelativeLayout rlChatGroupCode, @NonNull RelativeLayout rlChatGroupIcon,
      @NonNull RelativeLayout rlChatGroupManage, @NonNull RelativeLayout rlChatGroupMembers,
      @NonNull RelativeLayout rlChatGroupName, @NonNull RelativeLayout rlChatGroupNick,
      @NonNull RelativeLayout rlChatGroupNotice, @NonNull RelativeLayout rlChatGroupSearch,
      @NonNull RelativeLayout rlNotice, @NonNull LinearLayout root, @NonNull Switch swChatGroupAt,
      @NonNull Switch swChatGroupMessage, @NonNull Switch swGroupChatTopping,
      @NonNull Switch swGroupMute, @NonNull TextView tvGroupChatNotice,
      @NonNull ImageView tvGroupChatSettingIcon, @NonNull TextView tvGroupChatSettingName,
      @NonNull TextView tvGroupChatSettingNick, @NonNull TextView tvGroupChatSettingNumber,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNick) {
    this.rootView = rootView;
    this.btnGroupChatDissolve = btnGroupChatDissolve;
    this.btnGroupChatExit = btnGroupChatExit;
    this.chatSettingGroupAtLayout = chatSettingGroupAtLayout;
    this.ivGroupChatSettingBack = ivGroupChatSettingBack;
    this.ivGroupChatSettingFive = ivGroupChatSettingFive;
    this.ivGroupChatSettingFour = ivGroupChatSettingFour;
    this.ivGroupChatSettingOne = ivGroupChatSettingOne;
    this.ivGroupChatSettingSix = ivGroupChatSettingSix;
    this.ivGroupChatSettingThree = ivGroupChatSettingThree;
    this.ivGroupChatSettingTwo = ivGroupChatSettingTwo;
    this.ivManageInto = ivManageInto;
    this.ivMembersAdd = ivMembersAdd;
    this.ivMembersRemove = ivMembersRemove;
    this.manageNoRead = manageNoRead;
    this.rlAllMute = rlAllMute;
    this.rlChatGroupClear = rlChatGroupClear;
    this.rlChatGroupCode = rlChatGroupCode;
    this.rlChatGroupIcon = rlChatGroupIcon;
    this.rlChatGroupManage = rlChatGroupManage;
    this.rlChatGroupMembers = rlChatGroupMembers;
    this.rlChatGroupName = rlChatGroupName;
    this.rlChatGroupNick = rlChatGroupNick;
    this.rlChatGroupNotice = rlChatGroupNotice;
    this.rlChatGroupSearch = rlChatGroupSearch;
    this.rlNotice = rlNotice;
    this.root = root;
    this.swChatGroupAt = swChatGroupAt;
    this.swChatGroupMessage = swChatGroupMessage;
    this.swGroupChatTopping = swGroupChatTopping;
    this.swGroupMute = swGroupMute;
    this.tvGroupChatNotice = tvGroupChatNotice;
    this.tvGroupChatSettingIcon = tvGroupChatSettingIcon;
    this.tvGroupChatSettingName = tvGroupChatSettingName;
    this.tvGroupChatSettingNick = tvGroupChatSettingNick;
    this.tvGroupChatSettingNumber = tvGroupChatSettingNumber;
    this.tvGroupName = tvGroupName;
    this.tvGroupNick = tvGroupNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout attributes from the XML are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still lets
    // the inflater build LayoutParams for the root, and inflate then returns the new root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    // Attaching is done separately here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root, not from the parent, so only views inside this
    // layout are searched.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break skips the return at the end of this labeled block and falls through to the
    // exception below, so the throw runs only when a view is missing. Lookups run in field order
    // and stop at the first failure, so only one ID is ever reported. For example, if both
    // iv_members_add and rl_notice were absent, only iv_members_add would be named.
    missingId: {
      // Each ID is assigned before its lookup; moving an assignment after the null check would
      // make the message name the previous view instead.
      id = uni.UNIB925A73.R.id.btn_group_chat_dissolve;
      Button btnGroupChatDissolve = rootView.findViewById(uni.UNIB925A73.R.id.btn_group_chat_dissolve);
      if (btnGroupChatDissolve == null) {
        break missingId;
      }

      // If this view is absent, id already holds btn_group_chat_exit's ID, findViewById returns
      // null, and the break leaves the block, discarding the button found just above.
      id = uni.UNIB925A73.R.id.btn_group_chat_exit;
      Button btnGroupChatExit = rootView.findViewById(uni.UNIB925A73.R.id.btn_group_chat_exit);
      if (btnGroupChatExit == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.chat_setting_group_at_layout;
      RelativeLayout chatSettingGroupAtLayout = rootView.findViewById(uni.UNIB925A73.R.id.chat_setting_group_at_layout);
      if (chatSettingGroupAtLayout == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_group_chat_setting_back;
      ImageView ivGroupChatSettingBack = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_chat_setting_back);
      if (ivGroupChatSettingBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_group_chat_setting_five;
      ImageView ivGroupChatSettingFive = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_chat_setting_five);
      if (ivGroupChatSettingFive == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_group_chat_setting_four;
      ImageView ivGroupChatSettingFour = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_chat_setting_four);
      if (ivGroupChatSettingFour == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_group_chat_setting_one;
      ImageView ivGroupChatSettingOne = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_chat_setting_one);
      if (ivGroupChatSettingOne == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_group_chat_setting_six;
      ImageView ivGroupChatSettingSix = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_chat_setting_six);
      if (ivGroupChatSettingSix == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_group_chat_setting_three;
      ImageView ivGroupChatSettingThree = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_chat_setting_three);
      if (ivGroupChatSettingThree == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_group_chat_setting_two;
      ImageView ivGroupChatSettingTwo = rootView.findViewById(uni.UNIB925A73.R.id.iv_group_chat_setting_two);
      if (ivGroupChatSettingTwo == null) {
        break missingId;
      }

      // This lookup and a few others below use com.fw.timestore.R rather than uni.UNIB925A73.R. In
      // each case the recorded ID comes from the same class as the lookup, so the reported name
      // matches the ID actually searched for.
      id = R.id.iv_manage_into;
      ImageView ivManageInto = rootView.findViewById(R.id.iv_manage_into);
      if (ivManageInto == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_members_add;
      ImageView ivMembersAdd = rootView.findViewById(uni.UNIB925A73.R.id.iv_members_add);
      if (ivMembersAdd == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_members_remove;
      ImageView ivMembersRemove = rootView.findViewById(uni.UNIB925A73.R.id.iv_members_remove);
      if (ivMembersRemove == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.manage_no_read;
      TextView manageNoRead = rootView.findViewById(uni.UNIB925A73.R.id.manage_no_read);
      if (manageNoRead == null) {
        break missingId;
      }

      id = R.id.rl_all_mute;
      RelativeLayout rlAllMute = rootView.findViewById(R.id.rl_all_mute);
      if (rlAllMute == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_clear;
      RelativeLayout rlChatGroupClear = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_clear);
      if (rlChatGroupClear == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_code;
      RelativeLayout rlChatGroupCode = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_code);
      if (rlChatGroupCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_icon;
      RelativeLayout rlChatGroupIcon = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_icon);
      if (rlChatGroupIcon == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_manage;
      RelativeLayout rlChatGroupManage = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_manage);
      if (rlChatGroupManage == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_members;
      RelativeLayout rlChatGroupMembers = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_members);
      if (rlChatGroupMembers == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_name;
      RelativeLayout rlChatGroupName = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_name);
      if (rlChatGroupName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_nick;
      RelativeLayout rlChatGroupNick = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_nick);
      if (rlChatGroupNick == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_notice;
      RelativeLayout rlChatGroupNotice = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_notice);
      if (rlChatGroupNotice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_group_search;
      RelativeLayout rlChatGroupSearch = rootView.findViewById(uni.UNIB925A73.R.id.rl_chat_group_search);
      if (rlChatGroupSearch == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(R.id.rl_notice);
      if (rlNotice == null) {
        break missingId;
      }

      // Cast directly, not looked up. A root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view NullPointerException, and only after every
      // lookup above has succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = uni.UNIB925A73.R.id.sw_chat_group_at;
      Switch swChatGroupAt = rootView.findViewById(uni.UNIB925A73.R.id.sw_chat_group_at);
      if (swChatGroupAt == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.sw_chat_group_message;
      Switch swChatGroupMessage = rootView.findViewById(uni.UNIB925A73.R.id.sw_chat_group_message);
      if (swChatGroupMessage == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.sw_group_chat_topping;
      Switch swGroupChatTopping = rootView.findViewById(uni.UNIB925A73.R.id.sw_group_chat_topping);
      if (swGroupChatTopping == null) {
        break missingId;
      }

      id = R.id.sw_group_mute;
      Switch swGroupMute = rootView.findViewById(R.id.sw_group_mute);
      if (swGroupMute == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_group_chat_notice;
      TextView tvGroupChatNotice = rootView.findViewById(uni.UNIB925A73.R.id.tv_group_chat_notice);
      if (tvGroupChatNotice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_group_chat_setting_icon;
      ImageView tvGroupChatSettingIcon = rootView.findViewById(uni.UNIB925A73.R.id.tv_group_chat_setting_icon);
      if (tvGroupChatSettingIcon == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_group_chat_setting_name;
      TextView tvGroupChatSettingName = rootView.findViewById(uni.UNIB925A73.R.id.tv_group_chat_setting_name);
      if (tvGroupChatSettingName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_group_chat_setting_nick;
      TextView tvGroupChatSettingNick = rootView.findViewById(uni.UNIB925A73.R.id.tv_group_chat_setting_nick);
      if (tvGroupChatSettingNick == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_group_chat_setting_number;
      TextView tvGroupChatSettingNumber = rootView.findViewById(uni.UNIB925A73.R.id.tv_group_chat_setting_number);
      if (tvGroupChatSettingNumber == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_nick;
      // Last lookup. If it fails, every earlier view was found and the message names
      // tv_group_nick.
      TextView tvGroupNick = rootView.findViewById(R.id.tv_group_nick);
      if (tvGroupNick == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly: many share a type, so a swap would still compile
      // but bind the wrong view to a field.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, btnGroupChatDissolve,
          btnGroupChatExit, chatSettingGroupAtLayout, ivGroupChatSettingBack, ivGroupChatSettingFive,
          ivGroupChatSettingFour, ivGroupChatSettingOne, ivGroupChatSettingSix,
          ivGroupChatSettingThree, ivGroupChatSettingTwo, ivManageInto, ivMembersAdd,
          ivMembersRemove, manageNoRead, rlAllMute, rlChatGroupClear, rlChatGroupCode,
          rlChatGroupIcon, rlChatGroupManage, rlChatGroupMembers, rlChatGroupName, rlChatGroupNick,
          rlChatGroupNotice, rlChatGroupSearch, rlNotice, root, swChatGroupAt, swChatGroupMessage,
          swGroupChatTopping, swGroupMute, tvGroupChatNotice, tvGroupChatSettingIcon,
          tvGroupChatSettingName, tvGroupChatSettingNick, tvGroupChatSettingNumber, tvGroupName,
          tvGroupNick);
    }
    // getResourceName turns the recorded integer ID into its full name in package:type/entry form.
    // For example, a failed btn_group_chat_exit lookup yields a message ending in
    // id/btn_group_chat_exit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's non-null result always backed by a
    // complete set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

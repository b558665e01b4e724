/*
 * Binds the activity_person_chat_setting layout and exposes twenty-two of its views as typed final
 * fields: one Button, two ImageViews, nine RelativeLayouts, four Switches and six TextViews. An
 * instance comes from inflate, which builds the tree and passes it to bind, or from bind called
 * directly on an existing tree whose root is a LinearLayout. bind looks up the views one by one in
 * declaration order and calls the private constructor only when every lookup has succeeded. If a
 * lookup fails, no object is created and a NullPointerException reports the resource name of the
 * first missing view.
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
 * All fields are final and set only by the private constructor, so a binding never changes which
 * views it points to.
 */
public final class ActivityPersonChatSettingBinding implements ViewBinding {
  /**
   * The root is the view handed to bind, cast to LinearLayout; getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPersonChatSend;

  @NonNull
  public final ImageView ivPersonChatSettingBack;

  @NonNull
  public final ImageView ivPersonChatSettingIcon;

  /**
   * Each RelativeLayout field is cast in bind; if the layout put one of these IDs on another
   * widget type, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlChatBlock;

  @NonNull
  public final RelativeLayout rlChatPersonSearch;

  @NonNull
  public final RelativeLayout rlChatSearchClear;

  @NonNull
  public final RelativeLayout rlChatStop;

  @NonNull
  public final RelativeLayout rlChatTopping;

  @NonNull
  public final RelativeLayout rlDisturb;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInto;

  /**
   * The rr prefix follows the layout ID rr_person_chat_note that bind looks up, not the rl prefix
   * of the neighbouring fields.
   */
  @NonNull
  public final RelativeLayout rrPersonChatNote;

  /**
   * setChecked on any of these Switch fields notifies an attached OnCheckedChangeListener when the
   * state changes, so setting a state after attaching a listener also runs that listener.
   */
  @NonNull
  public final Switch swChatBlock;

  @NonNull
  public final Switch swChatMessage;

  @NonNull
  public final Switch swChatStop;

  @NonNull
  public final Switch swChatTopping;

  @NonNull
  public final TextView tvPersonChatSettingDesc;

  @NonNull
  public final TextView tvPersonChatSettingGroupNick;

  @NonNull
  public final TextView tvPersonChatSettingName;

  @NonNull
  public final TextView tvPersonChatSettingNick;

  @NonNull
  public final TextView tvPersonChatSettingNote;

  @NonNull
  public final TextView tvRemarkName;

  /**
   * Twenty-three parameters, many of the same type: the argument order in bind must match this
   * list exactly, because swapping two RelativeLayouts or two TextViews still compiles but binds
   * the wrong views to the fields.
   */
  private ActivityPersonChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPersonChatSend, @NonNull ImageView ivPersonChatSettingBack,
      @NonNull ImageView ivPersonChatSettingIcon, @NonNull RelativeLayout rlChatBlock,
      @NonNull RelativeLayout rlChatPersonSearch, @NonNull RelativeLayout rlChatSearchClear,
      @NonNull RelativeLayout rlChatStop, @NonNull RelativeLayout rlChatTopping,
      @NonNull RelativeLayout rlDisturb, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlInto, @NonNull RelativeLayout rrPersonChatNote,
      @NonNull Switch swChatBlock, @NonNull Switch swChatMessage, @NonNull Switch swChatStop,
      @NonNull Switch swChatTopping, @NonNull TextView tvPersonChatSettingDesc,
      @NonNull TextView tvPersonChatSettingGroupNick, @NonNull TextView tvPersonChatSettingName,
      @NonNull TextView tvPersonChatSettingNick, @NonNull TextView tvPersonChatSettingNote,
      @NonNull TextView tvRemarkName) {
    this.rootView = rootView;
    this.btnPersonChatSend = btnPersonChatSend;
    this.ivPersonChatSettingBack = ivPersonChatSettingBack;
    this.ivPersonChatSettingIcon = ivPersonChatSettingIcon;
    this.rlChatBlock = rlChatBlock;
    this.rlChatPersonSearch = rlChatPersonSearch;
    this.rlChatSearchClear = rlChatSearchClear;
    this.rlChatStop = rlChatStop;
    this.rlChatTopping = rlChatTopping;
    this.rlDisturb = rlDisturb;
    this.rlInfo = rlInfo;
    this.rlInto = rlInto;
    this.rrPersonChatNote = rrPersonChatNote;
    this.swChatBlock = swChatBlock;
    this.swChatMessage = swChatMessage;
    this.swChatStop = swChatStop;
    this.swChatTopping = swChatTopping;
    this.tvPersonChatSettingDesc = tvPersonChatSettingDesc;
    this.tvPersonChatSettingGroupNick = tvPersonChatSettingGroupNick;
    this.tvPersonChatSettingName = tvPersonChatSettingName;
    this.tvPersonChatSettingNick = tvPersonChatSettingNick;
    this.tvPersonChatSettingNote = tvPersonChatSettingNote;
    this.tvRemarkName = tvRemarkName;
  }

  /**
   * Returns the stored root, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a parent and stays unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.activity_person_chat_setting, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonChatSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // Each lookup assigns id before calling findViewById, so a break leaves id naming the view
    // that was not found. For example, if rl_into is absent, the block exits with id equal to
    // R.id.rl_into, and none of the lookups from rr_person_chat_note onward run.
    missingId: {
      // Most IDs here come from uni.UNIB925A73.R; rl_into, sw_chat_stop,
      // tv_person_chat_setting_desc and tv_remark_name use the imported R. A lookup succeeds only
      // if a view in the tree carries that exact integer.
      id = uni.UNIB925A73.R.id.btn_person_chat_send;
      // findViewById searches rootView and all its descendants, so a view nested at any depth with
      // this ID is found.
      Button btnPersonChatSend = (Button) rootView.findViewById(id);
      if (btnPersonChatSend == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_person_chat_setting_back;
      ImageView ivPersonChatSettingBack = (ImageView) rootView.findViewById(id);
      if (ivPersonChatSettingBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_person_chat_setting_icon;
      ImageView ivPersonChatSettingIcon = (ImageView) rootView.findViewById(id);
      if (ivPersonChatSettingIcon == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_block;
      RelativeLayout rlChatBlock = (RelativeLayout) rootView.findViewById(id);
      if (rlChatBlock == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_person_search;
      RelativeLayout rlChatPersonSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlChatPersonSearch == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_search_clear;
      RelativeLayout rlChatSearchClear = (RelativeLayout) rootView.findViewById(id);
      if (rlChatSearchClear == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_stop;
      RelativeLayout rlChatStop = (RelativeLayout) rootView.findViewById(id);
      if (rlChatStop == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_chat_topping;
      RelativeLayout rlChatTopping = (RelativeLayout) rootView.findViewById(id);
      if (rlChatTopping == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_disturb;
      RelativeLayout rlDisturb = (RelativeLayout) rootView.findViewById(id);
      if (rlDisturb == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_info;
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_into;
      RelativeLayout rlInto = (RelativeLayout) rootView.findViewById(id);
      if (rlInto == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rr_person_chat_note;
      RelativeLayout rrPersonChatNote = (RelativeLayout) rootView.findViewById(id);
      if (rrPersonChatNote == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.sw_chat_block;
      // The cast to Switch throws ClassCastException if this ID belongs to a widget of another
      // type, before any null check can report it.
      Switch swChatBlock = (Switch) rootView.findViewById(id);
      if (swChatBlock == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.sw_chat_message;
      Switch swChatMessage = (Switch) rootView.findViewById(id);
      if (swChatMessage == null) {
        break missingId;
      }

      id = R.id.sw_chat_stop;
      Switch swChatStop = (Switch) rootView.findViewById(id);
      if (swChatStop == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.sw_chat_topping;
      Switch swChatTopping = (Switch) rootView.findViewById(id);
      if (swChatTopping == null) {
        break missingId;
      }

      id = R.id.tv_person_chat_setting_desc;
      TextView tvPersonChatSettingDesc = (TextView) rootView.findViewById(id);
      if (tvPersonChatSettingDesc == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_person_chat_setting_group_nick;
      TextView tvPersonChatSettingGroupNick = (TextView) rootView.findViewById(id);
      if (tvPersonChatSettingGroupNick == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_person_chat_setting_name;
      TextView tvPersonChatSettingName = (TextView) rootView.findViewById(id);
      if (tvPersonChatSettingName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_person_chat_setting_nick;
      TextView tvPersonChatSettingNick = (TextView) rootView.findViewById(id);
      if (tvPersonChatSettingNick == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_person_chat_setting_note;
      TextView tvPersonChatSettingNote = (TextView) rootView.findViewById(id);
      if (tvPersonChatSettingNote == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = (TextView) rootView.findViewById(id);
      if (tvRemarkName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to LinearLayout only
      // here, after all twenty-two lookups, so a root of another type fails with
      // ClassCastException.
      return new ActivityPersonChatSettingBinding((LinearLayout) rootView, btnPersonChatSend,
          ivPersonChatSettingBack, ivPersonChatSettingIcon, rlChatBlock, rlChatPersonSearch,
          rlChatSearchClear, rlChatStop, rlChatTopping, rlDisturb, rlInfo, rlInto,
          rrPersonChatNote, swChatBlock, swChatMessage, swChatStop, swChatTopping,
          tvPersonChatSettingDesc, tvPersonChatSettingGroupNick, tvPersonChatSettingName,
          tvPersonChatSettingNick, tvPersonChatSettingNote, tvRemarkName);
    }
    // getResourceName turns the stored ID into its package:type/name form for the message; an ID
    // these resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

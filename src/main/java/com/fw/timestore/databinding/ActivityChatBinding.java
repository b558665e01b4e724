/*
 * Binds the chat screen's layout to typed view references. inflate builds the view tree from the
 * activity_chat layout and hands its root to bind. bind looks up each required child by ID and
 * passes them all to the private constructor. The resulting object keeps one final field per view
 * plus the root, so callers reach views without calling findViewById themselves. Binding fails
 * fast: if a required view is absent, bind throws with that view's resource name instead of
 * returning a partly filled object.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.fw.timestore.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Holds nothing but view references, set once at construction. The layout root must be a
 * ConstraintLayout, since bind casts it to that type and the constructor and getRoot are typed
 * that way.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same object for this field and
   * for rootView, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Every public view field is assigned once in the constructor. Because instances are only built
   * by bind after each lookup succeeded, none of these fields is null.
   */
  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final ConstraintLayout choiceView;

  @NonNull
  public final LinearLayout curtain;

  @NonNull
  public final RelativeLayout emojiKeyboard;

  @NonNull
  public final SmartTabLayout emojiTabs;

  @NonNull
  public final ViewPager emojiViewpager;

  @NonNull
  public final EmojiEditText etEmoji;

  @NonNull
  public final FrameLayout flAudio;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAtTips;

  @NonNull
  public final LinearLayout llBackBottom;

  @NonNull
  public final LinearLayoutCompat llBottomInput;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEditBtn;

  @NonNull
  public final RelativeLayout llIconMsg;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNewMsgTips;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llRetransmission;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlAudio;

  /**
   * Filled from the cast of the root in bind, not from an ID lookup. It is therefore the very view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAtTips;

  @NonNull
  public final TextView tvBackBottom;

  @NonNull
  public final TextView tvGroupMuteTips;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsgTips;

  @NonNull
  public final TextView tvPreRecording;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final TextView tvRecordingTip;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvToInfo;

  /**
   * Private, so bind is the only way to get an instance; that is what backs the NonNull promise on
   * each field. Many parameters share a type (over twenty ImageView, LinearLayout and TextView
   * slots), so arguments swapped in the call from bind would still compile and silently bind the
   * wrong views.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageButton backspace,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnOk,
      @NonNull ConstraintLayout choiceView, @NonNull LinearLayout curtain,
      @NonNull RelativeLayout emojiKeyboard, @NonNull SmartTabLayout emojiTabs,
      @NonNull ViewPager emojiViewpager, @NonNull EmojiEditText etEmoji,
      @NonNull FrameLayout flAudio, @NonNull LinearLayout inputView,
      @NonNull ImageView ivAudioDelete, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivEmoji, @NonNull ImageView ivMic,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivRed, @NonNull ImageView ivReplyClose,
      @NonNull ImageView ivSend, @NonNull ImageView ivSetting, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAtTips, @NonNull LinearLayout llBackBottom,
      @NonNull LinearLayoutCompat llBottomInput, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEditBtn,
      @NonNull RelativeLayout llIconMsg, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llNewMsgTips, @NonNull LinearLayout llRecording,
      @NonNull LinearLayout llReplay, @NonNull LinearLayout llRetransmission,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlAudio,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull LinearLayout tabContainer, @NonNull RelativeLayout title, @NonNull TextView tvAtTips,
      @NonNull TextView tvBackBottom, @NonNull TextView tvGroupMuteTips,
      @NonNull TextView tvMemberVip, @NonNull TextView tvName, @NonNull TextView tvNewMsgTips,
      @NonNull TextView tvPreRecording, @NonNull TextView tvRecordingTime,
      @NonNull TextView tvRecordingTip, @NonNull TextView tvReplyContent,
      @NonNull TextView tvToInfo) {
    // Plain reference assignments with no checks. Nullness is guaranteed by bind, not here.
    this.rootView_ = rootView_;
    this.backspace = backspace;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.choiceView = choiceView;
    this.curtain = curtain;
    this.emojiKeyboard = emojiKeyboard;
    this.emojiTabs = emojiTabs;
    this.emojiViewpager = emojiViewpager;
    this.etEmoji = etEmoji;
    this.flAudio = flAudio;
    this.inputView = inputView;
    this.ivAudioDelete = ivAudioDelete;
    this.ivBack = ivBack;
    this.ivCompetition = ivCompetition;
    this.ivEmoji = ivEmoji;
    this.ivMic = ivMic;
    this.ivPhoto = ivPhoto;
    this.ivRed = ivRed;
    this.ivReplyClose = ivReplyClose;
    this.ivSend = ivSend;
    this.ivSetting = ivSetting;
    this.ivVideo = ivVideo;
    this.llAtTips = llAtTips;
    this.llBackBottom = llBackBottom;
    this.llBottomInput = llBottomInput;
    this.llCollect = llCollect;
    this.llDelete = llDelete;
    this.llEditBtn = llEditBtn;
    this.llIconMsg = llIconMsg;
    this.llInput = llInput;
    this.llNewMsgTips = llNewMsgTips;
    this.llRecording = llRecording;
    this.llReplay = llReplay;
    this.llRetransmission = llRetransmission;
    this.refresh = refresh;
    this.rlAudio = rlAudio;
    this.rootView = rootView;
    this.rvList = rvList;
    this.tabContainer = tabContainer;
    this.title = title;
    this.tvAtTips = tvAtTips;
    this.tvBackBottom = tvBackBottom;
    this.tvGroupMuteTips = tvGroupMuteTips;
    this.tvMemberVip = tvMemberVip;
    this.tvName = tvName;
    this.tvNewMsgTips = tvNewMsgTips;
    this.tvPreRecording = tvPreRecording;
    this.tvRecordingTime = tvRecordingTime;
    this.tvRecordingTip = tvRecordingTip;
    this.tvReplyContent = tvReplyContent;
    this.tvToInfo = tvToInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed as the first constructor argument, the one an
    // activity would pass to setContentView.
    return rootView_;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The inflater then has no parent from which to build layout params
    // for the root, so the root's own layout size attributes are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent is still
    // used to build the root's layout params, and attaching is done separately below so that bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so a layout missing a required view fails
    // here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is written before every lookup so that, after a break, it still holds the ID of the
      // view that was not found and the error can name it.
      id = uni.UNIB925A73.R.id.backspace;
      ImageButton backspace = rootView.findViewById(id);
      if (backspace == null) {
        // Leaves the labelled block at once; the lookups after this one are skipped and control
        // goes to the error path below the block.
        break missingId;
      }

      id = uni.UNIB925A73.R.id.btn_cancel;
      ImageButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.btn_ok;
      ImageButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.choice_view;
      ConstraintLayout choiceView = rootView.findViewById(id);
      if (choiceView == null) {
        break missingId;
      }

      // This ID comes from the app's own R class, while most others come from uni.UNIB925A73.R.
      // Both are plain int constants here and are looked up in the same way.
      id = R.id.curtain;
      LinearLayout curtain = rootView.findViewById(id);
      if (curtain == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_keyboard;
      RelativeLayout emojiKeyboard = rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_tabs;
      // findViewById infers its return type from the variable, so a view with this ID but of
      // another class throws ClassCastException on assignment rather than taking the missing-ID
      // path.
      SmartTabLayout emojiTabs = rootView.findViewById(id);
      if (emojiTabs == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_viewpager;
      ViewPager emojiViewpager = rootView.findViewById(id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_emoji;
      EmojiEditText etEmoji = rootView.findViewById(id);
      if (etEmoji == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.fl_audio;
      FrameLayout flAudio = rootView.findViewById(id);
      if (flAudio == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.input_view;
      LinearLayout inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_audio_delete;
      ImageView ivAudioDelete = rootView.findViewById(id);
      if (ivAudioDelete == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_reply_close;
      ImageView ivReplyClose = rootView.findViewById(id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_at_tips;
      LinearLayout llAtTips = rootView.findViewById(id);
      if (llAtTips == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_back_bottom;
      LinearLayout llBackBottom = rootView.findViewById(id);
      if (llBackBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_input;
      LinearLayoutCompat llBottomInput = rootView.findViewById(id);
      if (llBottomInput == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_edit_btn;
      LinearLayout llEditBtn = rootView.findViewById(id);
      if (llEditBtn == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_icon_msg;
      RelativeLayout llIconMsg = rootView.findViewById(id);
      if (llIconMsg == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_new_msg_tips;
      LinearLayout llNewMsgTips = rootView.findViewById(id);
      if (llNewMsgTips == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_recording;
      LinearLayout llRecording = rootView.findViewById(id);
      if (llRecording == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_replay;
      LinearLayout llReplay = rootView.findViewById(id);
      if (llReplay == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_retransmission;
      LinearLayout llRetransmission = rootView.findViewById(id);
      if (llRetransmission == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. If it is not a ConstraintLayout,
      // ClassCastException is thrown before the remaining IDs are checked. For example, a layout
      // that also lacks rv_list reports the cast failure, not the missing rv_list.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants, so nesting depth does not matter.
      // Only a view with this ID somewhere in the tree does.
      id = uni.UNIB925A73.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_at_tips;
      TextView tvAtTips = rootView.findViewById(id);
      if (tvAtTips == null) {
        break missingId;
      }

      id = R.id.tv_back_bottom;
      TextView tvBackBottom = rootView.findViewById(id);
      if (tvBackBottom == null) {
        break missingId;
      }

      id = R.id.tv_group_mute_tips;
      TextView tvGroupMuteTips = rootView.findViewById(id);
      if (tvGroupMuteTips == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(id);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_new_msg_tips;
      TextView tvNewMsgTips = rootView.findViewById(id);
      if (tvNewMsgTips == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_pre_recording;
      TextView tvPreRecording = rootView.findViewById(id);
      if (tvPreRecording == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_recording_time;
      TextView tvRecordingTime = rootView.findViewById(id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_recording_tip;
      TextView tvRecordingTip = rootView.findViewById(id);
      if (tvRecordingTip == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_to_info;
      TextView tvToInfo = rootView.findViewById(id);
      if (tvToInfo == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly. The
      // root appears twice: once cast for rootView_ and once as root for the public rootView
      // field.
      return new ActivityChatBinding((ConstraintLayout) rootView, backspace, btnCancel, btnOk,
          choiceView, curtain, emojiKeyboard, emojiTabs, emojiViewpager, etEmoji, flAudio,
          inputView, ivAudioDelete, ivBack, ivCompetition, ivEmoji, ivMic, ivPhoto, ivRed,
          ivReplyClose, ivSend, ivSetting, ivVideo, llAtTips, llBackBottom, llBottomInput, llCollect,
          llDelete, llEditBtn, llIconMsg, llInput, llNewMsgTips, llRecording, llReplay,
          llRetransmission, refresh, rlAudio, root, rvList, tabContainer, title, tvAtTips,
          tvBackBottom, tvGroupMuteTips, tvMemberVip, tvName, tvNewMsgTips, tvPreRecording,
          tvRecordingTime, tvRecordingTip, tvReplyContent, tvToInfo);
    }
    // Reached only through a break, with id holding the first ID that failed. For example, if
    // et_emoji is absent, the eight lookups before it succeed, id holds et_emoji's value, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised rather than returning null, so callers never see a binding
    // with missing views. Note that getResourceName itself throws Resources.NotFoundException if
    // the ID is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

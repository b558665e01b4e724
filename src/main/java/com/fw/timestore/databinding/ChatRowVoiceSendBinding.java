/*
 * Binds the chat_row_voice_send layout, the largest row here, to nineteen typed child-view fields.
 * Callers inflate it through either inflate method or pass an existing tree to bind. bind resolves
 * every child in a fixed order and constructs the instance only when none is missing. Beyond the
 * views shared with the voice receive row, it adds the flStatus, ivError, ivReaded, ivUnread and
 * readView views plus two extra progress views, pb and pcView. It also keeps progressBar, so it
 * holds three progress-style views in total.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.PercentageCircleView;

public final class ChatRowVoiceSendBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast there to ConstraintLayout, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReaded;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * pb and progressBar share the ProgressBar type but come from separate ids, pb and progress_bar.
   * Code that touches one does not affect the other.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PercentageCircleView pcView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout readView;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Private, so every instance has passed bind's lookups. The twenty arguments must stay in the
   * same order as bind's final constructor call, because several neighbours share a type and a
   * swap would still compile.
   */
  private ChatRowVoiceSendBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flStatus, @NonNull ImageView ivCompetition, @NonNull ImageView ivError,
      @NonNull ImageView ivHeader, @NonNull ImageView ivPlay, @NonNull ImageView ivReaded,
      @NonNull ImageView ivUnread, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llVoice, @NonNull ProgressBar pb, @NonNull PercentageCircleView pcView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout readView, @NonNull TextView tvMemberVip,
      @NonNull TextView tvNickname, @NonNull TextView tvOwnerType, @NonNull TextView tvTime,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flStatus = flStatus;
    this.ivCompetition = ivCompetition;
    this.ivError = ivError;
    this.ivHeader = ivHeader;
    this.ivPlay = ivPlay;
    this.ivReaded = ivReaded;
    this.ivUnread = ivUnread;
    this.llContent = llContent;
    this.llVoice = llVoice;
    this.pb = pb;
    this.pcView = pcView;
    this.progressBar = progressBar;
    this.readView = readView;
    this.tvMemberVip = tvMemberVip;
    this.tvNickname = tvNickname;
    this.tvOwnerType = tvOwnerType;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowVoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent-based layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false while still supplying parent, so layout params are built but the call
    // returns the row rather than the parent; bind requires the row.
    View root = inflater.inflate(R.layout.chat_row_voice_send, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowVoiceSendBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Every failing check breaks here, skipping the return, so the code after the block runs only
    // on a miss and id names that miss.
    missingId: {
      id = uni.UNIB925A73.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_readed;
      ImageView ivReaded = rootView.findViewById(id);
      if (ivReaded == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      // ll_content and ll_voice are resolved through uni.UNIB925A73.R, as are check_box, tv_time
      // and tv_voice_time; the other fourteen ids use the app's R.
      id = uni.UNIB925A73.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      // pb is looked up before pc_view and progress_bar, so if pb and progress_bar were both
      // missing, the error would name pb.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pc_view;
      PercentageCircleView pcView = rootView.findViewById(id);
      if (pcView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.read_view;
      FrameLayout readView = rootView.findViewById(id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(id);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = rootView.findViewById(id);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the argument order mirrors the lookup
      // order above.
      return new ChatRowVoiceSendBinding((ConstraintLayout) rootView, checkBox, flStatus,
          ivCompetition, ivError, ivHeader, ivPlay, ivReaded, ivUnread, llContent, llVoice, pb,
          pcView, progressBar, readView, tvMemberVip, tvNickname, tvOwnerType, tvTime, tvVoiceTime);
    }
    // For example, a layout lacking read_view leaves id at R.id.read_view, so the message names
    // that resource; tv_member_vip and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

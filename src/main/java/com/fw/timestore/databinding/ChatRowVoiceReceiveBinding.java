/*
 * Binds the chat_row_voice_receive layout to twelve typed child-view fields so callers skip
 * per-view lookups. Either inflate variant builds the tree and passes its root to bind, which
 * finds each child in a fixed order. bind builds the instance only if all twelve children are
 * present; otherwise it throws, naming the first absent id. Compared with the voice send row, it
 * has no flStatus, ivError, ivReaded, ivUnread, readView, pb or pcView.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ChatRowVoiceReceiveBinding implements ViewBinding {
  /**
   * Holds the view given to bind; bind casts it to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ProgressBar progressBar;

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
   * Reachable only from bind, after every view has been found, with arguments in the same order as
   * the lookups.
   */
  private ChatRowVoiceReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivCompetition, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout llContent, @NonNull LinearLayout llVoice,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMemberVip, @NonNull TextView tvNickname,
      @NonNull TextView tvOwnerType, @NonNull TextView tvTime, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCompetition = ivCompetition;
    this.ivHeader = ivHeader;
    this.ivPlay = ivPlay;
    this.llContent = llContent;
    this.llVoice = llVoice;
    this.progressBar = progressBar;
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
  public static ChatRowVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that suitable layout params are built, and keeps attach false so that
    // the returned view is the row itself; attaching is then done manually.
    View root = inflater.inflate(R.layout.chat_row_voice_receive, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowVoiceReceiveBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break from any check below skips the constructor call and lands on the throw, with id
    // naming the failed lookup.
    missingId: {
      id = uni.UNIB925A73.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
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

      id = uni.UNIB925A73.R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // ll_voice, like check_box, ll_content, tv_time and tv_voice_time, is taken from
      // uni.UNIB925A73.R, while the remaining ids come from the app's R.
      id = uni.UNIB925A73.R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // Runs only when all twelve lookups succeeded.
      return new ChatRowVoiceReceiveBinding((ConstraintLayout) rootView, checkBox, ivCompetition,
          ivHeader, ivPlay, llContent, llVoice, progressBar, tvMemberVip, tvNickname, tvOwnerType,
          tvTime, tvVoiceTime);
    }
    // For example, if iv_play is absent, id is R.id.iv_play here and the message names that
    // resource. The lookups after it, from ll_content onward, are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

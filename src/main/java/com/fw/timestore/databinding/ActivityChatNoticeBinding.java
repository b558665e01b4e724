/*
 * Binds the activity_chat_notice layout the same way: inflate builds and optionally attaches the
 * tree, then bind looks up each required child by id and builds the instance through the private
 * constructor. The first missing child in lookup order aborts with a NullPointerException that
 * names its resource. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.fw.timestore.R;

/**
 * Instances exist only through bind, so every field is set once it is returned.
 */
public final class ActivityChatNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiEditText eetNoticeContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final LinearLayout llNoticeIcon;

  @NonNull
  public final LinearLayout llNoticeNo;

  @NonNull
  public final LinearLayout llNoticeYes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGroupEt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvNoticeName;

  /**
   * Private and does no checking; bind guarantees every argument is non-null before calling it.
   */
  private ActivityChatNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiEditText eetNoticeContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoticeIcon, @NonNull LinearLayout llNoticeIcon,
      @NonNull LinearLayout llNoticeNo, @NonNull LinearLayout llNoticeYes,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGroupEt, @NonNull TextView tvName,
      @NonNull TextView tvNoticeDate, @NonNull TextView tvNoticeName) {
    this.rootView = rootView;
    this.eetNoticeContent = eetNoticeContent;
    this.ivBack = ivBack;
    this.ivNoticeIcon = ivNoticeIcon;
    this.llNoticeIcon = llNoticeIcon;
    this.llNoticeNo = llNoticeNo;
    this.llNoticeYes = llNoticeYes;
    this.rlTitle = rlTitle;
    this.tvGroupEt = tvGroupEt;
    this.tvName = tvName;
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeName = tvNoticeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own top view is returned; attachment is done
    // separately so bind receives that view and not the parent.
    View root = inflater.inflate(R.layout.activity_chat_notice, parent, false);
    // With a null parent, a true attachToParent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.eet_notice_content;
      // The view for this id must be the emoji library's EmojiEditText. A plain EditText under
      // this id would fail the assignment cast with ClassCastException.
      EmojiEditText eetNoticeContent = rootView.findViewById(id);
      if (eetNoticeContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      ImageView ivNoticeIcon = rootView.findViewById(id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ll_notice_icon;
      LinearLayout llNoticeIcon = rootView.findViewById(id);
      if (llNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ll_notice_no;
      LinearLayout llNoticeNo = rootView.findViewById(id);
      if (llNoticeNo == null) {
        break missingId;
      }

      id = R.id.ll_notice_yes;
      LinearLayout llNoticeYes = rootView.findViewById(id);
      if (llNoticeYes == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_et;
      TextView tvGroupEt = rootView.findViewById(id);
      if (tvGroupEt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice_date;
      TextView tvNoticeDate = rootView.findViewById(id);
      if (tvNoticeDate == null) {
        break missingId;
      }

      id = R.id.tv_notice_name;
      TextView tvNoticeName = rootView.findViewById(id);
      if (tvNoticeName == null) {
        break missingId;
      }

      // Cast is checked only after all eleven lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityChatNoticeBinding((ConstraintLayout) rootView, eetNoticeContent, ivBack,
          ivNoticeIcon, llNoticeIcon, llNoticeNo, llNoticeYes, rlTitle, tvGroupEt, tvName,
          tvNoticeDate, tvNoticeName);
    }
    // The resource name, not the raw integer, goes into the message, which tells which required
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view tree built from R.layout.item_chat_conversation in an object of final, typed
 * references to its LinearLayout root and its required child views. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves each id in a fixed order and calls the
 * private constructor only when every view exists. Otherwise it throws NullPointerException naming
 * the first id not found. Once built, the object holds no state beyond these references.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemChatConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRemind;

  /**
   * Not a child lookup: bind fills it with the root itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout overall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoRead;

  @NonNull
  public final TextView tvRemindsNoRead;

  @NonNull
  public final TextView tvTime;

  private ItemChatConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivHead, @NonNull ImageView ivRemind,
      @NonNull LinearLayout overall, @NonNull TextView tvContent, @NonNull TextView tvMemberVip,
      @NonNull TextView tvName, @NonNull TextView tvNoRead, @NonNull TextView tvRemindsNoRead,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCompetition = ivCompetition;
    this.ivHead = ivHead;
    this.ivRemind = ivRemind;
    this.overall = overall;
    this.tvContent = tvContent;
    this.tvMemberVip = tvMemberVip;
    this.tvName = tvName;
    this.tvNoRead = tvNoRead;
    this.tvRemindsNoRead = tvRemindsNoRead;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to resolve the root's layout params, but
    // it returns the inflated root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing the exception is thrown after root
      // is already in parent. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = rootView.findViewById(R.id.iv_remind);
      if (ivRemind == null) {
        break missingId;
      }

      // The cast needs no lookup, but a root that is not a LinearLayout throws ClassCastException
      // here, after the first three lookups have already passed.
      LinearLayout overall = (LinearLayout) rootView;

      // Several ids come from uni.UNIB925A73.R rather than the package's own R. Each lookup and
      // the id recorded for it use the same class, so the error names the view actually searched
      // for.
      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(uni.UNIB925A73.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(R.id.tv_member_vip);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_no_read;
      TextView tvNoRead = rootView.findViewById(uni.UNIB925A73.R.id.tv_no_read);
      if (tvNoRead == null) {
        break missingId;
      }

      id = R.id.tv_reminds_no_read;
      TextView tvRemindsNoRead = rootView.findViewById(R.id.tv_reminds_no_read);
      if (tvRemindsNoRead == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(uni.UNIB925A73.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatConversationBinding((LinearLayout) rootView, ivCompetition, ivHead,
          ivRemind, overall, tvContent, tvMemberVip, tvName, tvNoRead, tvRemindsNoRead, tvTime);
    }
    // Only reached by a break. getResourceName returns the package:type/entry form, so a layout
    // lacking tv_content, once the three image views resolve, yields a message ending in
    // :id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

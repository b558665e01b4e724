/*
 * Gives typed access to the views of the item_time_title layout: six ImageViews and seven
 * TextViews under a LinearLayout root. inflate builds the tree from that layout and always funnels
 * it through bind, which resolves the thirteen children by id in declaration order before the
 * private constructor stores them in final fields. A binding is produced only when every child is
 * found, so code holding one can use any field without a null check. A layout lacking any of these
 * ids fails in bind, and the error names the first absent id.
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

public final class ItemTimeTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComCompetition;

  @NonNull
  public final ImageView ivComDelete;

  @NonNull
  public final ImageView ivComLike;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvComContent;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvComTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Parameter order must match the argument order in bind exactly, since many parameters share the
   * ImageView or TextView type and a swap would still compile.
   */
  private ItemTimeTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivComCompetition, @NonNull ImageView ivComDelete,
      @NonNull ImageView ivComLike, @NonNull ImageView ivComment, @NonNull ImageView ivImage,
      @NonNull TextView tvComContent, @NonNull TextView tvComName, @NonNull TextView tvComTime,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvNameTag,
      @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComCompetition = ivComCompetition;
    this.ivComDelete = ivComDelete;
    this.ivComLike = ivComLike;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.tvComContent = tvComContent;
    this.tvComName = tvComName;
    this.tvComTime = tvComTime;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNameTag = tvNameTag;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_time_title, parent, false);
    // When true the parent must not be null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeTitleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Lookups run top to bottom and the first null one breaks out, so with both tv_com_name and
    // tv_vip_tag absent only tv_com_name is reported.
    missingId: {
      // com.fw.timestore.R is the same class as the imported R, so this id is no different in kind
      // from the short form.
      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(com.fw.timestore.R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_com_competition;
      ImageView ivComCompetition = rootView.findViewById(R.id.iv_com_competition);
      if (ivComCompetition == null) {
        break missingId;
      }

      id = R.id.iv_com_delete;
      ImageView ivComDelete = rootView.findViewById(R.id.iv_com_delete);
      if (ivComDelete == null) {
        break missingId;
      }

      id = R.id.iv_com_like;
      ImageView ivComLike = rootView.findViewById(R.id.iv_com_like);
      if (ivComLike == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(com.fw.timestore.R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_com_content;
      TextView tvComContent = rootView.findViewById(R.id.tv_com_content);
      if (tvComContent == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView tvComName = rootView.findViewById(R.id.tv_com_name);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_com_time;
      TextView tvComTime = rootView.findViewById(R.id.tv_com_time);
      if (tvComTime == null) {
        break missingId;
      }

      // Each step sets id first so a break leaves id pointing at the view that was just looked
      // for.
      id = com.fw.timestore.R.id.tv_comment;
      TextView tvComment = rootView.findViewById(com.fw.timestore.R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_like;
      TextView tvLike = rootView.findViewById(com.fw.timestore.R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = rootView.findViewById(R.id.tv_name_tag);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = rootView.findViewById(R.id.tv_vip_tag);
      if (tvVipTag == null) {
        break missingId;
      }

      // Built only after all thirteen lookups succeed; the cast requires a LinearLayout root.
      return new ItemTimeTitleBinding((LinearLayout) rootView, ivAvatar, ivComCompetition,
          ivComDelete, ivComLike, ivComment, ivImage, tvComContent, tvComName, tvComTime, tvComment,
          tvLike, tvNameTag, tvVipTag);
    }
    // The int id becomes a resource name such as one ending in id/iv_avatar, readable in the crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail immediately here rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

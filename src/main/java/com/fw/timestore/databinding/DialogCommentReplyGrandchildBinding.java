/*
 * Gives typed access to the views of the dialog_comment_reply_grandchild layout: a LinearLayout
 * root with fourteen required children, namely six ImageViews, one LinearLayout and seven
 * TextViews. It uses the same ids as the reply child binding, except that it has no iv_arrow or
 * rv_child and has ll_icon where that binding has ll_more. Both inflate methods end in bind, which
 * checks every child in a fixed order before constructing the object, so no field of a built
 * binding is null.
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

public final class DialogCommentReplyGrandchildBinding implements ViewBinding {
  /**
   * Root view exposed through getRoot. It is filled by casting the view handed to bind to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Private, so the only way to get an instance is through bind, after all fourteen lookups have
   * returned non-null.
   */
  private DialogCommentReplyGrandchildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdver, @NonNull ImageView ivComment, @NonNull ImageView ivCompetition,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivLike,
      @NonNull LinearLayout llIcon, @NonNull TextView tvComment, @NonNull TextView tvConetnt,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvNameTag,
      @NonNull TextView tvTime, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivComment = ivComment;
    this.ivCompetition = ivCompetition;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llIcon = llIcon;
    this.tvComment = tvComment;
    this.tvConetnt = tvConetnt;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvTime = tvTime;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attaching, so the caller is responsible for placing
   * getRoot() in a view tree.
   */
  @NonNull
  public static DialogCommentReplyGrandchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyGrandchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. parent is still passed
    // so that the root's LayoutParams match that container type.
    View root = inflater.inflate(R.layout.dialog_comment_reply_grandchild, parent, false);
    // A true attachToParent with a null parent fails here, since addView needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyGrandchildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    // Lookups run in the order listed and stop at the first absent id, which is what id holds when
    // the block is left.
    missingId: {
      // The fully qualified R used on some lines and the imported R are one class, so the ids
      // match either way.
      id = com.fw.timestore.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(com.fw.timestore.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(com.fw.timestore.R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_like;
      ImageView ivLike = rootView.findViewById(com.fw.timestore.R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = rootView.findViewById(R.id.ll_icon);
      if (llIcon == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_comment;
      TextView tvComment = rootView.findViewById(com.fw.timestore.R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_conetnt;
      TextView tvConetnt = rootView.findViewById(R.id.tv_conetnt);
      if (tvConetnt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_like;
      TextView tvLike = rootView.findViewById(com.fw.timestore.R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = rootView.findViewById(R.id.tv_name_tag);
      if (tvNameTag == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = rootView.findViewById(R.id.tv_vip_tag);
      if (tvVipTag == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be that type and throws
      // ClassCastException otherwise.
      return new DialogCommentReplyGrandchildBinding((LinearLayout) rootView, ivAdver, ivComment,
          ivCompetition, ivDelete, ivImage, ivLike, llIcon, tvComment, tvConetnt, tvLike, tvName,
          tvNameTag, tvTime, tvVipTag);
    }
    // Runs only after a break. It converts the id of the first missing view into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/ll_icon if that
    // container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

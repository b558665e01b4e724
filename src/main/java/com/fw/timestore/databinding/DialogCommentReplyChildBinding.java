/*
 * Gives typed access to the views of the dialog_comment_reply_child layout: a LinearLayout root
 * with sixteen required children, namely seven ImageViews, one LinearLayout, one RecyclerView and
 * seven TextViews. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and builds the object only after every lookup has succeeded, so a
 * binding that exists never holds a null view. All fields are final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogCommentReplyChildBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, and bind fills
   * it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivArrow;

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
  public final LinearLayout llMore;

  /**
   * Stored exactly as found. bind sets no adapter or layout manager, and a RecyclerView draws no
   * rows until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvChild;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogCommentReplyChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivArrow, @NonNull ImageView ivComment, @NonNull ImageView ivCompetition,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivLike,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rvChild, @NonNull TextView tvComment,
      @NonNull TextView tvConetnt, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvNameTag, @NonNull TextView tvTime, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivArrow = ivArrow;
    this.ivComment = ivComment;
    this.ivCompetition = ivCompetition;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llMore = llMore;
    this.rvChild = rvChild;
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
   * Inflates with no parent, so any layout_ attributes on the root that need a containing
   * ViewGroup to produce LayoutParams are not applied.
   */
  @NonNull
  public static DialogCommentReplyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's LayoutParams from it. attachToRoot
    // stays false so that the inflated root comes back rather than parent, and attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.dialog_comment_reply_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    // Each step records its id before the lookup and leaves this block on the first null. The
    // error after the block therefore names the first missing view in this order, and the views
    // after it are never looked up.
    missingId: {
      // R and com.fw.timestore.R name the same imported class, so the two spellings used in this
      // method resolve to the same ids.
      id = com.fw.timestore.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(com.fw.timestore.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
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

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(R.id.rv_child);
      if (rvChild == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new DialogCommentReplyChildBinding((LinearLayout) rootView, ivAdver, ivArrow,
          ivComment, ivCompetition, ivDelete, ivImage, ivLike, llMore, rvChild, tvComment,
          tvConetnt, tvLike, tvName, tvNameTag, tvTime, tvVipTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/iv_arrow when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail at the bind call rather than later, when
    // a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

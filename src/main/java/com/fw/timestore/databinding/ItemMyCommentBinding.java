/*
 * Inflates or takes an existing item_my_comment view tree and keeps its LinearLayout root and 16
 * children in final fields. Both inflate overloads lead to bind, which finds each child by id in a
 * fixed order, stops at the first one it cannot find and throws, and otherwise hands the root and
 * every view to the private constructor. The root must be a LinearLayout holding all 16 ids; the
 * class only stores references and never changes the views.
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

import com.fw.timestore.R;

/**
 * Built only through bind; every field is final, so a new binding is needed for each inflated item
 * view.
 */
public final class ItemMyCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivContentPic;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout rlAvder;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCheckLink;

  @NonNull
  public final TextView tvCheckPic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matches the argument list in bind; most are TextView, so a swapped pair would
   * compile and silently bind the wrong views.
   */
  private ItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivContentPic, @NonNull ImageView ivLike,
      @NonNull ImageView ivMenu, @NonNull ConstraintLayout rlAvder,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCheckLink,
      @NonNull TextView tvCheckPic, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvContentAuthor, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivCompetition = ivCompetition;
    this.ivContentPic = ivContentPic;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.rlAvder = rlAvder;
    this.rlContent = rlContent;
    this.tvCheckLink = tvCheckLink;
    this.tvCheckPic = tvCheckPic;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentAuthor = tvContentAuthor;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the item root; the parent only supplies
    // layout params, and attaching follows by hand.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Some ids here, as in iv_like, tv_comment, tv_content, tv_name, tv_state and tv_time, come
      // from uni.UNIB925A73.R rather than the imported R; either works if the value matches the
      // view's id.
      id = uni.UNIB925A73.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_content_pic;
      ImageView ivContentPic = rootView.findViewById(id);
      if (ivContentPic == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rl_avder;
      ConstraintLayout rlAvder = rootView.findViewById(id);
      if (rlAvder == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_check_link;
      TextView tvCheckLink = rootView.findViewById(id);
      if (tvCheckLink == null) {
        break missingId;
      }

      id = R.id.tv_check_pic;
      TextView tvCheckPic = rootView.findViewById(id);
      if (tvCheckPic == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_author;
      TextView tvContentAuthor = rootView.findViewById(id);
      if (tvContentAuthor == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all 16 lookups succeed; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ItemMyCommentBinding((LinearLayout) rootView, ivAdver, ivCompetition, ivContentPic,
          ivLike, ivMenu, rlAvder, rlContent, tvCheckLink, tvCheckPic, tvComment, tvContent,
          tvContentAuthor, tvName, tvReply, tvState, tvTime);
    }
    // id still holds the failed lookup's id; for example, a missing tv_reply gives a name ending
    // in id/tv_reply.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated view_chat_header layout, keeping typed references to its root LinearLayout
 * and to fourteen child views so callers reach them without repeated lookups. An instance comes
 * from one of the inflate overloads, which inflate the layout and pass the root to bind, or from
 * bind directly with a view already inflated. bind resolves each child by ID in a fixed order and
 * either builds the holder or throws with the name of the first ID it could not find. All fields
 * are final and set once in the private constructor.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ViewChatHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the same object bind received, cast to LinearLayout, and what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentNext;

  @NonNull
  public final ImageView ivCommentPoint;

  @NonNull
  public final ImageView ivLikeNext;

  @NonNull
  public final ImageView ivServiceNext;

  @NonNull
  public final ImageView ivServicePoint;

  @NonNull
  public final ImageView ivTradeNext;

  @NonNull
  public final ImageView ivTradePoint;

  @NonNull
  public final ImageView ivZanPoint;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFindMe;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final RelativeLayout rlKol;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * here is null.
   */
  private ViewChatHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommentNext,
      @NonNull ImageView ivCommentPoint, @NonNull ImageView ivLikeNext,
      @NonNull ImageView ivServiceNext, @NonNull ImageView ivServicePoint,
      @NonNull ImageView ivTradeNext, @NonNull ImageView ivTradePoint,
      @NonNull ImageView ivZanPoint, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFindMe, @NonNull LinearLayout llLike, @NonNull LinearLayout llService,
      @NonNull LinearLayout llTrade, @NonNull RelativeLayout rlKol) {
    this.rootView = rootView;
    this.ivCommentNext = ivCommentNext;
    this.ivCommentPoint = ivCommentPoint;
    this.ivLikeNext = ivLikeNext;
    this.ivServiceNext = ivServiceNext;
    this.ivServicePoint = ivServicePoint;
    this.ivTradeNext = ivTradeNext;
    this.ivTradePoint = ivTradePoint;
    this.ivZanPoint = ivZanPoint;
    this.llComment = llComment;
    this.llFindMe = llFindMe;
    this.llLike = llLike;
    this.llService = llService;
    this.llTrade = llTrade;
    this.rlKol = rlKol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent, if given, only supplies layout params, and adding the view is done
    // by hand below.
    View root = inflater.inflate(R.layout.view_chat_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id holds the one that failed;
      // findViewById searches rootView and all its descendants. This ID comes from
      // uni.UNIB925A73.R, while the later ones use com.fw.timestore.R, and findViewById compares
      // only the integer value.
      id = uni.UNIB925A73.R.id.iv_comment_next;
      ImageView ivCommentNext = rootView.findViewById(id);
      if (ivCommentNext == null) {
        break missingId;
      }

      id = R.id.iv_comment_point;
      ImageView ivCommentPoint = rootView.findViewById(id);
      if (ivCommentPoint == null) {
        break missingId;
      }

      id = R.id.iv_like_next;
      ImageView ivLikeNext = rootView.findViewById(id);
      if (ivLikeNext == null) {
        break missingId;
      }

      id = R.id.iv_service_next;
      ImageView ivServiceNext = rootView.findViewById(id);
      if (ivServiceNext == null) {
        break missingId;
      }

      id = R.id.iv_service_point;
      ImageView ivServicePoint = rootView.findViewById(id);
      if (ivServicePoint == null) {
        break missingId;
      }

      id = R.id.iv_trade_next;
      ImageView ivTradeNext = rootView.findViewById(id);
      if (ivTradeNext == null) {
        break missingId;
      }

      id = R.id.iv_trade_point;
      ImageView ivTradePoint = rootView.findViewById(id);
      if (ivTradePoint == null) {
        break missingId;
      }

      id = R.id.iv_zan_point;
      ImageView ivZanPoint = rootView.findViewById(id);
      if (ivZanPoint == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_find_me;
      LinearLayout llFindMe = rootView.findViewById(id);
      if (llFindMe == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = rootView.findViewById(id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.rl_kol;
      RelativeLayout rlKol = rootView.findViewById(id);
      if (rlKol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ViewChatHeaderBinding((LinearLayout) rootView, ivCommentNext, ivCommentPoint,
          ivLikeNext, ivServiceNext, ivServicePoint, ivTradeNext, ivTradePoint, ivZanPoint,
          llComment, llFindMe, llLike, llService, llTrade, rlKol);
    }
    // getResourceName gives the full package:type/entry form; for example, if the first two
    // lookups succeed and iv_like_next is missing, the message ends in id/iv_like_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_comment layout to typed fields so callers reach its fourteen child views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an already inflated view straight to bind. bind looks up each
 * view by id in a fixed order and builds the instance only after all of them are found. The first
 * lookup that fails becomes a NullPointerException naming the missing id. The fields are final and
 * set once in the private constructor, so a binding keeps pointing at the views it was built from.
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

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and exposed only through getRoot, which returns it
   * typed as LinearLayout.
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

  /**
   * Nested list inside a comment row; the binding only holds the reference, and any adapter or
   * layout manager must be set by the caller.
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
   * Private, so instances come only from bind, which checks that every argument was found before
   * the object exists.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivComment, @NonNull ImageView ivCompetition,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivLike,
      @NonNull RecyclerView rvChild, @NonNull TextView tvComment, @NonNull TextView tvConetnt,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvNameTag,
      @NonNull TextView tvTime, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivComment = ivComment;
    this.ivCompetition = ivCompetition;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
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

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout attributes are not turned into
    // layout parameters; use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater matters because inflating with attach set
      // to true returns the parent, while this call keeps the item root for bind.
      parent.addView(root);
    }
    // bind runs even for freshly inflated views, so a layout that lacks one of the ids fails here
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the id that was
    // not found; if iv_adver and iv_comment resolve but iv_competition does not, id is
    // R.id.iv_competition when the block is left.
    missingId: {
      id = R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_conetnt;
      TextView tvConetnt = rootView.findViewById(id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = rootView.findViewById(id);
      if (tvVipTag == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast assumes the layout's root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ItemCommentBinding((LinearLayout) rootView, ivAdver, ivComment, ivCompetition,
          ivDelete, ivImage, ivLike, rvChild, tvComment, tvConetnt, tvLike, tvName, tvNameTag,
          tvTime, tvVipTag);
    }
    // getResourceName turns the numeric id into its entry name, of the form package:id/entry, so
    // the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

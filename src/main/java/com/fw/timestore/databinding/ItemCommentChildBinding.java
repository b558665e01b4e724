/*
 * Binds the item_comment_child layout, whose root is a ConstraintLayout, to eight typed child view
 * fields. inflate builds the view and passes it to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves the ids one by one and constructs the binding only after every
 * lookup succeeds. Otherwise it throws a NullPointerException that names the first id not found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompetition;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the ll_start view in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final TextView tvAllReply;

  @NonNull
  public final TextView tvContentEnd;

  @NonNull
  public final TextView tvContentStart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvVipTag;

  private ItemCommentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompetition, @NonNull LinearLayoutCompat llStart,
      @NonNull TextView tvAllReply, @NonNull TextView tvContentEnd,
      @NonNull TextView tvContentStart, @NonNull TextView tvName, @NonNull TextView tvNameTag,
      @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.ivCompetition = ivCompetition;
    this.llStart = llStart;
    this.tvAllReply = tvAllReply;
    this.tvContentEnd = tvContentEnd;
    this.tvContentStart = tvContentStart;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive root layout parameters from, so callers
    // placing the view in a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is deferred to the check below so
    // the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order matches the constructor's parameter order; a missing ll_start, for example,
    // stops the chain with id equal to R.id.ll_start, and the later text views are never looked
    // up.
    missingId: {
      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayoutCompat llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_all_reply;
      TextView tvAllReply = rootView.findViewById(id);
      if (tvAllReply == null) {
        break missingId;
      }

      id = R.id.tv_content_end;
      TextView tvContentEnd = rootView.findViewById(id);
      if (tvContentEnd == null) {
        break missingId;
      }

      id = R.id.tv_content_start;
      TextView tvContentStart = rootView.findViewById(id);
      if (tvContentStart == null) {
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

      id = R.id.tv_vip_tag;
      TextView tvVipTag = rootView.findViewById(id);
      if (tvVipTag == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; the other eight
      // values are non-null at this point.
      return new ItemCommentChildBinding((ConstraintLayout) rootView, ivCompetition, llStart,
          tvAllReply, tvContentEnd, tvContentStart, tvName, tvNameTag, tvVipTag);
    }
    // Converts the recorded id into its resource entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

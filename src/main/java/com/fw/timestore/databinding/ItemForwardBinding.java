/*
 * Gives typed access to the views of the item_forward layout. inflate creates the tree from that
 * resource and delegates to bind. bind resolves eleven children by id, four ImageViews and seven
 * TextViews, and builds the binding around the root LinearLayout. bind can also be called directly
 * on a tree that is already inflated, for example when a recycled item view is reused, as long as
 * the tree holds every required id.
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

/**
 * Construction goes only through bind. Each reference is final, so a binding always points at the
 * same view tree it was built from.
 */
public final class ItemForwardBinding implements ViewBinding {
  /**
   * Root of the item_forward tree, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only constructs a binding once all eleven lookups below succeed, so none of these fields
   * is ever null.
   */
  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImage;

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

  private ItemForwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivDelete, @NonNull ImageView ivLike,
      @NonNull TextView tvContent, @NonNull TextView tvImage, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvNameTag, @NonNull TextView tvTime,
      @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivCompetition = ivCompetition;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.tvContent = tvContent;
    this.tvImage = tvImage;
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
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment. The root keeps whatever layout params the
    // inflater gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller wants attachment. parent only supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_forward, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Views are checked one by one in this order, and id always holds the one just looked up. A
      // break therefore leaves id pointing at the first absent view.
      id = com.fw.timestore.R.id.iv_adver;
      ImageView ivAdver = (ImageView) rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      // R.id and com.fw.timestore.R.id name the same class through the import, so mixing the two
      // forms changes nothing.
      id = R.id.iv_competition;
      ImageView ivCompetition = (ImageView) rootView.findViewById(id);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = (TextView) rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = (TextView) rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = (TextView) rootView.findViewById(id);
      if (tvVipTag == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException at this point.
      return new ItemForwardBinding((LinearLayout) rootView, ivAdver, ivCompetition, ivDelete,
          ivLike, tvContent, tvImage, tvLike, tvName, tvNameTag, tvTime, tvVipTag);
    }
    // The numeric id is resolved back to its full resource name, package, type and entry, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null. Any missing view ends in this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

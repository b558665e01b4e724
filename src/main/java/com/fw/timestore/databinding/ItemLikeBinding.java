/*
 * Binds the item_like layout: a RelativeLayout root holding three images, a ConstraintLayout group
 * and three text views. Inflate builds the tree and passes it to bind. Bind looks up the seven
 * children one by one and leaves the labeled block with the id of the first one not found.
 * Otherwise it builds the instance through the private constructor, and the public fields stay
 * fixed for the binding's life.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested container found by id, not the root, so it goes through the same null check as the
   * other children.
   */
  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Private; only bind calls it, and only after all seven children are found.
   */
  private ItemLikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivCompetition, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rlName, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivCompetition = ivCompetition;
    this.ivIcon = ivIcon;
    this.rlName = rlName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment is left to the flag
    // below.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // iv_adver, tv_like and tv_name are read from uni.UNIB925A73.R, while the other four ids
      // come from com.fw.timestore.R; each lookup stores its own id first so the error matches it.
      id = uni.UNIB925A73.R.id.iv_adver;
      ImageView ivAdver = (ImageView) rootView.findViewById(uni.UNIB925A73.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = (ImageView) rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // The view under rl_name has to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException before the null check runs.
      id = R.id.rl_name;
      ConstraintLayout rlName = (ConstraintLayout) rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(uni.UNIB925A73.R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = (TextView) rootView.findViewById(R.id.tv_vip_tag);
      if (tvVipTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemLikeBinding((RelativeLayout) rootView, ivAdver, ivCompetition, ivIcon, rlName,
          tvLike, tvName, tvVipTag);
    }
    // For example, with only tv_vip_tag absent, six lookups pass, id ends as R.id.tv_vip_tag, and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

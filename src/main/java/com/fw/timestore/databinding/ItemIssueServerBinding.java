/*
 * Binds the item_issue_server layout: a RelativeLayout root with two plain images, one Material
 * ShapeableImageView and three text views. Callers either inflate through the static methods or
 * pass an existing view to bind. Either way, bind resolves all six children in a fixed order and
 * reports the first one it cannot find. The private constructor keeps the references final.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemIssueServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEyes;

  /**
   * Typed as ShapeableImageView, so the view under iv_left_adver must be of that class or bind
   * fails on the cast.
   */
  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, reachable only from bind after every child has passed its null check.
   */
  private ItemIssueServerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEyes, @NonNull ShapeableImageView ivLeftAdver, @NonNull TextView tvName,
      @NonNull TextView tvNameTips, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEyes = ivEyes;
    this.ivLeftAdver = ivLeftAdver;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment happens below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_issue_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueServerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run delete icon, eye icon, side image, then the three texts; if both iv_eyes and
      // tv_num are missing, the error names iv_eyes.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageView ivEyes = (ImageView) rootView.findViewById(R.id.iv_eyes);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = (ShapeableImageView) rootView.findViewById(R.id.iv_left_adver);
      if (ivLeftAdver == null) {
        break missingId;
      }

      // tv_name is the only id in this binding read from uni.UNIB925A73.R.
      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tips;
      TextView tvNameTips = (TextView) rootView.findViewById(R.id.tv_name_tips);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ItemIssueServerBinding((RelativeLayout) rootView, ivDelete, ivEyes, ivLeftAdver,
          tvName, tvNameTips, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

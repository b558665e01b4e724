/*
 * Gives typed access to the banner-detail screen's back button, image view and text view. inflate
 * creates the layout from its resource and delegates to bind, which finds each view by ID in
 * order. The first view that cannot be found stops binding with a NullPointerException carrying
 * that view's resource name, so no partly filled instance is ever returned.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

public final class ActivityShowBannerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TsImageView ivImg;

  @NonNull
  public final TextView tvOpenRegular;

  private ActivityShowBannerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TsImageView ivImg, @NonNull TextView tvOpenRegular) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvOpenRegular = tvOpenRegular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is not yet part
    // of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by addView instead, so parent can be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_show_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBannerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back button, image, text; the first that returns null breaks out with id still
    // holding its ID.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      TsImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_open_regular;
      TextView tvOpenRegular = rootView.findViewById(id);
      if (tvOpenRegular == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityShowBannerDetailBinding((ConstraintLayout) rootView, ivBack, ivImg,
          tvOpenRegular);
    }
    // getResourceName converts the integer ID into a package:type/entry name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

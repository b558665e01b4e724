/*
 * Wraps the item_regular_share layout, giving direct access to seven children: a nested
 * ConstraintLayout, two ImageViews and four TextViews. Callers inflate through either overload or
 * pass an existing view to bind. bind performs every lookup up front, so missing IDs fail at bind
 * time rather than when a field is first used.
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

public final class ItemRegularShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by its own ID, distinct from the root even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout clShareData;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRegularNum;

  /**
   * Private; bind is the single path that creates instances, always with all seven views present.
   */
  private ItemRegularShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareData, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivShareImg, @NonNull TextView tvContent, @NonNull TextView tvCumulative,
      @NonNull TextView tvPercent, @NonNull TextView tvRegularNum) {
    this.rootView = rootView;
    this.clShareData = clShareData;
    this.ivAvatar = ivAvatar;
    this.ivShareImg = ivShareImg;
    this.tvContent = tvContent;
    this.tvCumulative = tvCumulative;
    this.tvPercent = tvPercent;
    this.tvRegularNum = tvRegularNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegularShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegularShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root even when a parent is
    // given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_regular_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegularShareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports exactly the view that
    // came back null.
    missingId: {
      // The nested container is checked first. If it and iv_avatar are both absent, the exception
      // names cl_share_data.
      id = R.id.cl_share_data;
      ConstraintLayout clShareData = (ConstraintLayout) rootView.findViewById(id);
      if (clShareData == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = (ImageView) rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cumulative;
      TextView tvCumulative = (TextView) rootView.findViewById(id);
      if (tvCumulative == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_regular_num;
      TextView tvRegularNum = (TextView) rootView.findViewById(id);
      if (tvRegularNum == null) {
        break missingId;
      }

      // ClassCastException results if the root, or any found view, is not of the type cast to
      // here.
      return new ItemRegularShareBinding((ConstraintLayout) rootView, clShareData, ivAvatar,
          ivShareImg, tvContent, tvCumulative, tvPercent, tvRegularNum);
    }
    // The message carries the resource's full name, built from the ID left in id by the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

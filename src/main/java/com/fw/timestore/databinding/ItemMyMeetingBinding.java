/*
 * Inflates or takes an existing item_my_meeting view tree and keeps its LinearLayout root and 10
 * children in final fields. Both inflate overloads end in bind, which looks up each child by id,
 * throws at the first miss and otherwise passes everything to the private constructor. The root
 * must be a LinearLayout containing all 10 ids.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances come only from bind; fields are final and stay tied to one view tree.
 */
public final class ItemMyMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order must match the call in bind; the TextView parameters could be swapped without a
   * compile error.
   */
  private ItemMyMeetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight,
      @NonNull TextView tvDate, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTimeNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlDate = rlDate;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDate = tvDate;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTimeNum = tvTimeNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the item root is returned; attaching, if asked, follows
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMeetingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so if iv_photo is the missing view, the error names
      // iv_photo.
      id = uni.UNIB925A73.R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = rootView.findViewById(id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 10 lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMyMeetingBinding((LinearLayout) rootView, ivPhoto, rlDate, tvBtnLeft,
          tvBtnRight, tvDate, tvIntroduce, tvName, tvState, tvTimeNum, tvType);
    }
    // Converts the id left from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

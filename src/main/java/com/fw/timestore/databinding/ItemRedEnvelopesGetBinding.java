/*
 * Wraps the item_red_envelopes_get layout: a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and four TextViews, exposed as final fields. Both inflate overloads hand the
 * inflated root to bind, and bind finds the six children before it calls the private constructor.
 * Every instance thus holds non-null references to all of them. A missing child ends bind with a
 * NullPointerException that names its id.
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

public final class ItemRedEnvelopesGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A RelativeLayout nested under the root RelativeLayout and looked up by id like the others, so
   * a view of another type with the id rl_1 fails the typed lookup with a cast error.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private ItemRedEnvelopesGetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rl1, @NonNull TextView tvDate,
      @NonNull TextView tvNum, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rl1 = rl1;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopesGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopesGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; the parent
    // only supplies LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red_envelopes_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopesGetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup ends the block. With iv_avatar found and rl_1 absent, id is R.id.rl_1
    // and the message names rl_1, not any of the later views.
    missingId: {
      id = uni.UNIB925A73.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new ItemRedEnvelopesGetBinding((RelativeLayout) rootView, ivAvatar, rl1, tvDate, tvNum,
          tvState, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

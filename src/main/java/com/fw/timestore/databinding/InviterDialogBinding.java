/*
 * Inflates and binds the inviter_dialog layout, holding its LinearLayout root, a TsImageView, two
 * image views and three text views. inflate feeds the inflated root to bind. bind finds each view
 * by id in turn and returns an instance only when all six exist.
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
import com.fw.timestore.widget.TsImageView;

public final class InviterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  /**
   * Private. Only bind calls it, once all six views are known to be non-null.
   */
  private InviterDialogBinding(@NonNull LinearLayout rootView, @NonNull TsImageView ivAvatar,
                               @NonNull ImageView ivClose, @NonNull ImageView ivCopy,
                               @NonNull TextView tvBindTime, @NonNull TextView tvId,
                               @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.tvBindTime = tvBindTime;
    this.tvId = tvId;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviterDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the returned view is the layout root.
    // Attaching is done manually below, and only when requested.
    View root = inflater.inflate(R.layout.inviter_dialog, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviterDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps to this label's end with id still set to the view being sought. If
    // tv_id is missing, iv_avatar through tv_bind_time resolve first and the exception names
    // tv_id.
    missingId: {
      id = R.id.iv_avatar;
      // The view under iv_avatar must be a TsImageView, because the generic cast to that class
      // fails with ClassCastException for a plain ImageView.
      TsImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new InviterDialogBinding((LinearLayout) rootView, ivAvatar, ivClose, ivCopy, tvBindTime,
          tvId, tvNick);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the avatar image and the name and send labels of the dialog_join_group layout, whose root
 * is a ConstraintLayout. Callers inflate through either inflate overload or pass an inflated root
 * to bind. bind finds each child once and either builds the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

public final class DialogJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private DialogJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_avatar;
      // findViewById takes TsImageView as its type from this assignment; a view with this id of
      // another class throws ClassCastException rather than reaching the null check.
      TsImageView ivAvatar = rootView.findViewById(com.fw.timestore.R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // Reaching this line means all three children exist; the cast still requires the root to be
      // a ConstraintLayout.
      return new DialogJoinGroupBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvSend);
    }
    // The message carries the resource name of whichever id was stored last, for example tv_send
    // when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

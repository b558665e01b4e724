/*
 * Holds typed references to the avatar image and three text views of the shield_user_item layout.
 * inflate creates the view tree and delegates to bind. bind looks up each child by id in a fixed
 * order and throws as soon as one is absent, so any binding it returns has all four views.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShieldUserItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the dialog bindings here, this root has no second public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvShield;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ShieldUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvFocus, @NonNull TextView tvNick,
      @NonNull TextView tvShield) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFocus = tvFocus;
    this.tvNick = tvNick;
    this.tvShield = tvShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShieldUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params. The addView below
    // does the attaching when asked, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.shield_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShieldUserItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // No cast comes before the lookups, so a wrong root type only surfaces at construction
      // below, after all four views were found.
      id = com.fw.timestore.R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(com.fw.timestore.R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      TextView tvShield = rootView.findViewById(R.id.tv_shield);
      if (tvShield == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, so a root of another type throws ClassCastException
      // even when every child exists.
      return new ShieldUserItemBinding((LinearLayout) rootView, ivAvatar, tvFocus, tvNick,
          tvShield);
    }
    // id still holds the value set just before the failed lookup. For example, it is tv_nick when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

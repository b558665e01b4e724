/*
 * Exposes the views of the item_personal layout, a LinearLayout root holding an avatar image, a
 * selection image, a RelativeLayout and a name text view, as final typed fields. inflate builds
 * the tree from the layout resource and hands it to bind. bind resolves the four children in order
 * and returns a binding only when all of them exist. getRoot returns the LinearLayout, unlike the
 * ConstraintLayout roots used by the other item bindings.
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

public final class ItemPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonalAvatar;

  @NonNull
  public final ImageView ivPersonalSelect;

  /**
   * A RelativeLayout found by id under the LinearLayout root. If the root itself carried
   * rl_personal_all, findViewById would return the root, since it also checks the view it is
   * called on.
   */
  @NonNull
  public final RelativeLayout rlPersonalAll;

  @NonNull
  public final TextView tvPersonalName;

  private ItemPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPersonalAvatar, @NonNull ImageView ivPersonalSelect,
      @NonNull RelativeLayout rlPersonalAll, @NonNull TextView tvPersonalName) {
    this.rootView = rootView;
    this.ivPersonalAvatar = ivPersonalAvatar;
    this.ivPersonalSelect = ivPersonalSelect;
    this.rlPersonalAll = rlPersonalAll;
    this.tvPersonalName = tvPersonalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate LayoutParams for the LinearLayout
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the LinearLayout itself. Attaching is
    // done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_personal_avatar;
      // Lookups run in the same order as the fields, so the first absent view stops the search and
      // later ids are never checked.
      ImageView ivPersonalAvatar = rootView.findViewById(id);
      if (ivPersonalAvatar == null) {
        break missingId;
      }

      id = R.id.iv_personal_select;
      ImageView ivPersonalSelect = rootView.findViewById(id);
      if (ivPersonalSelect == null) {
        break missingId;
      }

      id = R.id.rl_personal_all;
      RelativeLayout rlPersonalAll = rootView.findViewById(id);
      if (rlPersonalAll == null) {
        break missingId;
      }

      id = R.id.tv_personal_name;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a bind call on a tree with another
      // root type throws ClassCastException.
      return new ItemPersonalBinding((LinearLayout) rootView, ivPersonalAvatar, ivPersonalSelect,
          rlPersonalAll, tvPersonalName);
    }
    // For example, if only tv_personal_name is absent, the first three lookups pass and id holds
    // its value. getResourceName turns it into "<package>:id/tv_personal_name" for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

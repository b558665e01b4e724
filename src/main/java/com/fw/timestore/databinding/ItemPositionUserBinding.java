/*
 * Gives field access to an inflated item_position_user layout: two images, a text view and the
 * LinearLayout root, which is also exposed as llView. Both inflate overloads build the tree and
 * pass it to bind, which throws with the resource name of the first of iv_adver, iv_checked and
 * tv_name it cannot find.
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

public final class ItemPositionUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvName;

  private ItemPositionUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivChecked, @NonNull LinearLayout llView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivChecked = ivChecked;
    this.llView = llView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_position_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root layout itself is the ll_view container.
      LinearLayout llView = (LinearLayout) rootView;

      // tv_name is checked after llView is set, and only the three ID lookups can reach the error
      // path.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llView are the same object, so getRoot() and llView return one view.
      return new ItemPositionUserBinding((LinearLayout) rootView, ivAdver, ivChecked, llView,
          tvName);
    }
    // id names the lookup that failed, for example iv_checked when iv_adver was found but
    // iv_checked was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

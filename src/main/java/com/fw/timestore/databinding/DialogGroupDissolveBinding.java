/*
 * Gives typed access to the dialog_group_dissolve layout, rooted in a LinearLayout. It holds a
 * title text, a central text and cancel and confirm text actions. Both inflate overloads reach
 * bind. bind resolves all four by id and returns an instance, or throws naming the first view
 * absent. Callers set text and click handling through the public fields.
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

public final class DialogGroupDissolveBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupCenter;

  @NonNull
  public final TextView tvGroupDissolveCancel;

  @NonNull
  public final TextView tvGroupDissolveSure;

  @NonNull
  public final TextView tvGroupDissolveTitle;

  private DialogGroupDissolveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupCenter, @NonNull TextView tvGroupDissolveCancel,
      @NonNull TextView tvGroupDissolveSure, @NonNull TextView tvGroupDissolveTitle) {
    this.rootView = rootView;
    this.tvGroupCenter = tvGroupCenter;
    this.tvGroupDissolveCancel = tvGroupDissolveCancel;
    this.tvGroupDissolveSure = tvGroupDissolveSure;
    this.tvGroupDissolveTitle = tvGroupDissolveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupDissolveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_* XML values are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupDissolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only provides layout params, and the caller's flag is
    // applied below.
    View root = inflater.inflate(R.layout.dialog_group_dissolve, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupDissolveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Four lookups in fixed order, and any null exits early with id on that view. If the cancel
    // and title views are both absent, tv_group_dissolve_cancel is reported since it is checked
    // first.
    missingId: {
      id = R.id.tv_group_center;
      TextView tvGroupCenter = rootView.findViewById(id);
      if (tvGroupCenter == null) {
        break missingId;
      }

      id = R.id.tv_group_dissolve_cancel;
      TextView tvGroupDissolveCancel = rootView.findViewById(id);
      if (tvGroupDissolveCancel == null) {
        break missingId;
      }

      id = R.id.tv_group_dissolve_sure;
      TextView tvGroupDissolveSure = rootView.findViewById(id);
      if (tvGroupDissolveSure == null) {
        break missingId;
      }

      id = R.id.tv_group_dissolve_title;
      TextView tvGroupDissolveTitle = rootView.findViewById(id);
      if (tvGroupDissolveTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new DialogGroupDissolveBinding((LinearLayout) rootView, tvGroupCenter,
          tvGroupDissolveCancel, tvGroupDissolveSure, tvGroupDissolveTitle);
    }
    // getResourceName makes the message name the absent view, ending in something like
    // id/tv_group_center, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

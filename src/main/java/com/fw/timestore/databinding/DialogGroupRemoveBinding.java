/*
 * Binds the two text buttons of the dialog_group_remove layout to final fields on a holder whose
 * root is a LinearLayout. Callers inflate through either inflate overload or hand an inflated root
 * to bind, which finds both children or throws a NullPointerException naming the missing one.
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

public final class DialogGroupRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupRemoveCancel;

  @NonNull
  public final TextView tvGroupRemoveSure;

  private DialogGroupRemoveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupRemoveCancel, @NonNull TextView tvGroupRemoveSure) {
    this.rootView = rootView;
    this.tvGroupRemoveCancel = tvGroupRemoveCancel;
    this.tvGroupRemoveSure = tvGroupRemoveSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens through
    // addView, so the root view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_group_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupRemoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cancel is checked before sure, so when both are absent the exception names
      // tv_group_remove_cancel.
      id = R.id.tv_group_remove_cancel;
      TextView tvGroupRemoveCancel = rootView.findViewById(R.id.tv_group_remove_cancel);
      if (tvGroupRemoveCancel == null) {
        break missingId;
      }

      id = R.id.tv_group_remove_sure;
      TextView tvGroupRemoveSure = rootView.findViewById(R.id.tv_group_remove_sure);
      if (tvGroupRemoveSure == null) {
        break missingId;
      }

      return new DialogGroupRemoveBinding((LinearLayout) rootView, tvGroupRemoveCancel,
          tvGroupRemoveSure);
    }
    // getResourceName turns the stored numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

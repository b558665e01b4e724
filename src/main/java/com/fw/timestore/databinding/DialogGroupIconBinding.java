/*
 * Gives typed access to the two text actions, cancel and select, in the dialog_group_icon layout,
 * rooted in a LinearLayout. inflate builds the tree and bind resolves both views by id. bind
 * returns an instance or throws naming whichever view is absent first.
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

public final class DialogGroupIconBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogIconCancel;

  @NonNull
  public final TextView tvDialogIconSelect;

  private DialogGroupIconBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogIconCancel, @NonNull TextView tvDialogIconSelect) {
    this.rootView = rootView;
    this.tvDialogIconCancel = tvDialogIconCancel;
    this.tvDialogIconSelect = tvDialogIconSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no container to resolve the root's layout_* attributes and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attaching happens just below, when asked for, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tv_dialog_icon_cancel is looked up first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.tv_dialog_icon_cancel;
      TextView tvDialogIconCancel = rootView.findViewById(id);
      if (tvDialogIconCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_icon_select;
      TextView tvDialogIconSelect = rootView.findViewById(id);
      if (tvDialogIconSelect == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogGroupIconBinding((LinearLayout) rootView, tvDialogIconCancel,
          tvDialogIconSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

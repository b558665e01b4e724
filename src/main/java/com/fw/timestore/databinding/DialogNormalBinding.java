/*
 * Binds the three TextViews of the dialog_normal layout, whose root must be a LinearLayout, to
 * final fields. Both inflate overloads end in bind, which looks the views up by ID and throws a
 * NullPointerException naming the first one it does not find.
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

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNormalTitle;

  @NonNull
  public final TextView tvNormalCancel;

  @NonNull
  public final TextView tvNormalSure;

  /**
   * Private. bind is the only caller, so no field is ever null.
   */
  private DialogNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNormalTitle, @NonNull TextView tvNormalCancel,
      @NonNull TextView tvNormalSure) {
    this.rootView = rootView;
    this.tvDialogNormalTitle = tvDialogNormalTitle;
    this.tvNormalCancel = tvNormalCancel;
    this.tvNormalSure = tvNormalSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. parent only supplies layout params, and a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_dialog_normal_title;
      TextView tvDialogNormalTitle = (TextView) rootView.findViewById(id);
      if (tvDialogNormalTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_cancel;
      TextView tvNormalCancel = (TextView) rootView.findViewById(id);
      if (tvNormalCancel == null) {
        break missingId;
      }

      id = R.id.tv_normal_sure;
      TextView tvNormalSure = (TextView) rootView.findViewById(id);
      if (tvNormalSure == null) {
        break missingId;
      }

      // tvNormalCancel and tvNormalSure share a type, so their order here decides which field gets
      // which view.
      return new DialogNormalBinding((LinearLayout) rootView, tvDialogNormalTitle, tvNormalCancel,
          tvNormalSure);
    }
    // For example, if tv_dialog_normal_title is found and tv_normal_cancel is not, the message
    // names tv_normal_cancel, and tv_normal_sure is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_select_date_time into a typed holder, whose date and time wheel layouts and text
 * views can be read directly. inflate creates the tree and passes its root to bind. bind resolves
 * five children in a fixed order, stops at the first null and throws a NullPointerException that
 * names it. Fields are final and set only by the private constructor, so the binding is complete
 * once it is returned.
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
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public final class DialogSelectDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final DateWheelLayout wheelPickerDateWheel;

  @NonNull
  public final TimeWheelLayout wheelPickerTimeWheel;

  private DialogSelectDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle,
      @NonNull DateWheelLayout wheelPickerDateWheel,
      @NonNull TimeWheelLayout wheelPickerTimeWheel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.wheelPickerDateWheel = wheelPickerDateWheel;
    this.wheelPickerTimeWheel = wheelPickerTimeWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is made without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return the root rather than parent, which bind
    // expects. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_date_time, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateTimeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block can report exactly which
    // one was missing.
    int id;
    missingId: {
      // The tv_cancel and tv_confirm IDs come from uni.UNIB925A73.R; the remaining three come from
      // the app's R.
      id = uni.UNIB925A73.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_wheel;
      DateWheelLayout wheelPickerDateWheel = rootView.findViewById(id);
      if (wheelPickerDateWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_wheel;
      TimeWheelLayout wheelPickerTimeWheel = rootView.findViewById(id);
      if (wheelPickerTimeWheel == null) {
        break missingId;
      }

      // All five views were non-null to reach here. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogSelectDateTimeBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvDialogTitle, wheelPickerDateWheel, wheelPickerTimeWheel);
    }
    // Example: with no time wheel in the layout, four lookups succeed and id ends as
    // R.id.wheel_picker_time_wheel. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

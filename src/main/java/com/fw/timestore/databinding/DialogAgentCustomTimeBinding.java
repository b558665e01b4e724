/*
 * Inflates or wraps the dialog_agent_custom_time layout and exposes its views as typed, non-null
 * fields: the start and end time rows, the action texts and the DateWheelLayout picker. Callers
 * then use these fields directly instead of searching the tree again. Both inflate overloads lead
 * into bind. bind looks up every required child once and stops with the resource name of the first
 * one it cannot find; otherwise it hands all references to the private constructor. Instances only
 * hold references, and no listeners or values are set here.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogAgentCustomTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final LinearLayoutCompat llEndTime;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final DateWheelLayout wheelPickerDateWheel;

  private DialogAgentCustomTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View lineEnd,
      @NonNull View lineStart, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llStartTime, @NonNull LinearLayoutCompat llTime,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull DateWheelLayout wheelPickerDateWheel) {
    this.rootView = rootView;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.wheelPickerDateWheel = wheelPickerDateWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to place, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only lent to the inflater to build layout params. Passing false makes inflate
    // return the layout's own root rather than the parent, which is what bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_agent_custom_time, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the returned binding wraps the inflated root
      // whatever this flag is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentCustomTimeBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, when a lookup returns null and control breaks out
    // of the block, it still holds the id that was missing.
    int id;
    // Lookups run in a fixed order and the first null ends the search, so only one missing view is
    // ever reported. For example, if line_end is found but line_start is not, id stays
    // R.id.line_start and the message names that entry.
    missingId: {
      id = R.id.line_end;
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_start;
      View lineStart = rootView.findViewById(id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayoutCompat llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_wheel;
      DateWheelLayout wheelPickerDateWheel = rootView.findViewById(id);
      if (wheelPickerDateWheel == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new DialogAgentCustomTimeBinding((ConstraintLayout) rootView, lineEnd, lineStart,
          llEndTime, llStartTime, llTime, tvCancel, tvConfirm, tvDialogTitle, tvEndTime, tvReset,
          tvStartTime, wheelPickerDateWheel);
    }
    // getResourceName turns the numeric id into its full resource name, which identifies the
    // layout entry in the crash message better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

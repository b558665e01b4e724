/*
 * Wraps the dialog_agent_screen layout and exposes each child as a non-null field, including
 * etNick, checkBox inside llAgree, tvRegisterTime, the start and end time rows and a
 * DateWheelLayout picker. inflate builds the view tree and delegates to bind. bind locates all
 * seventeen child views and passes them with the root to the private constructor, and getRoot
 * returns that root for use as dialog content. A layout missing any listed id makes bind throw, so
 * every field is set once an instance exists. The fields are final, so view references cannot be
 * swapped after binding.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogAgentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final LinearLayoutCompat llAgree;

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
  public final TextView tvNick;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final DateWheelLayout wheelPickerDateWheel;

  private DialogAgentScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText etNick, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull LinearLayoutCompat llAgree, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llStartTime, @NonNull LinearLayoutCompat llTime,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvNick, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull DateWheelLayout wheelPickerDateWheel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etNick = etNick;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.llAgree = llAgree;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEndTime = tvEndTime;
    this.tvNick = tvNick;
    this.tvRegisterTime = tvRegisterTime;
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
  public static DialogAgentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and uses parent only to
    // build its layout params. A null parent is accepted as long as attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_agent_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout that lacks a required id may already have been
    // added to the parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogAgentScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception path below can name the view that was
    // not found.
    int id;
    missingId: {
      // Checks follow the constructor's parameter order. The first id that findViewById cannot
      // find in the root or its descendants stops the search; for example, a layout without
      // ll_agree reports ll_agree even if later ids are also absent.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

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

      id = R.id.ll_agree;
      LinearLayoutCompat llAgree = rootView.findViewById(id);
      if (llAgree == null) {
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

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = rootView.findViewById(id);
      if (tvRegisterTime == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The children
      // are passed by position, so adding a view means keeping this argument list and the
      // constructor signature in the same order.
      return new DialogAgentScreenBinding((ConstraintLayout) rootView, checkBox, etNick, lineEnd,
          lineStart, llAgree, llEndTime, llStartTime, llTime, tvCancel, tvConfirm, tvDialogTitle,
          tvEndTime, tvNick, tvRegisterTime, tvReset, tvStartTime, wheelPickerDateWheel);
    }
    // Reached only through a break, since the block returns once all seventeen lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view and carries the full resource name, so the
    // absent layout entry can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

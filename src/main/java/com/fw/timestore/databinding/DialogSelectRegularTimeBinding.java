/*
 * Exposes the three WheelViews, the time-selection container and the cancel, confirm and title
 * texts of dialog_select_regular_time through one typed holder. inflate builds the layout and
 * passes the root to bind. bind looks up seven children in a fixed order, stops at the first one
 * absent and throws a NullPointerException carrying that ID's resource name. Fields are final and
 * set once, so a returned binding always holds all seven children plus the root.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogSelectRegularTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSelectTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvWeek;

  private DialogSelectRegularTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llSelectTime, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle, @NonNull WheelView wvDay,
      @NonNull WheelView wvHour, @NonNull WheelView wvWeek) {
    this.rootView = rootView;
    this.llSelectTime = llSelectTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.wvDay = wvDay;
    this.wvHour = wvHour;
    this.wvWeek = wvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRegularTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRegularTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so the returned view is the root itself, which bind requires. Any attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_regular_time, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRegularTimeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break out of missingId, it is the first ID not
    // found.
    int id;
    missingId: {
      id = R.id.ll_select_time;
      LinearLayoutCompat llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      // Only tv_cancel and tv_confirm are read from uni.UNIB925A73.R; the other five IDs come from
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

      // The day, hour and week wheels are looked up in that order. If several are missing, the day
      // wheel is the one reported.
      id = R.id.wv_day;
      WheelView wvDay = rootView.findViewById(id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_hour;
      WheelView wvHour = rootView.findViewById(id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wv_week;
      WheelView wvWeek = rootView.findViewById(id);
      if (wvWeek == null) {
        break missingId;
      }

      // Every lookup succeeded to reach here. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogSelectRegularTimeBinding((ConstraintLayout) rootView, llSelectTime, tvCancel,
          tvConfirm, tvDialogTitle, wvDay, wvHour, wvWeek);
    }
    // Example: if only wv_week is missing, six lookups succeed and id stays R.id.wv_week. The
    // message then reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

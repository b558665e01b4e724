/*
 * Binds the dialog_confirm_appointment layout, whose root is a ConstraintLayout, to sixteen
 * required children: one EditText, one ImageView, one plain View and thirteen TextViews. The two
 * inflate methods inflate the layout without attaching it, optionally add it to a parent, and then
 * call bind. bind looks up the ids in a fixed order and aborts with an exception on the first
 * absent view, so a returned binding has every field set. Since getRoot is typed as
 * ConstraintLayout, callers can use that class's methods on the root without a cast.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogConfirmAppointmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ConstraintLayout to fill it, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText, so it is the one bound view here that accepts typed input; its current text is
   * read through getText on this field.
   */
  @NonNull
  public final EditText etPlace;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class under line_view satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances only come from bind after all sixteen lookups have succeeded.
   */
  private DialogConfirmAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPlace, @NonNull ImageView ivBack, @NonNull View lineView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvMobile, @NonNull TextView tvNext, @NonNull TextView tvPerson,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etPlace = etPlace;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMobile = tvMobile;
    this.tvNext = tvNext;
    this.tvPerson = tvPerson;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() into a window or
   * view tree.
   */
  @NonNull
  public static DialogConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's LayoutParams, because attachToRoot is false, so the
    // inflated root comes back instead of parent.
    View root = inflater.inflate(R.layout.dialog_confirm_appointment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAppointmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    // Each id is stored before its lookup, and the first null leaves the block with id still
    // naming that view, so views later in the order are not looked up.
    missingId: {
      id = R.id.et_place;
      EditText etPlace = rootView.findViewById(R.id.et_place);
      if (etPlace == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      // tv1 through tv6 are checked in numeric order, so if tv2 and tv5 are both absent, the error
      // names tv2.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Lookups through com.fw.timestore.R and through the imported R use the same class, so
      // mixing the two forms does not change which view is found.
      id = com.fw.timestore.R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(com.fw.timestore.R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_person;
      TextView tvPerson = rootView.findViewById(com.fw.timestore.R.id.tv_person);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(R.id.tv_select_time);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.fw.timestore.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child is present.
      return new DialogConfirmAppointmentBinding((ConstraintLayout) rootView, etPlace, ivBack,
          lineView, tv1, tv2, tv3, tv4, tv5, tv6, tvDialogTitle, tvMobile, tvNext, tvPerson,
          tvSelectTime, tvTime, tvType);
    }
    // Reached only after a break; getResourceName turns the stored id into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout without a required view at bind time rather than at first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

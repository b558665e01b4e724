/*
 * Binds the views of R.layout.activity_exercise to typed final fields, so callers can reach its
 * edit texts, image views, layouts and text views without doing their own lookups. Either inflate
 * overload builds the view tree and hands the root to bind. bind looks up every child id in a
 * fixed order and then either returns a fully populated instance or throws, naming the first id it
 * could not find. No field changes after construction, so a binding always reflects the tree it
 * was built from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * No instance exists with a null field, because bind calls the constructor only after every lookup
 * has succeeded.
 */
public final class ActivityExerciseBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivAppointmentTypeInto;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlAppointmentTime;

  @NonNull
  public final RelativeLayout rlAppointmentType;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReservationRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so the argument order
   * in bind must match this list exactly; a swap would still compile.
   */
  private ActivityExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNote,
      @NonNull EditText etWechat, @NonNull ImageView ivAppointmentTypeInto,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llWechat,
      @NonNull RelativeLayout rlAppointmentTime, @NonNull RelativeLayout rlAppointmentType,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlPerson,
      @NonNull RelativeLayout title, @NonNull TextView tv1, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvAppointmentType, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvPerson, @NonNull TextView tvReservationRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.etWechat = etWechat;
    this.ivAppointmentTypeInto = ivAppointmentTypeInto;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llNote = llNote;
    this.llWechat = llWechat;
    this.rlAppointmentTime = rlAppointmentTime;
    this.rlAppointmentType = rlAppointmentType;
    this.rlMobile = rlMobile;
    this.rlPerson = rlPerson;
    this.title = title;
    this.tv1 = tv1;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentType = tvAppointmentType;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPerson = tvPerson;
    this.tvReservationRule = tvReservationRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the layout are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is passed only so the root gets layout
    // parameters of the parent's type, and inflate then returns the layout's own root rather than
    // parent. Attaching is done by hand below, which needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up all 22 child views by id anywhere in the subtree under rootView. The first null
   * result leaves the labeled block, so later ids are not tried and only one missing id is
   * reported.
   */
  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The block is left only by the return at its end or by a break. The label and the later
    // String share the name missingId, but they live in separate Java namespaces.
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      // For example, if et_note is found but et_wechat is not, id stays at R.id.et_wechat, the
      // break skips the remaining twenty lookups, and the exception names that resource.
      id = R.id.et_wechat;
      EditText etWechat = rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_appointment_type_into;
      ImageView ivAppointmentTypeInto = rootView.findViewById(id);
      if (ivAppointmentTypeInto == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rl_appointment_time;
      RelativeLayout rlAppointmentTime = rootView.findViewById(id);
      if (rlAppointmentTime == null) {
        break missingId;
      }

      id = R.id.rl_appointment_type;
      RelativeLayout rlAppointmentType = rootView.findViewById(id);
      if (rlAppointmentType == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }

      // This RelativeLayout field is named title after its id and is separate from the tvTitle
      // text view looked up last.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment_type;
      TextView tvAppointmentType = rootView.findViewById(id);
      if (tvAppointmentType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_reservation_rule;
      TextView tvReservationRule = rootView.findViewById(id);
      if (tvReservationRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even when every child was found.
      return new ActivityExerciseBinding((ConstraintLayout) rootView, etNote, etWechat,
          ivAppointmentTypeInto, ivAvatar, ivBack, llBottom, llNote, llWechat, rlAppointmentTime,
          rlAppointmentType, rlMobile, rlPerson, title, tv1, tvAppointmentTime, tvAppointmentType,
          tvMobile, tvName, tvNext, tvPerson, tvReservationRule, tvTitle);
    }
    // Converts the numeric id of the failed lookup into its full resource name of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

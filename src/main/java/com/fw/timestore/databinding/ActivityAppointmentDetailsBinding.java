/*
 * Binds the views of the appointment details layout to typed, final fields so screen code can use
 * them without its own lookups. `inflate` builds the view tree from
 * `R.layout.activity_appointment_details`, optionally adds it to a parent, and hands the root to
 * `bind`. `bind` looks up each required child by ID and only builds an instance when every lookup
 * succeeds. If a lookup fails, it throws instead. Callers keep the returned object and read its
 * public fields, or call `getRoot` to get the view to show.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityAppointmentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by `getRoot`. `bind` casts the view it receives to
   * `ConstraintLayout`, so the layout's top element must be a `ConstraintLayout` or binding fails
   * with a `ClassCastException` before any object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four `ConstraintLayout` fields hold child containers found by ID under the root. Like
   * every public field here, each is assigned once in the constructor and is known to be non-null,
   * because `bind` returns nothing unless its lookup found a view.
   */
  @NonNull
  public final ConstraintLayout clAppointmentInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEvaluation;

  @NonNull
  public final ConstraintLayout clSchedule;

  /**
   * The `icon…` fields are typed as plain `View`, so the layout may use any view class for them,
   * but callers only get `View` methods unless they cast.
   */
  @NonNull
  public final View iconEvaluate;

  @NonNull
  public final View iconHonourAgreement;

  @NonNull
  public final View iconIssuerConfirmation;

  @NonNull
  public final View iconMakeAppointment;

  @NonNull
  public final View iconPayment;

  /**
   * `ImageView` references for the image elements. Setting images, listeners or visibility on them
   * changes the live views inside `rootView`, because the fields point at those views directly.
   */
  @NonNull
  public final ImageView ivAppointmentAddress;

  @NonNull
  public final ImageView ivAppointmentCopyWechat;

  @NonNull
  public final ImageView ivAppointmentDate;

  @NonNull
  public final ImageView ivAppointmentMobile;

  @NonNull
  public final ImageView ivAppointmentWechat;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyWechat;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivEditDate;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * `lineView` and `lineView1` are also typed as plain `View`, so only base `View` operations are
   * available on them without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  /**
   * Each `RelativeLayout` field is a row container found by ID. Its child views, such as the
   * matching `tv…` text, are bound separately as their own fields.
   */
  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlOrderId;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeValue;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlWechat;

  /**
   * The `SeekBar` is bound like any other view. This class attaches no listener to it and sets no
   * progress or range.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Despite its name, `title` is bound as a `RelativeLayout`, so the view with ID `title` in the
   * layout must be a `RelativeLayout` or a subclass of it.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * The `TextView` fields from here down each hold one text view of the layout, looked up in the
   * same order in `bind`.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAppointmentAddress;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvAppointmentInfo;

  @NonNull
  public final TextView tvAppointmentMobile;

  @NonNull
  public final TextView tvAppointmentTips;

  @NonNull
  public final TextView tvAppointmentWechat;

  @NonNull
  public final TextView tvAword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so the only way to get an instance is through `bind`, directly or via `inflate`. The
   * arguments must come in the same order as the fields. Swapping two arguments of the same type
   * compiles but binds the wrong views.
   */
  private ActivityAppointmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppointmentInfo, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clEvaluation, @NonNull ConstraintLayout clSchedule,
      @NonNull View iconEvaluate, @NonNull View iconHonourAgreement,
      @NonNull View iconIssuerConfirmation, @NonNull View iconMakeAppointment,
      @NonNull View iconPayment, @NonNull ImageView ivAppointmentAddress,
      @NonNull ImageView ivAppointmentCopyWechat, @NonNull ImageView ivAppointmentDate,
      @NonNull ImageView ivAppointmentMobile, @NonNull ImageView ivAppointmentWechat,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCopyWechat,
      @NonNull ImageView ivEditAddress, @NonNull ImageView ivEditDate,
      @NonNull ImageView ivUserAvatar, @NonNull View lineView, @NonNull View lineView1,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlNote,
      @NonNull RelativeLayout rlOrderId, @NonNull RelativeLayout rlOrderTime,
      @NonNull RelativeLayout rlPerson, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTimeValue, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout rlWechat, @NonNull SeekBar seekBar, @NonNull RelativeLayout title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAppointmentAddress,
      @NonNull TextView tvAppointmentDate, @NonNull TextView tvAppointmentInfo,
      @NonNull TextView tvAppointmentMobile, @NonNull TextView tvAppointmentTips,
      @NonNull TextView tvAppointmentWechat, @NonNull TextView tvAword, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEvaluate, @NonNull TextView tvEvaluateInfo,
      @NonNull TextView tvLetter, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvNoteName, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPerson, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvWechat) {
    // Each assignment stores the exact view object found in `bind`, so the fields and the view
    // tree stay the same objects for the life of this binding.
    this.rootView = rootView;
    this.clAppointmentInfo = clAppointmentInfo;
    this.clBottom = clBottom;
    this.clEvaluation = clEvaluation;
    this.clSchedule = clSchedule;
    this.iconEvaluate = iconEvaluate;
    this.iconHonourAgreement = iconHonourAgreement;
    this.iconIssuerConfirmation = iconIssuerConfirmation;
    this.iconMakeAppointment = iconMakeAppointment;
    this.iconPayment = iconPayment;
    this.ivAppointmentAddress = ivAppointmentAddress;
    this.ivAppointmentCopyWechat = ivAppointmentCopyWechat;
    this.ivAppointmentDate = ivAppointmentDate;
    this.ivAppointmentMobile = ivAppointmentMobile;
    this.ivAppointmentWechat = ivAppointmentWechat;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCopyWechat = ivCopyWechat;
    this.ivEditAddress = ivEditAddress;
    this.ivEditDate = ivEditDate;
    this.ivUserAvatar = ivUserAvatar;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.rlMobile = rlMobile;
    this.rlNote = rlNote;
    this.rlOrderId = rlOrderId;
    this.rlOrderTime = rlOrderTime;
    this.rlPerson = rlPerson;
    this.rlTime = rlTime;
    this.rlTimeValue = rlTimeValue;
    this.rlType = rlType;
    this.rlWechat = rlWechat;
    this.seekBar = seekBar;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAppointmentAddress = tvAppointmentAddress;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentInfo = tvAppointmentInfo;
    this.tvAppointmentMobile = tvAppointmentMobile;
    this.tvAppointmentTips = tvAppointmentTips;
    this.tvAppointmentWechat = tvAppointmentWechat;
    this.tvAword = tvAword;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvLetter = tvLetter;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNoteName = tvNoteName;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWechat = tvWechat;
  }

  /**
   * Gives the top-level view to attach to the screen, for example as an activity's content view.
   * It is the same object that was passed to `bind`, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent, the root gets no layout parameters
   * from any container and is not attached anywhere; the caller must add it to a window or view.
   */
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. `parent` may be null only when `attachToParent` is false. If
   * `attachToParent` is true with a null parent, the `addView` call throws a
   * `NullPointerException`.
   */
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed here, whatever the caller asked for. With `false`,
    // `LayoutInflater.inflate` returns the layout's own root, which is what `bind` needs. With
    // `true`, it would return the parent instead. A non-null parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_appointment_details, parent, false);
    // Attachment is done by hand after inflation. With `attachToParent` true, the root is appended
    // as the parent's last child using the parameters from the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes straight to `bind`, so a layout missing any required ID fails here with
    // the exception thrown at the end of `bind`.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID, not only on views inflated by this
   * class. `findViewById` searches the given view and its descendants, and takes the first match
   * for each ID. Duplicate IDs in the tree therefore bind to whichever match the search reaches
   * first.
   */
  @NonNull
  public static ActivityAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block gives one exit for every failed lookup. `id` is declared before the block
    // so it is still in scope after a `break` and names the lookup that failed.
    missingId: {
      // `id` is set before each `findViewById`, so at the moment of a `break` it always holds the
      // ID that just returned null. The message below depends on this order of steps.
      id = R.id.cl_appointment_info;
      ConstraintLayout clAppointmentInfo = rootView.findViewById(id);
      if (clAppointmentInfo == null) {
        break missingId;
      }

      // Example: if `cl_appointment_info` is found but `cl_bottom` is not, `id` equals
      // `R.id.cl_bottom` at the `break`. The later lookups never run, and the thrown message names
      // `cl_bottom`.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_evaluation;
      ConstraintLayout clEvaluation = rootView.findViewById(id);
      if (clEvaluation == null) {
        break missingId;
      }

      id = R.id.cl_schedule;
      ConstraintLayout clSchedule = rootView.findViewById(id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.icon_evaluate;
      View iconEvaluate = rootView.findViewById(id);
      if (iconEvaluate == null) {
        break missingId;
      }

      id = R.id.icon_honour_agreement;
      View iconHonourAgreement = rootView.findViewById(id);
      if (iconHonourAgreement == null) {
        break missingId;
      }

      id = R.id.icon_issuer_confirmation;
      View iconIssuerConfirmation = rootView.findViewById(id);
      if (iconIssuerConfirmation == null) {
        break missingId;
      }

      id = R.id.icon_make_appointment;
      View iconMakeAppointment = rootView.findViewById(id);
      if (iconMakeAppointment == null) {
        break missingId;
      }

      id = R.id.icon_payment;
      View iconPayment = rootView.findViewById(id);
      if (iconPayment == null) {
        break missingId;
      }

      id = R.id.iv_appointment_address;
      ImageView ivAppointmentAddress = rootView.findViewById(id);
      if (ivAppointmentAddress == null) {
        break missingId;
      }

      id = R.id.iv_appointment_copy_wechat;
      ImageView ivAppointmentCopyWechat = rootView.findViewById(id);
      if (ivAppointmentCopyWechat == null) {
        break missingId;
      }

      id = R.id.iv_appointment_date;
      ImageView ivAppointmentDate = rootView.findViewById(id);
      if (ivAppointmentDate == null) {
        break missingId;
      }

      id = R.id.iv_appointment_mobile;
      ImageView ivAppointmentMobile = rootView.findViewById(id);
      if (ivAppointmentMobile == null) {
        break missingId;
      }

      id = R.id.iv_appointment_wechat;
      ImageView ivAppointmentWechat = rootView.findViewById(id);
      if (ivAppointmentWechat == null) {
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

      id = R.id.iv_copy_wechat;
      ImageView ivCopyWechat = rootView.findViewById(id);
      if (ivCopyWechat == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = rootView.findViewById(id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit_date;
      ImageView ivEditDate = rootView.findViewById(id);
      if (ivEditDate == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Only the first missing ID is reported. If both `line_view1` and `rl_mobile` were absent,
      // the message would name only `line_view1`, because it is checked first; the second gap
      // shows only after the first is fixed.
      id = R.id.line_view1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = rootView.findViewById(id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_order_id;
      RelativeLayout rlOrderId = rootView.findViewById(id);
      if (rlOrderId == null) {
        break missingId;
      }

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = rootView.findViewById(id);
      if (rlOrderTime == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time_value;
      RelativeLayout rlTimeValue = rootView.findViewById(id);
      if (rlTimeValue == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      // Each assignment from `findViewById` is typed by the variable, with no explicit cast. If
      // the view with ID `seek_bar` is not a `SeekBar`, a `ClassCastException` is thrown here
      // rather than the missing-view exception.
      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // Same rule for `title`: the found view must be a `RelativeLayout`. A view of another class
      // with this ID causes a `ClassCastException` at this point.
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

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_appointment_address;
      TextView tvAppointmentAddress = rootView.findViewById(id);
      if (tvAppointmentAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      TextView tvAppointmentDate = rootView.findViewById(id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_appointment_info;
      TextView tvAppointmentInfo = rootView.findViewById(id);
      if (tvAppointmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_appointment_mobile;
      TextView tvAppointmentMobile = rootView.findViewById(id);
      if (tvAppointmentMobile == null) {
        break missingId;
      }

      id = R.id.tv_appointment_tips;
      TextView tvAppointmentTips = rootView.findViewById(id);
      if (tvAppointmentTips == null) {
        break missingId;
      }

      id = R.id.tv_appointment_wechat;
      TextView tvAppointmentWechat = rootView.findViewById(id);
      if (tvAppointmentWechat == null) {
        break missingId;
      }

      id = R.id.tv_aword;
      TextView tvAword = rootView.findViewById(id);
      if (tvAword == null) {
        break missingId;
      }

      // The lookup order follows the field order, with `tv_cancel` checked before `tv_confirm`.
      // Inserting a new lookup changes which ID is reported when several are missing, but not
      // whether binding succeeds.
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

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_info;
      TextView tvEvaluateInfo = rootView.findViewById(id);
      if (tvEvaluateInfo == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      TextView tvNoteName = rootView.findViewById(id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last check. Reaching the statement after it proves every lookup above returned
      // a non-null view, which is why each field can be marked `@NonNull`.
      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when no `break` ran. The root cast happens here, after all child lookups, so
      // a root of the wrong class is detected only once every child ID has been found.
      return new ActivityAppointmentDetailsBinding((ConstraintLayout) rootView, clAppointmentInfo,
          clBottom, clEvaluation, clSchedule, iconEvaluate, iconHonourAgreement,
          iconIssuerConfirmation, iconMakeAppointment, iconPayment, ivAppointmentAddress,
          ivAppointmentCopyWechat, ivAppointmentDate, ivAppointmentMobile, ivAppointmentWechat,
          ivAvatar, ivBack, ivCopyWechat, ivEditAddress, ivEditDate, ivUserAvatar, lineView,
          lineView1, rlMobile, rlNote, rlOrderId, rlOrderTime, rlPerson, rlTime, rlTimeValue,
          rlType, rlWechat, seekBar, title, tv1, tv2, tvAppointmentAddress, tvAppointmentDate,
          tvAppointmentInfo, tvAppointmentMobile, tvAppointmentTips, tvAppointmentWechat, tvAword,
          tvCancel, tvConfirm, tvEvaluate, tvEvaluateInfo, tvLetter, tvMobile, tvName, tvNote,
          tvNoteName, tvOrderId, tvOrderTime, tvPerson, tvTime, tvTimeValue, tvTitle, tvType,
          tvWechat);
    }
    // `getResourceName` turns the numeric ID into its full resource name, in the form package,
    // type and entry, for example `…:id/cl_bottom`, so the error names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown rather than returning null. Callers of `bind` and
    // `inflate` therefore never get a partly filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

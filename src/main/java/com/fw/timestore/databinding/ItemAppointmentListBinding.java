/*
 * Binds the item_appointment_list layout to typed, non-null view references. The two inflate
 * methods build the view tree from that layout and hand its root to bind. bind finds twenty child
 * views by id in a fixed order and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. If any lookup returns null, bind throws instead of returning, so a returned
 * binding holds every field. Callers then reach the views through the public fields and the root
 * through getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemAppointmentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from a lookup that bind has already checked for
   * null, so callers can use it without null checks.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Held as plain View, so bind accepts any view class under R.id.line1; the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * bind assigns the findViewById result to this type, so a view of another class under
   * ll_btn_view1 throws ClassCastException there rather than taking the missing-view path.
   */
  @NonNull
  public final LinearLayoutCompat llBtnView1;

  @NonNull
  public final LinearLayoutCompat llBtnView2;

  @NonNull
  public final TextView tvAword;

  @NonNull
  public final TextView tvCancelAppointment;

  @NonNull
  public final TextView tvConfirmAgreement;

  @NonNull
  public final TextView tvConfirmAppointment;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvViewReviews;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments without
   * checking them and relies on bind having rejected nulls.
   */
  private ItemAppointmentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayoutCompat llBtnView1,
      @NonNull LinearLayoutCompat llBtnView2, @NonNull TextView tvAword,
      @NonNull TextView tvCancelAppointment, @NonNull TextView tvConfirmAgreement,
      @NonNull TextView tvConfirmAppointment, @NonNull TextView tvEvaluate, @NonNull TextView tvName,
      @NonNull TextView tvRemoveOrder, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeName, @NonNull TextView tvTotalTime, @NonNull TextView tvTotalTimeName,
      @NonNull TextView tvType, @NonNull TextView tvTypeName, @NonNull TextView tvViewReviews) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line1 = line1;
    this.line2 = line2;
    this.llBtnView1 = llBtnView1;
    this.llBtnView2 = llBtnView2;
    this.tvAword = tvAword;
    this.tvCancelAppointment = tvCancelAppointment;
    this.tvConfirmAgreement = tvConfirmAgreement;
    this.tvConfirmAppointment = tvConfirmAppointment;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvRemoveOrder = tvRemoveOrder;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeName = tvTotalTimeName;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
    this.tvViewReviews = tvViewReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build LayoutParams
    // from the root's layout_ attributes, while adding the root to the parent is left to the step
    // below.
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still naming the lookup that failed; the success path
    // returns from inside the block, so the lines after it run only when a view is missing.
    missingId: {
      // Lookups stop at the first null, so when several ids are absent only the earliest in this
      // order is reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_btn_view1;
      LinearLayoutCompat llBtnView1 = rootView.findViewById(id);
      if (llBtnView1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_view2;
      LinearLayoutCompat llBtnView2 = rootView.findViewById(id);
      if (llBtnView2 == null) {
        break missingId;
      }

      id = R.id.tv_aword;
      TextView tvAword = rootView.findViewById(id);
      if (tvAword == null) {
        break missingId;
      }

      id = R.id.tv_cancel_appointment;
      TextView tvCancelAppointment = rootView.findViewById(id);
      if (tvCancelAppointment == null) {
        break missingId;
      }

      id = R.id.tv_confirm_agreement;
      TextView tvConfirmAgreement = rootView.findViewById(id);
      if (tvConfirmAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm_appointment;
      TextView tvConfirmAppointment = rootView.findViewById(id);
      if (tvConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      // Example: with no tv_name in the layout, the ten lookups above succeed, id becomes
      // R.id.tv_name, the check breaks out, and the message ends with that id's resource name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove_order;
      TextView tvRemoveOrder = rootView.findViewById(id);
      if (tvRemoveOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time_name;
      TextView tvTotalTimeName = rootView.findViewById(id);
      if (tvTotalTimeName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_view_reviews;
      TextView tvViewReviews = rootView.findViewById(id);
      if (tvViewReviews == null) {
        break missingId;
      }

      return new ItemAppointmentListBinding((ConstraintLayout) rootView, ivAvatar, line1, line2,
          llBtnView1, llBtnView2, tvAword, tvCancelAppointment, tvConfirmAgreement,
          tvConfirmAppointment, tvEvaluate, tvName, tvRemoveOrder, tvStatus, tvTime, tvTimeName,
          tvTotalTime, tvTotalTimeName, tvType, tvTypeName, tvViewReviews);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the eleven child views of the dialog_appeal_reason_layout layout as final fields, rooted
 * in a LinearLayoutCompat. Either inflate overload creates the view tree and passes it to bind.
 * bind then looks up every child by id, stopping at the first one it cannot find. A binding is
 * returned only when all lookups succeed, and its fields never change afterwards.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogAppealReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView tvCenterDesc;

  @NonNull
  public final TextView tvCenterSubtitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View vLineA;

  @NonNull
  public final View vLineBottom;

  private DialogAppealReasonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etReason, @NonNull Guideline guidelineVertical,
      @NonNull TextView tvCenterDesc, @NonNull TextView tvCenterSubtitle,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvInputCount, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vLineA,
      @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.guidelineVertical = guidelineVertical;
    this.tvCenterDesc = tvCenterDesc;
    this.tvCenterSubtitle = tvCenterSubtitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvInputCount = tvInputCount;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLineA = vLineA;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. parent, when given, only shapes
    // the root's layout parameters, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_appeal_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppealReasonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from et_reason to v_line_bottom. The first null one leaves id
    // set to that view's id and exits the block. Example: if tv_input_count is absent, five views
    // are found, and the break skips tv_left through v_line_bottom.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = (EditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      // A Guideline is a ConstraintLayout helper view, so this one is found by id like any
      // ordinary child.
      Guideline guidelineVertical = (Guideline) rootView.findViewById(id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.tv_center_desc;
      TextView tvCenterDesc = (TextView) rootView.findViewById(id);
      if (tvCenterDesc == null) {
        break missingId;
      }

      id = R.id.tv_center_subtitle;
      TextView tvCenterSubtitle = (TextView) rootView.findViewById(id);
      if (tvCenterSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = (TextView) rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = (TextView) rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // com.fw.timestore.R is the imported R class written out in full, so this lookup is no
      // different from the short form.
      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.v_line_a;
      // No cast is applied here, unlike the TextView lookups, so only absence can make this step
      // fail.
      View vLineA = rootView.findViewById(id);
      if (vLineA == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's top
      // element is any other class.
      return new DialogAppealReasonLayoutBinding((LinearLayoutCompat) rootView, etReason,
          guidelineVertical, tvCenterDesc, tvCenterSubtitle, tvCenterTitle, tvInputCount, tvLeft,
          tvRight, tvTitle, vLineA, vLineBottom);
    }
    // Reached only after a break. The id names the first missing view, and getResourceName turns
    // it into a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

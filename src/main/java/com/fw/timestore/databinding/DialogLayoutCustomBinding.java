/*
 * Holds typed references to the sixteen required children of the dialog_layout_custom layout,
 * whose root is a LinearLayoutCompat: title, subtitle, platform and commission labels, two text
 * inputs, price row views, add and remove labels, left and right buttons, and close and clear
 * icons. Either inflate overload ends in bind, and bind can also take a root inflated elsewhere.
 * bind looks each child up once in a fixed order and either builds the immutable holder or throws
 * a NullPointerException naming the first id it cannot find. No field is ever null once
 * construction succeeds.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

public final class DialogLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final TextView commissionTextView;

  @NonNull
  public final EditText editText;

  /**
   * Typed as the TsImageView widget, so the input_clear view in the layout must be of that class.
   */
  @NonNull
  public final TsImageView inputClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView platformTextView;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed as EditText, like editText, so both fields accept user input, unlike the TextView
   * labels.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitHint;

  @NonNull
  public final TextView tvRemove;

  /**
   * Arguments arrive in the same order bind checks them, and each is stored without further
   * checks; the constructor is private, so only bind can create a holder.
   */
  private DialogLayoutCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPriceLayout, @NonNull TextView commissionTextView,
      @NonNull EditText editText, @NonNull TsImageView inputClear, @NonNull ImageView ivClose,
      @NonNull TextView leftButton, @NonNull TextView platformTextView,
      @NonNull TextView rightButton, @NonNull RelativeLayout rlEdit,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView, @NonNull TextView tvAdd,
      @NonNull EditText tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceUnitHint,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.clPriceLayout = clPriceLayout;
    this.commissionTextView = commissionTextView;
    this.editText = editText;
    this.inputClear = inputClear;
    this.ivClose = ivClose;
    this.leftButton = leftButton;
    this.platformTextView = platformTextView;
    this.rightButton = rightButton;
    this.rlEdit = rlEdit;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.tvAdd = tvAdd;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitHint = tvPriceUnitHint;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned View is the layout root that bind casts; when
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCustomBinding bind(@NonNull View rootView) {
    // id always holds the id about to be looked up, so the exception below reports exactly the
    // view that failed; for example, if the first fourteen lookups succeed and tv_price_unit_hint
    // is absent, the message names tv_price_unit_hint and tv_remove is never searched.
    int id;
    missingId: {
      id = R.id.cl_price_layout;
      ConstraintLayout clPriceLayout = rootView.findViewById(R.id.cl_price_layout);
      if (clPriceLayout == null) {
        break missingId;
      }

      id = R.id.commissionTextView;
      TextView commissionTextView = rootView.findViewById(R.id.commissionTextView);
      if (commissionTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_clear;
      TsImageView inputClear = rootView.findViewById(R.id.input_clear);
      if (inputClear == null) {
        break missingId;
      }

      // This and the other fully qualified references resolve to the same imported
      // com.fw.timestore.R class as the short R.id references.
      id = com.fw.timestore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.fw.timestore.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = rootView.findViewById(R.id.leftButton);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.platformTextView;
      TextView platformTextView = rootView.findViewById(R.id.platformTextView);
      if (platformTextView == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = rootView.findViewById(R.id.rightButton);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = rootView.findViewById(R.id.subtitleTextView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_add;
      TextView tvAdd = rootView.findViewById(com.fw.timestore.R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      // The generic findViewById takes its type from this assignment, so a tv_price view that is
      // not an EditText throws ClassCastException instead of reaching the null check.
      EditText tvPrice = rootView.findViewById(com.fw.timestore.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(com.fw.timestore.R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_hint;
      TextView tvPriceUnitHint = rootView.findViewById(R.id.tv_price_unit_hint);
      if (tvPriceUnitHint == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(com.fw.timestore.R.id.tv_remove);
      if (tvRemove == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups return non-null; the cast additionally requires the
      // root itself to be a LinearLayoutCompat.
      return new DialogLayoutCustomBinding((LinearLayoutCompat) rootView, clPriceLayout,
          commissionTextView, editText, inputClear, ivClose, leftButton, platformTextView,
          rightButton, rlEdit, subtitleTextView, titleTextView, tvAdd, tvPrice, tvPriceUnit,
          tvPriceUnitHint, tvRemove);
    }
    // Converts the stored numeric id into its package-qualified resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

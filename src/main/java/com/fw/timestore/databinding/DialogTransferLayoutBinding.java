/*
 * Holds typed references to the fourteen child views of the dialog_transfer_layout layout, plus
 * its LinearLayoutCompat root. Both inflate overloads create the tree and pass it to bind. bind
 * looks up each child by id, in the same order as the fields, and stops at the first one that is
 * absent. Only a complete set reaches the private constructor, so callers can use every field
 * without null checks, and no state is shared between instances.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

public final class DialogTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  /**
   * Declared as TsImageView, so the view under input_clear must be that class or a subclass;
   * findViewById's generic result is cast on assignment and fails there otherwise.
   */
  @NonNull
  public final TsImageView inputClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTransferor;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPriceUnitHint;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  private DialogTransferLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull TsImageView inputClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivTransferor, @NonNull TextView rightButton,
      @NonNull RelativeLayout rlEdit, @NonNull TextView titleTextView, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvPriceUnitHint,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputClear = inputClear;
    this.ivClose = ivClose;
    this.ivTransferor = ivTransferor;
    this.rightButton = rightButton;
    this.rlEdit = rlEdit;
    this.titleTextView = titleTextView;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPriceUnitHint = tvPriceUnitHint;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the layout's root are not resolved
    // against any container and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which makes it return the layout root instead of the
    // parent; parent, when given, still provides layout params. Attaching is done below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that a break exits with id naming the missing view. For
    // example, if tv_price2 is absent, editText through tvPrice1 are found, id is left at
    // R.id.tv_price2, and the break skips the constructor straight to the throw. Only the first
    // missing id is ever reported, even if later ones are missing too.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_clear;
      TsImageView inputClear = rootView.findViewById(id);
      if (inputClear == null) {
        break missingId;
      }

      // This fully qualified R is the same class as the imported R, so these ids resolve the same
      // way as the others.
      id = com.fw.timestore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_transferor;
      ImageView ivTransferor = rootView.findViewById(id);
      if (ivTransferor == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_hint;
      TextView tvPriceUnitHint = rootView.findViewById(id);
      if (tvPriceUnitHint == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = rootView.findViewById(id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = rootView.findViewById(id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle3;
      TextView tvSubtitle3 = rootView.findViewById(id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type fails on this cast even when all
      // fourteen children were found.
      return new DialogTransferLayoutBinding((LinearLayoutCompat) rootView, editText, inputClear,
          ivClose, ivTransferor, rightButton, rlEdit, titleTextView, tvPrice1, tvPrice2, tvPrice3,
          tvPriceUnitHint, tvSubtitle1, tvSubtitle2, tvSubtitle3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/tv_price2 rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

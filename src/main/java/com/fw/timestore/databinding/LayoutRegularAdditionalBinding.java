/*
 * Wraps one inflated copy of the layout_regular_additional layout and exposes its sixteen required
 * child views as typed, non-null fields. The path runs from inflate, which creates the tree and
 * may attach it to a parent, to bind, which finds each child by ID in the order of the fields.
 * bind then returns a complete instance, or throws naming the first ID it could not resolve. The
 * fields use different widget types: EditText, TextView, LinearLayout and RelativeLayout. Each
 * field's declared type sets both what its lookup accepts and which methods callers can reach
 * through it.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field of a live
 * object is ever null.
 */
public final class LayoutRegularAdditionalBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a RelativeLayout, and getRoot returns this
   * same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite its prefix, so the lookup accepts a TextView or any subclass at this
   * ID, but callers reach only TextView methods through this field.
   */
  @NonNull
  public final TextView etCustomAdditionalOne;

  @NonNull
  public final EditText etCustomAdditionalSix;

  /**
   * Like etCustomAdditionalOne, typed as TextView, so EditText methods are not available through
   * this field without a cast.
   */
  @NonNull
  public final TextView etCustomAdditionalTwo;

  @NonNull
  public final EditText etCustomAdditionalTypeFour;

  @NonNull
  public final EditText etCustomAdditionalTypeOne;

  @NonNull
  public final EditText etCustomAdditionalTypeThree;

  @NonNull
  public final EditText etCustomAdditionalTypeTwo;

  @NonNull
  public final LinearLayout llCustomAdditionalUploadAdver;

  @NonNull
  public final LinearLayout llUploadVideo;

  @NonNull
  public final RelativeLayout rlCustomAdditionalBirthday;

  @NonNull
  public final RelativeLayout rlCustomAdditionalStartTime;

  @NonNull
  public final RelativeLayout rlCustomAdditionalStopTime;

  @NonNull
  public final TextView tvCustomAdditionalBirthday;

  @NonNull
  public final TextView tvCustomAdditionalErrorSix;

  @NonNull
  public final TextView tvCustomAdditionalStopTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only copies the already-checked references into the fields; it performs no lookups or checks
   * itself.
   */
  private LayoutRegularAdditionalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etCustomAdditionalOne, @NonNull EditText etCustomAdditionalSix,
      @NonNull TextView etCustomAdditionalTwo, @NonNull EditText etCustomAdditionalTypeFour,
      @NonNull EditText etCustomAdditionalTypeOne, @NonNull EditText etCustomAdditionalTypeThree,
      @NonNull EditText etCustomAdditionalTypeTwo,
      @NonNull LinearLayout llCustomAdditionalUploadAdver, @NonNull LinearLayout llUploadVideo,
      @NonNull RelativeLayout rlCustomAdditionalBirthday,
      @NonNull RelativeLayout rlCustomAdditionalStartTime,
      @NonNull RelativeLayout rlCustomAdditionalStopTime,
      @NonNull TextView tvCustomAdditionalBirthday, @NonNull TextView tvCustomAdditionalErrorSix,
      @NonNull TextView tvCustomAdditionalStopTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etCustomAdditionalOne = etCustomAdditionalOne;
    this.etCustomAdditionalSix = etCustomAdditionalSix;
    this.etCustomAdditionalTwo = etCustomAdditionalTwo;
    this.etCustomAdditionalTypeFour = etCustomAdditionalTypeFour;
    this.etCustomAdditionalTypeOne = etCustomAdditionalTypeOne;
    this.etCustomAdditionalTypeThree = etCustomAdditionalTypeThree;
    this.etCustomAdditionalTypeTwo = etCustomAdditionalTypeTwo;
    this.llCustomAdditionalUploadAdver = llCustomAdditionalUploadAdver;
    this.llUploadVideo = llUploadVideo;
    this.rlCustomAdditionalBirthday = rlCustomAdditionalBirthday;
    this.rlCustomAdditionalStartTime = rlCustomAdditionalStartTime;
    this.rlCustomAdditionalStopTime = rlCustomAdditionalStopTime;
    this.tvCustomAdditionalBirthday = tvCustomAdditionalBirthday;
    this.tvCustomAdditionalErrorSix = tvCustomAdditionalErrorSix;
    this.tvCustomAdditionalStopTime = tvCustomAdditionalStopTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached and receives no layout params from a container.
   */
  @NonNull
  public static LayoutRegularAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater derive the root's layout
   * params from it; attaching is done separately by addView.
   */
  @NonNull
  public static LayoutRegularAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root and not the parent, which
    // is the view bind needs to search.
    View root = inflater.inflate(R.layout.layout_regular_additional, parent, false);
    // parent must be non-null when this is true; addView appends the root after any children the
    // parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so the required views may be nested
   * at any depth.
   */
  @NonNull
  public static LayoutRegularAdditionalBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error message.
    int id;
    // Any null lookup breaks out to the throw with id still set. For example, if tv_start_time is
    // the only missing view, all fifteen earlier lookups succeed first and the message names
    // tv_start_time. If both et_custom_additional_six and tv_custom_additional_error_six are
    // absent, the second check stops the block and only et_custom_additional_six is reported.
    missingId: {
      id = R.id.et_custom_additional_one;
      // The generic result is cast to the local's declared type, so a view of an unrelated class
      // at this ID raises ClassCastException here instead of the missing-view error.
      TextView etCustomAdditionalOne = rootView.findViewById(id);
      if (etCustomAdditionalOne == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_six;
      EditText etCustomAdditionalSix = rootView.findViewById(id);
      if (etCustomAdditionalSix == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_two;
      TextView etCustomAdditionalTwo = rootView.findViewById(id);
      if (etCustomAdditionalTwo == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_type_four;
      EditText etCustomAdditionalTypeFour = rootView.findViewById(id);
      if (etCustomAdditionalTypeFour == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_type_one;
      EditText etCustomAdditionalTypeOne = rootView.findViewById(id);
      if (etCustomAdditionalTypeOne == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_type_three;
      EditText etCustomAdditionalTypeThree = rootView.findViewById(id);
      if (etCustomAdditionalTypeThree == null) {
        break missingId;
      }

      id = R.id.et_custom_additional_type_two;
      EditText etCustomAdditionalTypeTwo = rootView.findViewById(id);
      if (etCustomAdditionalTypeTwo == null) {
        break missingId;
      }

      id = R.id.ll_custom_additional_upload_adver;
      LinearLayout llCustomAdditionalUploadAdver = rootView.findViewById(id);
      if (llCustomAdditionalUploadAdver == null) {
        break missingId;
      }

      id = R.id.ll_upload_video;
      LinearLayout llUploadVideo = rootView.findViewById(id);
      if (llUploadVideo == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_birthday;
      RelativeLayout rlCustomAdditionalBirthday = rootView.findViewById(id);
      if (rlCustomAdditionalBirthday == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_start_time;
      RelativeLayout rlCustomAdditionalStartTime = rootView.findViewById(id);
      if (rlCustomAdditionalStartTime == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional_stop_time;
      RelativeLayout rlCustomAdditionalStopTime = rootView.findViewById(id);
      if (rlCustomAdditionalStopTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_birthday;
      TextView tvCustomAdditionalBirthday = rootView.findViewById(id);
      if (tvCustomAdditionalBirthday == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_error_six;
      TextView tvCustomAdditionalErrorSix = rootView.findViewById(id);
      if (tvCustomAdditionalErrorSix == null) {
        break missingId;
      }

      id = R.id.tv_custom_additional_stop_time;
      TextView tvCustomAdditionalStopTime = rootView.findViewById(id);
      if (tvCustomAdditionalStopTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type fails with
      // ClassCastException only after all sixteen child lookups have passed.
      return new LayoutRegularAdditionalBinding((RelativeLayout) rootView, etCustomAdditionalOne,
          etCustomAdditionalSix, etCustomAdditionalTwo, etCustomAdditionalTypeFour,
          etCustomAdditionalTypeOne, etCustomAdditionalTypeThree, etCustomAdditionalTypeTwo,
          llCustomAdditionalUploadAdver, llUploadVideo, rlCustomAdditionalBirthday,
          rlCustomAdditionalStartTime, rlCustomAdditionalStopTime, tvCustomAdditionalBirthday,
          tvCustomAdditionalErrorSix, tvCustomAdditionalStopTime, tvStartTime);
    }
    // Resolves the numeric ID to its package:type/entry resource name so the message reads as a
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: this path returns no instance, so no caller holds a partly
    // populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

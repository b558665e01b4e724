/*
 * Wraps an inflated R.layout.layout_regular_deflation tree in an object whose 29 final public
 * fields point at its EditText, LinearLayout, RelativeLayout and TextView children. Both inflate
 * overloads build the tree and pass its root to bind, which is also the entry point for a tree
 * inflated elsewhere. bind is the only caller of the private constructor. It looks up every id in
 * a fixed order and either returns a binding with all fields set or throws a NullPointerException
 * naming the first id not found. Unlike LayoutRegularBinding, no field here is a nested binding;
 * each one is a plain view found directly under rootView.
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

public final class LayoutRegularDeflationBinding implements ViewBinding {
  /**
   * Root of the wrapped tree. It is the very view passed to bind, cast to RelativeLayout, and is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields from here down are set once in the constructor and never reassigned. Each refers to
   * a view inside rootView's tree, so changes made through a field act on that live view, not on a
   * copy.
   */
  @NonNull
  public final EditText etCustomDeflationFive;

  @NonNull
  public final EditText etCustomDeflationFore;

  @NonNull
  public final EditText etCustomDeflationOne;

  @NonNull
  public final EditText etCustomDeflationSeven;

  @NonNull
  public final EditText etCustomDeflationSix;

  @NonNull
  public final EditText etCustomDeflationTwo;

  @NonNull
  public final EditText etCustomDeflationTypeFour;

  @NonNull
  public final EditText etCustomDeflationTypeOne;

  @NonNull
  public final EditText etCustomDeflationTypeThree;

  @NonNull
  public final EditText etCustomDeflationTypeTwo;

  @NonNull
  public final LinearLayout llCustomDeflationUploadAdver;

  @NonNull
  public final LinearLayout llCustomDeflationUploadVideo;

  @NonNull
  public final RelativeLayout rlCustomDeflationBirthday;

  @NonNull
  public final RelativeLayout rlCustomDeflationStartTime;

  @NonNull
  public final RelativeLayout rlCustomDeflationStopTime;

  @NonNull
  public final TextView tvCustomDeflationBirthday;

  @NonNull
  public final TextView tvCustomDeflationErrorEight;

  @NonNull
  public final TextView tvCustomDeflationErrorFive;

  @NonNull
  public final TextView tvCustomDeflationErrorFour;

  @NonNull
  public final TextView tvCustomDeflationErrorNine;

  @NonNull
  public final TextView tvCustomDeflationErrorOne;

  @NonNull
  public final TextView tvCustomDeflationErrorSeven;

  @NonNull
  public final TextView tvCustomDeflationErrorSix;

  @NonNull
  public final TextView tvCustomDeflationErrorThree;

  @NonNull
  public final TextView tvCustomDeflationRight;

  @NonNull
  public final TextView tvCustomDeflationStartTime;

  @NonNull
  public final TextView tvCustomDeflationStopTime;

  @NonNull
  public final TextView tvCustomDeflationTipsFour;

  @NonNull
  public final TextView tvLeft;

  /**
   * Private, so instances come only from bind, which calls it only after all 29 lookups have
   * returned non-null views. A new field therefore needs a matching lookup in bind and a matching
   * argument here.
   */
  private LayoutRegularDeflationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCustomDeflationFive, @NonNull EditText etCustomDeflationFore,
      @NonNull EditText etCustomDeflationOne, @NonNull EditText etCustomDeflationSeven,
      @NonNull EditText etCustomDeflationSix, @NonNull EditText etCustomDeflationTwo,
      @NonNull EditText etCustomDeflationTypeFour, @NonNull EditText etCustomDeflationTypeOne,
      @NonNull EditText etCustomDeflationTypeThree, @NonNull EditText etCustomDeflationTypeTwo,
      @NonNull LinearLayout llCustomDeflationUploadAdver,
      @NonNull LinearLayout llCustomDeflationUploadVideo,
      @NonNull RelativeLayout rlCustomDeflationBirthday,
      @NonNull RelativeLayout rlCustomDeflationStartTime,
      @NonNull RelativeLayout rlCustomDeflationStopTime,
      @NonNull TextView tvCustomDeflationBirthday, @NonNull TextView tvCustomDeflationErrorEight,
      @NonNull TextView tvCustomDeflationErrorFive, @NonNull TextView tvCustomDeflationErrorFour,
      @NonNull TextView tvCustomDeflationErrorNine, @NonNull TextView tvCustomDeflationErrorOne,
      @NonNull TextView tvCustomDeflationErrorSeven, @NonNull TextView tvCustomDeflationErrorSix,
      @NonNull TextView tvCustomDeflationErrorThree, @NonNull TextView tvCustomDeflationRight,
      @NonNull TextView tvCustomDeflationStartTime, @NonNull TextView tvCustomDeflationStopTime,
      @NonNull TextView tvCustomDeflationTipsFour, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.etCustomDeflationFive = etCustomDeflationFive;
    this.etCustomDeflationFore = etCustomDeflationFore;
    this.etCustomDeflationOne = etCustomDeflationOne;
    this.etCustomDeflationSeven = etCustomDeflationSeven;
    this.etCustomDeflationSix = etCustomDeflationSix;
    this.etCustomDeflationTwo = etCustomDeflationTwo;
    this.etCustomDeflationTypeFour = etCustomDeflationTypeFour;
    this.etCustomDeflationTypeOne = etCustomDeflationTypeOne;
    this.etCustomDeflationTypeThree = etCustomDeflationTypeThree;
    this.etCustomDeflationTypeTwo = etCustomDeflationTypeTwo;
    this.llCustomDeflationUploadAdver = llCustomDeflationUploadAdver;
    this.llCustomDeflationUploadVideo = llCustomDeflationUploadVideo;
    this.rlCustomDeflationBirthday = rlCustomDeflationBirthday;
    this.rlCustomDeflationStartTime = rlCustomDeflationStartTime;
    this.rlCustomDeflationStopTime = rlCustomDeflationStopTime;
    this.tvCustomDeflationBirthday = tvCustomDeflationBirthday;
    this.tvCustomDeflationErrorEight = tvCustomDeflationErrorEight;
    this.tvCustomDeflationErrorFive = tvCustomDeflationErrorFive;
    this.tvCustomDeflationErrorFour = tvCustomDeflationErrorFour;
    this.tvCustomDeflationErrorNine = tvCustomDeflationErrorNine;
    this.tvCustomDeflationErrorOne = tvCustomDeflationErrorOne;
    this.tvCustomDeflationErrorSeven = tvCustomDeflationErrorSeven;
    this.tvCustomDeflationErrorSix = tvCustomDeflationErrorSix;
    this.tvCustomDeflationErrorThree = tvCustomDeflationErrorThree;
    this.tvCustomDeflationRight = tvCustomDeflationRight;
    this.tvCustomDeflationStartTime = tvCustomDeflationStartTime;
    this.tvCustomDeflationStopTime = tvCustomDeflationStopTime;
    this.tvCustomDeflationTipsFour = tvCustomDeflationTipsFour;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, not the parent that inflate may have added it to.
    return rootView;
  }

  @NonNull
  public static LayoutRegularDeflationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegularDeflationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the caller asked. With true, LayoutInflater
    // returns the parent rather than the layout root, and bind would then search and cast the
    // wrong view. Passing parent still lets layout params be generated for the root.
    View root = inflater.inflate(R.layout.layout_regular_deflation, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegularDeflationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and landing on the throw
    // with id still holding the failed resource id. Since the order is fixed, if both
    // et_custom_deflation_one and tv_left are absent, only et_custom_deflation_one is reported,
    // because it is looked up first and the search stops there.
    missingId: {
      id = R.id.et_custom_deflation_five;
      // findViewById searches rootView itself and every descendant. Its generic result is cast to
      // EditText at this assignment, so a view with this id of another type fails with
      // ClassCastException here rather than at the null check.
      EditText etCustomDeflationFive = rootView.findViewById(id);
      if (etCustomDeflationFive == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_fore;
      EditText etCustomDeflationFore = rootView.findViewById(id);
      if (etCustomDeflationFore == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_one;
      EditText etCustomDeflationOne = rootView.findViewById(id);
      if (etCustomDeflationOne == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_seven;
      EditText etCustomDeflationSeven = rootView.findViewById(id);
      if (etCustomDeflationSeven == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_six;
      EditText etCustomDeflationSix = rootView.findViewById(id);
      if (etCustomDeflationSix == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_two;
      EditText etCustomDeflationTwo = rootView.findViewById(id);
      if (etCustomDeflationTwo == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_type_four;
      EditText etCustomDeflationTypeFour = rootView.findViewById(id);
      if (etCustomDeflationTypeFour == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_type_one;
      EditText etCustomDeflationTypeOne = rootView.findViewById(id);
      if (etCustomDeflationTypeOne == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_type_three;
      EditText etCustomDeflationTypeThree = rootView.findViewById(id);
      if (etCustomDeflationTypeThree == null) {
        break missingId;
      }

      id = R.id.et_custom_deflation_type_two;
      EditText etCustomDeflationTypeTwo = rootView.findViewById(id);
      if (etCustomDeflationTypeTwo == null) {
        break missingId;
      }

      id = R.id.ll_custom_deflation_upload_adver;
      // Only presence is checked: a view with this id that is GONE or INVISIBLE is still found and
      // accepted, and its visibility is left as it was.
      LinearLayout llCustomDeflationUploadAdver = rootView.findViewById(id);
      if (llCustomDeflationUploadAdver == null) {
        break missingId;
      }

      id = R.id.ll_custom_deflation_upload_video;
      LinearLayout llCustomDeflationUploadVideo = rootView.findViewById(id);
      if (llCustomDeflationUploadVideo == null) {
        break missingId;
      }

      id = R.id.rl_custom_deflation_birthday;
      // As with every lookup, an absent view stops bind at once, so any later ids are not searched
      // for at all.
      RelativeLayout rlCustomDeflationBirthday = rootView.findViewById(id);
      if (rlCustomDeflationBirthday == null) {
        break missingId;
      }

      id = R.id.rl_custom_deflation_start_time;
      RelativeLayout rlCustomDeflationStartTime = rootView.findViewById(id);
      if (rlCustomDeflationStartTime == null) {
        break missingId;
      }

      id = R.id.rl_custom_deflation_stop_time;
      RelativeLayout rlCustomDeflationStopTime = rootView.findViewById(id);
      if (rlCustomDeflationStopTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_birthday;
      // The cast is to TextView, so any subclass with this id, such as an EditText or a Button,
      // also passes.
      TextView tvCustomDeflationBirthday = rootView.findViewById(id);
      if (tvCustomDeflationBirthday == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_eight;
      TextView tvCustomDeflationErrorEight = rootView.findViewById(id);
      if (tvCustomDeflationErrorEight == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_five;
      TextView tvCustomDeflationErrorFive = rootView.findViewById(id);
      if (tvCustomDeflationErrorFive == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_four;
      TextView tvCustomDeflationErrorFour = rootView.findViewById(id);
      if (tvCustomDeflationErrorFour == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_nine;
      TextView tvCustomDeflationErrorNine = rootView.findViewById(id);
      if (tvCustomDeflationErrorNine == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_one;
      TextView tvCustomDeflationErrorOne = rootView.findViewById(id);
      if (tvCustomDeflationErrorOne == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_seven;
      TextView tvCustomDeflationErrorSeven = rootView.findViewById(id);
      if (tvCustomDeflationErrorSeven == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_six;
      TextView tvCustomDeflationErrorSix = rootView.findViewById(id);
      if (tvCustomDeflationErrorSix == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_error_three;
      TextView tvCustomDeflationErrorThree = rootView.findViewById(id);
      if (tvCustomDeflationErrorThree == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_right;
      TextView tvCustomDeflationRight = rootView.findViewById(id);
      if (tvCustomDeflationRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_start_time;
      TextView tvCustomDeflationStartTime = rootView.findViewById(id);
      if (tvCustomDeflationStartTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_stop_time;
      TextView tvCustomDeflationStopTime = rootView.findViewById(id);
      if (tvCustomDeflationStopTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_deflation_tips_four;
      TextView tvCustomDeflationTipsFour = rootView.findViewById(id);
      if (tvCustomDeflationTipsFour == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // If more than one descendant carries this id, findViewById returns just one of them, and
      // the binding holds only that one.
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root makes this cast throw
      // ClassCastException, and that happens only after every lookup has already succeeded.
      return new LayoutRegularDeflationBinding((RelativeLayout) rootView, etCustomDeflationFive,
          etCustomDeflationFore, etCustomDeflationOne, etCustomDeflationSeven, etCustomDeflationSix,
          etCustomDeflationTwo, etCustomDeflationTypeFour, etCustomDeflationTypeOne,
          etCustomDeflationTypeThree, etCustomDeflationTypeTwo, llCustomDeflationUploadAdver,
          llCustomDeflationUploadVideo, rlCustomDeflationBirthday, rlCustomDeflationStartTime,
          rlCustomDeflationStopTime, tvCustomDeflationBirthday, tvCustomDeflationErrorEight,
          tvCustomDeflationErrorFive, tvCustomDeflationErrorFour, tvCustomDeflationErrorNine,
          tvCustomDeflationErrorOne, tvCustomDeflationErrorSeven, tvCustomDeflationErrorSix,
          tvCustomDeflationErrorThree, tvCustomDeflationRight, tvCustomDeflationStartTime,
          tvCustomDeflationStopTime, tvCustomDeflationTipsFour, tvLeft);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into the full name, e.g. com.fw.timestore:id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps every public field non-null,
    // matching their @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

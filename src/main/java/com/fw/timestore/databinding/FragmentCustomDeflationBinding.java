/*
 * Gives typed access to the fragment_custom_deflation layout: a RelativeLayout root and thirty-one
 * required children, made up of eleven EditTexts, two LinearLayouts, three RelativeLayouts and
 * fifteen TextViews. inflate creates the tree from the layout, and bind looks up all thirty-one
 * ids in alphabetical order. Each lookup is guarded, so the first absent id ends the search with
 * an exception, and the private constructor runs only when every lookup succeeds. Callers then
 * read the public final fields directly.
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

public final class FragmentCustomDeflationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Eleven EditText fields follow, each bound to the id that spells its name in snake case, for
   * example etTypeFour to et_type_four.
   */
  @NonNull
  public final EditText etFive;

  /**
   * Bound to the id et_fore exactly as written; the layout id and the R.id.et_fore reference in
   * bind must change together, or bind will not compile.
   */
  @NonNull
  public final EditText etFore;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final EditText etSeven;

  @NonNull
  public final EditText etSix;

  @NonNull
  public final EditText etThree;

  @NonNull
  public final EditText etTwo;

  @NonNull
  public final EditText etTypeFour;

  @NonNull
  public final EditText etTypeOne;

  @NonNull
  public final EditText etTypeThree;

  @NonNull
  public final EditText etTypeTwo;

  /**
   * The two LinearLayout fields and three RelativeLayout fields are located by id like the others.
   * The layout's views under those ids must be these classes or subclasses, or bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout llUploadAdver;

  @NonNull
  public final LinearLayout llUploadVideo;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlStopTime;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Nine tvError fields, from tvErrorOne to tvErrorNine, are declared in alphabetical order of
   * their names rather than numeric order, which is the order bind looks them up.
   */
  @NonNull
  public final TextView tvErrorEight;

  @NonNull
  public final TextView tvErrorFive;

  @NonNull
  public final TextView tvErrorFour;

  @NonNull
  public final TextView tvErrorNine;

  @NonNull
  public final TextView tvErrorOne;

  @NonNull
  public final TextView tvErrorSeven;

  @NonNull
  public final TextView tvErrorSix;

  @NonNull
  public final TextView tvErrorThree;

  @NonNull
  public final TextView tvErrorTwo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopTime;

  /**
   * Last field in alphabetical order, so tv_tips_four is also the last id bind checks.
   */
  @NonNull
  public final TextView tvTipsFour;

  /**
   * Private, so a binding can only come from bind, which ensures every argument was found; the
   * constructor only stores references and does no checks of its own.
   */
  private FragmentCustomDeflationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFive,
      @NonNull EditText etFore, @NonNull EditText etOne, @NonNull EditText etSeven,
      @NonNull EditText etSix, @NonNull EditText etThree, @NonNull EditText etTwo,
      @NonNull EditText etTypeFour, @NonNull EditText etTypeOne, @NonNull EditText etTypeThree,
      @NonNull EditText etTypeTwo, @NonNull LinearLayout llUploadAdver,
      @NonNull LinearLayout llUploadVideo, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlStopTime,
      @NonNull TextView tvBirthday, @NonNull TextView tvErrorEight, @NonNull TextView tvErrorFive,
      @NonNull TextView tvErrorFour, @NonNull TextView tvErrorNine, @NonNull TextView tvErrorOne,
      @NonNull TextView tvErrorSeven, @NonNull TextView tvErrorSix, @NonNull TextView tvErrorThree,
      @NonNull TextView tvErrorTwo, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvStartTime, @NonNull TextView tvStopTime, @NonNull TextView tvTipsFour) {
    this.rootView = rootView;
    this.etFive = etFive;
    this.etFore = etFore;
    this.etOne = etOne;
    this.etSeven = etSeven;
    this.etSix = etSix;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.etTypeFour = etTypeFour;
    this.etTypeOne = etTypeOne;
    this.etTypeThree = etTypeThree;
    this.etTypeTwo = etTypeTwo;
    this.llUploadAdver = llUploadAdver;
    this.llUploadVideo = llUploadVideo;
    this.rlBirthday = rlBirthday;
    this.rlStartTime = rlStartTime;
    this.rlStopTime = rlStopTime;
    this.tvBirthday = tvBirthday;
    this.tvErrorEight = tvErrorEight;
    this.tvErrorFive = tvErrorFive;
    this.tvErrorFour = tvErrorFour;
    this.tvErrorNine = tvErrorNine;
    this.tvErrorOne = tvErrorOne;
    this.tvErrorSeven = tvErrorSeven;
    this.tvErrorSix = tvErrorSix;
    this.tvErrorThree = tvErrorThree;
    this.tvErrorTwo = tvErrorTwo;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvStartTime = tvStartTime;
    this.tvStopTime = tvStopTime;
    this.tvTipsFour = tvTipsFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentCustomDeflationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDeflationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root itself. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_deflation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on a freshly inflated tree, so a missing id here means the layout file and this
    // class disagree.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDeflationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break, so it always names the
    // view whose lookup just returned null.
    missingId: {
      // Lookups run in alphabetical id order. If et_six and tv_left were both missing, et_six is
      // checked first and is the one reported.
      id = R.id.et_five;
      EditText etFive = rootView.findViewById(id);
      if (etFive == null) {
        break missingId;
      }

      id = R.id.et_fore;
      EditText etFore = rootView.findViewById(id);
      if (etFore == null) {
        break missingId;
      }

      id = R.id.et_one;
      EditText etOne = rootView.findViewById(id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.et_seven;
      EditText etSeven = rootView.findViewById(id);
      if (etSeven == null) {
        break missingId;
      }

      id = R.id.et_six;
      EditText etSix = rootView.findViewById(id);
      if (etSix == null) {
        break missingId;
      }

      id = R.id.et_three;
      EditText etThree = rootView.findViewById(id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.et_two;
      EditText etTwo = rootView.findViewById(id);
      if (etTwo == null) {
        break missingId;
      }

      id = R.id.et_type_four;
      EditText etTypeFour = rootView.findViewById(id);
      if (etTypeFour == null) {
        break missingId;
      }

      id = R.id.et_type_one;
      EditText etTypeOne = rootView.findViewById(id);
      if (etTypeOne == null) {
        break missingId;
      }

      id = R.id.et_type_three;
      EditText etTypeThree = rootView.findViewById(id);
      if (etTypeThree == null) {
        break missingId;
      }

      id = R.id.et_type_two;
      EditText etTypeTwo = rootView.findViewById(id);
      if (etTypeTwo == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type at each assignment, so a view of the
      // wrong type fails here with ClassCastException, not with the missing-id message.
      id = R.id.ll_upload_adver;
      LinearLayout llUploadAdver = rootView.findViewById(id);
      if (llUploadAdver == null) {
        break missingId;
      }

      id = R.id.ll_upload_video;
      LinearLayout llUploadVideo = rootView.findViewById(id);
      if (llUploadVideo == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_stop_time;
      RelativeLayout rlStopTime = rootView.findViewById(id);
      if (rlStopTime == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The error TextViews follow the same alphabetical name order, with eight before five,
      // matching the field order.
      id = R.id.tv_error_eight;
      TextView tvErrorEight = rootView.findViewById(id);
      if (tvErrorEight == null) {
        break missingId;
      }

      id = R.id.tv_error_five;
      TextView tvErrorFive = rootView.findViewById(id);
      if (tvErrorFive == null) {
        break missingId;
      }

      id = R.id.tv_error_four;
      TextView tvErrorFour = rootView.findViewById(id);
      if (tvErrorFour == null) {
        break missingId;
      }

      id = R.id.tv_error_nine;
      TextView tvErrorNine = rootView.findViewById(id);
      if (tvErrorNine == null) {
        break missingId;
      }

      id = R.id.tv_error_one;
      TextView tvErrorOne = rootView.findViewById(id);
      if (tvErrorOne == null) {
        break missingId;
      }

      id = R.id.tv_error_seven;
      TextView tvErrorSeven = rootView.findViewById(id);
      if (tvErrorSeven == null) {
        break missingId;
      }

      id = R.id.tv_error_six;
      TextView tvErrorSix = rootView.findViewById(id);
      if (tvErrorSix == null) {
        break missingId;
      }

      id = R.id.tv_error_three;
      TextView tvErrorThree = rootView.findViewById(id);
      if (tvErrorThree == null) {
        break missingId;
      }

      id = R.id.tv_error_two;
      TextView tvErrorTwo = rootView.findViewById(id);
      if (tvErrorTwo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = rootView.findViewById(id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tv_tips_four;
      TextView tvTipsFour = rootView.findViewById(id);
      if (tvTipsFour == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Because of the long
      // runs of same-typed parameters, swapping two EditTexts or TextViews would still compile but
      // bind each field to the wrong view.
      return new FragmentCustomDeflationBinding((RelativeLayout) rootView, etFive, etFore, etOne,
          etSeven, etSix, etThree, etTwo, etTypeFour, etTypeOne, etTypeThree, etTypeTwo,
          llUploadAdver, llUploadVideo, rlBirthday, rlStartTime, rlStopTime, tvBirthday,
          tvErrorEight, tvErrorFive, tvErrorFour, tvErrorNine, tvErrorOne, tvErrorSeven, tvErrorSix,
          tvErrorThree, tvErrorTwo, tvLeft, tvRight, tvStartTime, tvStopTime, tvTipsFour);
    }
    // getResourceName maps the numeric id back to its name, so the report names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix, and the exception is thrown before any binding
    // object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

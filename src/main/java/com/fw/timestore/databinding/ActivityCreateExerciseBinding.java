/*
 * Binds the views of the create-exercise layout to typed final fields, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up fourteen child views by id, takes the root itself as main, and
 * hands all of them to the private constructor. A binding therefore exists only once every
 * required view was found; otherwise bind throws a NullPointerException naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityCreateExerciseBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object that bind stores in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final EditText etThree;

  @NonNull
  public final EditText etTypeOne;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivTwo;

  /**
   * bind does not look this up by id: it casts the root view itself, so main always refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RecyclerView rvUploadPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityCreateExerciseBinding(@NonNull LinearLayout rootView, @NonNull EditText etOne,
      @NonNull EditText etThree, @NonNull EditText etTypeOne, @NonNull ImageView ivBack,
      @NonNull ImageView ivFour, @NonNull ImageView ivTwo, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlTwo,
      @NonNull RecyclerView rvUploadPic, @NonNull TextView tvContent, @NonNull TextView tvFour,
      @NonNull TextView tvNext, @NonNull TextView tvPreview, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTypeOne = etTypeOne;
    this.ivBack = ivBack;
    this.ivFour = ivFour;
    this.ivTwo = ivTwo;
    this.main = main;
    this.rlFour = rlFour;
    this.rlTwo = rlTwo;
    this.rvUploadPic = rvUploadPic;
    this.tvContent = tvContent;
    this.tvFour = tvFour;
    this.tvNext = tvNext;
    this.tvPreview = tvPreview;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a parent;
   * the caller must attach it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCreateExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent is only used to build the root's
    // layout params. When attachToParent is true, parent must be non-null, because the next lines
    // call addView on it.
    View root = inflater.inflate(R.layout.activity_create_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExerciseBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that failed. A full run returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.et_one;
      EditText etOne = rootView.findViewById(id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.et_three;
      EditText etThree = rootView.findViewById(id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.et_type_one;
      EditText etTypeOne = rootView.findViewById(id);
      if (etTypeOne == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the layout's root is not a LinearLayout, this throws
      // ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_four;
      RelativeLayout rlFour = rootView.findViewById(id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rv_upload_pic;
      RecyclerView rvUploadPic = rootView.findViewById(id);
      if (rvUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ActivityCreateExerciseBinding((LinearLayout) rootView, etOne, etThree, etTypeOne,
          ivBack, ivFour, ivTwo, main, rlFour, rlTwo, rvUploadPic, tvContent, tvFour, tvNext,
          tvPreview, tvTwo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/tv_next rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

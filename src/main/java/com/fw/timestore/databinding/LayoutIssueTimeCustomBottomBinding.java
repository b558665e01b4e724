/*
 * Wraps one inflated copy of the layout_issue_time_custom_bottom layout and exposes its eleven
 * required child views as typed, non-null fields. Control runs from inflate to bind. inflate
 * builds the view tree and may attach it to a parent. bind then looks each child up by ID in a
 * fixed order, and either returns a fully populated instance or throws at the first absent view.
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

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class LayoutIssueTimeCustomBottomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind requires to be a RelativeLayout; getRoot hands back this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTypeFour;

  @NonNull
  public final EditText etTypeOne;

  @NonNull
  public final EditText etTypeThree;

  @NonNull
  public final EditText etTypeTwo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llCustomDeflationUploadAdver;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RecyclerView rvUploadAdver;

  @NonNull
  public final RecyclerView rvUploadVideo;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Only stores the references bind has already found and null-checked; it does no lookups of its
   * own.
   */
  private LayoutIssueTimeCustomBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTypeFour, @NonNull EditText etTypeOne, @NonNull EditText etTypeThree,
      @NonNull EditText etTypeTwo, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llCustomDeflationUploadAdver, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout rlBirthday, @NonNull RecyclerView rvUploadAdver,
      @NonNull RecyclerView rvUploadVideo, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.etTypeFour = etTypeFour;
    this.etTypeOne = etTypeOne;
    this.etTypeThree = etTypeThree;
    this.etTypeTwo = etTypeTwo;
    this.ivVideo = ivVideo;
    this.llCustomDeflationUploadAdver = llCustomDeflationUploadAdver;
    this.llVideo = llVideo;
    this.rlBirthday = rlBirthday;
    this.rvUploadAdver = rvUploadAdver;
    this.rvUploadVideo = rvUploadVideo;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutIssueTimeCustomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build the root's layout
   * params from that parent; attaching is done separately below.
   */
  @NonNull
  public static LayoutIssueTimeCustomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent, and bind needs that root to find the children.
    View root = inflater.inflate(R.layout.layout_issue_time_custom_bottom, parent, false);
    // When true, parent must be non-null; addView places the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so each required view may sit at
   * any depth in the tree.
   */
  @NonNull
  public static LayoutIssueTimeCustomBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error message.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set. For example, if et_type_four is present but et_type_one and tv_birthday are both
    // missing, the second check breaks first and the message names et_type_one.
    missingId: {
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

      id = com.fw.timestore.R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_custom_deflation_upload_adver;
      LinearLayout llCustomDeflationUploadAdver = rootView.findViewById(id);
      if (llCustomDeflationUploadAdver == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_upload_adver;
      RecyclerView rvUploadAdver = rootView.findViewById(id);
      if (rvUploadAdver == null) {
        break missingId;
      }

      id = R.id.rv_upload_video;
      RecyclerView rvUploadVideo = rootView.findViewById(id);
      if (rvUploadVideo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails here with
      // ClassCastException, after every child lookup has passed.
      return new LayoutIssueTimeCustomBottomBinding((RelativeLayout) rootView, etTypeFour,
          etTypeOne, etTypeThree, etTypeTwo, ivVideo, llCustomDeflationUploadAdver, llVideo,
          rlBirthday, rvUploadAdver, rvUploadVideo, tvBirthday);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is built; the caller gets only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

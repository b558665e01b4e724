/*
 * Binds the views of the activity_issue_time_next layout, including a RecyclerView, to typed
 * fields. inflate builds the tree and delegates to bind. bind finds each required view by id in a
 * fixed order and passes them to the private constructor, or stops with an exception naming the
 * first absent id. Fields are final and set once, so the object only carries references into that
 * one tree.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityIssueTimeNextBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivOne and ivTwo are typed TextView here. bind assigns each findViewById result to a TextView,
   * so a view with that id of another type causes a ClassCastException.
   */
  @NonNull
  public final TextView ivOne;

  @NonNull
  public final TextView ivTwo;

  /**
   * Exposed as is. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlServer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only through bind after every view has been found.
   */
  private ActivityIssueTimeNextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivOne, @NonNull TextView ivTwo, @NonNull RecyclerView rlServer,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvCreate,
      @NonNull TextView tvNext, @NonNull TextView tvOne, @NonNull TextView tvPreview,
      @NonNull TextView tvSave, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rlServer = rlServer;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvCreate = tvCreate;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueTimeNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false.
   */
  @NonNull
  public static ActivityIssueTimeNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_issue_time_next, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_issue_time_next tree. The id constants for iv_back,
   * tv_content, tv_next and tv_preview come from uni.UNIB925A73.R, and the rest come from the
   * imported R.
   */
  @NonNull
  public static ActivityIssueTimeNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_one;
      TextView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      TextView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_server;
      RecyclerView rlServer = rootView.findViewById(id);
      if (rlServer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityIssueTimeNextBinding((LinearLayout) rootView, ivBack, ivOne, ivTwo,
          rlServer, rlTitle, tvContent, tvCreate, tvNext, tvOne, tvPreview, tvSave, tvTwo);
    }
    // For example, if tv_create is absent, the first six lookups succeed and the block exits with
    // id set to tv_create. The message then carries that id's package:type/entry name, and tv_next
    // and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

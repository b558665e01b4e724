/*
 * Wraps the back image, choice list and title text of dialog_report_select in one typed holder.
 * inflate builds the view tree and hands its root to bind. bind resolves the three children in
 * order and either returns the finished binding or throws with the first missing ID's name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogReportSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChoiceList;

  @NonNull
  public final TextView tvDialogChoiceTitle;

  private DialogReportSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvChoiceList, @NonNull TextView tvDialogChoiceTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvChoiceList = rvChoiceList;
    this.tvDialogChoiceTitle = tvDialogChoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the inflater returns the new root, not parent. The optional
    // attach happens by hand next.
    View root = inflater.inflate(R.layout.dialog_report_select, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_back is taken from uni.UNIB925A73.R, while the other two IDs come from the app's R.
      // findViewById cares only about the integer value.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_choice_list;
      RecyclerView rvChoiceList = rootView.findViewById(id);
      if (rvChoiceList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_choice_title;
      TextView tvDialogChoiceTitle = rootView.findViewById(id);
      if (tvDialogChoiceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException even
      // though every child was found.
      return new DialogReportSelectBinding((ConstraintLayout) rootView, ivBack, rvChoiceList,
          tvDialogChoiceTitle);
    }
    // id still holds the failed lookup. For example, it is R.id.rv_choice_list when iv_back was
    // found but the list was not, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the dialog_stock_choice layout under a ConstraintLayout root. They are an
 * image, a LinearLayoutCompat container, a CustomRecyclerView and two TextViews. Both inflate
 * overloads pass the new root to bind. bind checks the five IDs in order, so the exception always
 * names the earliest one not found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.CustomRecyclerView;

/**
 * The private constructor means an instance exists only after bind found every required child.
 */
public final class DialogStockChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final CustomRecyclerView rvChoiceList;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEmpty;

  private DialogStockChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayoutCompat llNoData, @NonNull CustomRecyclerView rvChoiceList,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llNoData = llNoData;
    this.rvChoiceList = rvChoiceList;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stock_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayoutCompat llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_choice_list;
      // The lookup is typed to CustomRecyclerView, so a view under rv_choice_list of any other
      // class throws ClassCastException on assignment.
      CustomRecyclerView rvChoiceList = rootView.findViewById(id);
      if (rvChoiceList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails after all five lookups succeed.
      return new DialogStockChoiceBinding((ConstraintLayout) rootView, ivEmpty, llNoData,
          rvChoiceList, tvDialogTitle, tvEmpty);
    }
    // id reflects the failing step: if ll_no_data and tv_empty are both gone, the message names
    // ll_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

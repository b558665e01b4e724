/*
 * Gives typed access to the dialog_flow_pool layout, rooted in a LinearLayoutCompat. It holds a
 * back icon, a tips icon, a title, a TabLayout above a ViewPager2, and a next button. inflate
 * produces the view tree and hands it to bind. bind resolves each of the six children by id and
 * returns an instance or throws naming the first missing one. Pairing the tabs with the pager and
 * setting listeners is left to callers, which use the public fields and getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogFlowPoolBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogFlowPoolBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnNext,
      @NonNull ImageView ivBack, @NonNull ImageView ivTips, @NonNull TabLayout tbTitle,
      @NonNull TextView tvDialogTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.tbTitle = tbTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlowPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated on its own and its layout_* attributes go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater. parent only shapes the root's layout params, and
    // the flag decides attachment below.
    View root = inflater.inflate(R.layout.dialog_flow_pool, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowPoolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null, leaving id on that view. With view_pager and tb_title both
    // absent, tb_title is reported because it comes first.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tb_title;
      // The found view is assigned to TabLayout. A view with this id of another class throws
      // ClassCastException rather than the missing-view exception.
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogFlowPoolBinding((LinearLayoutCompat) rootView, btnNext, ivBack, ivTips,
          tbTitle, tvDialogTitle, viewPager);
    }
    // Converts the failing int id to its package:type/entry name so the message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

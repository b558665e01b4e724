/*
 * Wraps the dialog_subscribe_disclaimer layout, a LinearLayoutCompat root with an ImageView, a
 * LinearLayout and three TextViews. inflate builds the tree and hands it to bind. bind looks up
 * each view by ID in the listed order. A missing view ends binding with a NullPointerException
 * carrying its resource name; otherwise the new instance holds all five references.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances come only from bind, so each public field points at a view confirmed present in the
 * root's tree.
 */
public final class DialogSubscribeDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvArgeement;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private DialogSubscribeDisclaimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAgreement, @NonNull LinearLayout llAgree, @NonNull TextView tvArgeement,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.llAgree = llAgree;
    this.tvArgeement = tvArgeement;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unresolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching after inflation, so attachToParent true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.dialog_subscribe_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      // Typed as android.widget.LinearLayout; a view with this ID of another class throws
      // ClassCastException at assignment.
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_argeement;
      TextView tvArgeement = rootView.findViewById(id);
      if (tvArgeement == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new DialogSubscribeDisclaimerBinding((LinearLayoutCompat) rootView, ivAgreement,
          llAgree, tvArgeement, tvNext, tvTitle);
    }
    // With iv_agreement and tv_title both missing, the earlier check leaves id at
    // R.id.iv_agreement, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

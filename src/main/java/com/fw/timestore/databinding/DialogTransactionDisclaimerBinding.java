/*
 * Gives callers typed fields for the views of the dialog_transaction_disclaimer layout instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * the five child views by id in a fixed order and passes them, with the root, to the private
 * constructor. Because bind is the only path to that constructor, every field is set and non-null
 * once an instance exists; a layout lacking any id makes bind throw instead.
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

public final class DialogTransactionDisclaimerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayoutCompat that bind casts the
   * inflated root to.
   */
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

  private DialogTransactionDisclaimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAgreement, @NonNull LinearLayout llAgree,
      @NonNull TextView tvArgeement, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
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
  public static DialogTransactionDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_transaction_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first view that was
    // not found.
    missingId: {
      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_argeement;
      TextView tvArgeement = rootView.findViewById(id);
      if (tvArgeement == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the layout's root really is a LinearLayoutCompat; any other root type
      // fails on this cast even when all five children were found.
      return new DialogTransactionDisclaimerBinding((LinearLayoutCompat) rootView, ivAgreement,
          llAgree, tvArgeement, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

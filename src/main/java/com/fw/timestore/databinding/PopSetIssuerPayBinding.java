/*
 * Binds the pop_set_issuer_pay layout, whose root is a RelativeLayout rather than the LinearLayout
 * used by similar bindings. inflate creates the tree and passes it to bind. bind checks six
 * required ids in order and either throws for the first one missing or builds a binding whose
 * fields are all non-null. Code that adds the root to a container receives a RelativeLayout from
 * getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopSetIssuerPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a RelativeLayout, so inflating any other
   * root type fails at the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, not a nested view.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final EditText etNumber;

  /**
   * rl_area_code and rl_top are RelativeLayouts inside the root, distinct from dialogRoot.
   */
  @NonNull
  public final RelativeLayout rlAreaCode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private PopSetIssuerPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogRoot, @NonNull EditText etNumber,
      @NonNull RelativeLayout rlAreaCode, @NonNull RelativeLayout rlTop, @NonNull TextView tvDefine,
      @NonNull TextView tvPayType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.etNumber = etNumber;
    this.rlAreaCode = rlAreaCode;
    this.rlTop = rlTop;
    this.tvDefine = tvDefine;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetIssuerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater receives parent only to build matching layout params; adding happens through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PopSetIssuerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_set_issuer_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout comes before any lookup, so a wrong root type throws
   * ClassCastException even if every child is present.
   */
  @NonNull
  public static PopSetIssuerPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = com.fw.timestore.R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // com.fw.timestore.R.id and R.id are the same class here because of the import.
      id = com.fw.timestore.R.id.rl_area_code;
      RelativeLayout rlAreaCode = rootView.findViewById(id);
      if (rlAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = rootView.findViewById(id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView is cast again and yields the same
      // object as dialogRoot.
      return new PopSetIssuerPayBinding((RelativeLayout) rootView, dialogRoot, etNumber,
          rlAreaCode, rlTop, tvDefine, tvPayType, tvTitle);
    }
    // If rl_top and tv_title were both missing, et_number and rl_area_code would be found first,
    // and the message would name id/rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

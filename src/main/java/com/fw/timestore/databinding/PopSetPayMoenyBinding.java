/*
 * Holds typed references to the views of the pop_set_pay_moeny layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id in a fixed order and builds one instance through the
 * private constructor only if all of them are present. The root must be a RelativeLayout; it is
 * kept privately, returned by getRoot and also exposed as dialogRoot. If any child is missing,
 * binding stops with a NullPointerException naming the resource, so dropping or renaming an id in
 * the layout fails here rather than at first use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopSetPayMoenyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvShowyn;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RelativeLayout rlAreaCode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvDoge;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Private so that instances come only from bind, after every field has been checked for null.
   */
  private PopSetPayMoenyBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvShowyn,
      @NonNull RelativeLayout dialogRoot, @NonNull EditText etNumber, @NonNull ImageView ivUpDown,
      @NonNull LinearLayout llPop, @NonNull RelativeLayout rlAreaCode,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDefine, @NonNull TextView tvDoge,
      @NonNull TextView tvPayType, @NonNull TextView tvTitle, @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.cvShowyn = cvShowyn;
    this.dialogRoot = dialogRoot;
    this.etNumber = etNumber;
    this.ivUpDown = ivUpDown;
    this.llPop = llPop;
    this.rlAreaCode = rlAreaCode;
    this.rlTop = rlTop;
    this.tvDefine = tvDefine;
    this.tvDoge = tvDoge;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetPayMoenyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetPayMoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than parent, while parent still supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.pop_set_pay_moeny, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetPayMoenyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path at the end, with id still holding the
    // child that was not found.
    missingId: {
      id = R.id.cv_showyn;
      CardView cvShowyn = rootView.findViewById(R.id.cv_showyn);
      if (cvShowyn == null) {
        break missingId;
      }

      // The cast runs only after cv_showyn is found, so a missing cv_showyn is reported before a
      // root of the wrong type raises ClassCastException.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = com.fw.timestore.R.id.et_number;
      EditText etNumber = rootView.findViewById(com.fw.timestore.R.id.et_number);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = rootView.findViewById(R.id.iv_up_down);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = rootView.findViewById(R.id.ll_pop);
      if (llPop == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_area_code;
      RelativeLayout rlAreaCode = rootView.findViewById(com.fw.timestore.R.id.rl_area_code);
      if (rlAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = rootView.findViewById(R.id.tv_define);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_doge;
      TextView tvDoge = rootView.findViewById(R.id.tv_doge);
      if (tvDoge == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(R.id.tv_usdt);
      if (tvUsdt == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null.
      return new PopSetPayMoenyBinding((RelativeLayout) rootView, cvShowyn, dialogRoot, etNumber,
          ivUpDown, llPop, rlAreaCode, rlTop, tvDefine, tvDoge, tvPayType, tvTitle, tvUsdt);
    }
    // getResourceName gives the package:type/entry form. For example, if tv_doge is absent, id was
    // last set to R.id.tv_doge and the message ends in id/tv_doge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

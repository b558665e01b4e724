/*
 * Wraps the regular_result_dialg layout so callers reach its confirm, first, next-amount,
 * next-time and title text views and four plain views through typed fields instead of repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * child by id and constructs the binding only when all nine are present. Every field is final, so
 * a binding never changes after bind returns and always points into the tree it was built from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class RegularResultDialgBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and to the public rootView field,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstDc;

  @NonNull
  public final TextView tvNextAmount;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that bind is the only caller, which means each argument was already checked to be
   * non-null before it is stored.
   */
  private RegularResultDialgBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull TextView tvFirstDc,
      @NonNull TextView tvNextAmount, @NonNull TextView tvNextTime, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvFirstDc = tvFirstDc;
    this.tvNextAmount = tvNextAmount;
    this.tvNextTime = tvNextTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RegularResultDialgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularResultDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it, and attaching
    // happens separately below. attachToParent true with a null parent therefore needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.regular_result_dialg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularResultDialgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casts before any lookup, so binding a root that is not a LinearLayout throws
      // ClassCastException without checking any id.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first miss, so only the earliest absent view is
      // reported. For example, if tv_next_amount and view2 are both gone, id is left at
      // tv_next_amount and the message names it.
      id = com.fw.timestore.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(com.fw.timestore.R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_first_dc;
      TextView tvFirstDc = rootView.findViewById(R.id.tv_first_dc);
      if (tvFirstDc == null) {
        break missingId;
      }

      id = R.id.tv_next_amount;
      TextView tvNextAmount = rootView.findViewById(R.id.tv_next_amount);
      if (tvNextAmount == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = rootView.findViewById(R.id.tv_next_time);
      if (tvNextTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // The same root goes in twice: once as the value getRoot returns and once as the public
      // rootView field.
      return new RegularResultDialgBinding((LinearLayout) rootView, rootView_, tvConfirm, tvFirstDc,
          tvNextAmount, tvNextTime, tvTitle, vLine, view1, view2, view3);
    }
    // Reached only through a break, so id still names the view that was missing. getResourceName
    // turns that int into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_popular_shield layout: four CheckBoxes plus two TextViews. Each inflate
 * overload funnels into bind, which resolves the checkboxes cb_1 to cb_4 first, then the two text
 * views. It constructs the binding only when all six are present, and otherwise stops at the first
 * absent one and throws with its resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogPopularShieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * cb1 to cb4 map to the ids cb_1 to cb_4 in the same numeric order. Keeping that mapping matters
   * because the four fields share one type and a mix-up would not show at compile time.
   */
  public final CheckBox cb1;

  public final CheckBox cb2;

  public final CheckBox cb3;

  public final CheckBox cb4;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private DialogPopularShieldBinding(LinearLayout rootView, CheckBox cb1, CheckBox cb2,
      CheckBox cb3, CheckBox cb4, TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPopularShieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPopularShieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so a non-null parent only contributes layout parameters, and the root is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popular_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPopularShieldBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Every lookup overwrites id before its findViewById, so after a break, id is exactly the
      // one that returned null.
      id = R.id.cb_1;
      CheckBox cb1 = (CheckBox) rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = (CheckBox) rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = (CheckBox) rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_4;
      CheckBox cb4 = (CheckBox) rootView.findViewById(id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Positional arguments: cb1 to cb4 are all CheckBox and tvCancel and tvConfirm are both
      // TextView, so their order here must match the constructor's order exactly.
      return new DialogPopularShieldBinding((LinearLayout) rootView, cb1, cb2, cb3, cb4, tvCancel,
          tvConfirm);
    }
    // A null from findViewById is reported as NullPointerException carrying the resource name,
    // rather than leaving a null field that would fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

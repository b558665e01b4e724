/*
 * Binds the dialog_position_tips layout and its four TextViews. The inflate overloads create the
 * tree and optionally attach it, then delegate to bind. bind looks up each text view by id and
 * returns a binding with all four set, or throws naming the first id it could not find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogPositionTipsBinding implements ViewBinding {
  /**
   * Root of the dialog layout; bind casts the supplied view to LinearLayout to fill it.
   */
  private final LinearLayout rootView;

  public final TextView tvOk;

  public final TextView tvOneTips;

  /**
   * Fields are declared in the order ok, one, three, two rather than one, two, three, and the
   * constructor and bind follow that same order.
   */
  public final TextView tvThreeTips;

  public final TextView tvTwoTips;

  private DialogPositionTipsBinding(LinearLayout rootView, TextView tvOk, TextView tvOneTips,
      TextView tvThreeTips, TextView tvTwoTips) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvOneTips = tvOneTips;
    this.tvThreeTips = tvThreeTips;
    this.tvTwoTips = tvTwoTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPositionTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPositionTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_position_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the real work for both inflate overloads, so a layout missing a required view
    // fails here right after inflation.
    return bind(root);
  }

  public static DialogPositionTipsBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_one_tips;
      TextView tvOneTips = (TextView) rootView.findViewById(id);
      if (tvOneTips == null) {
        break missingId;
      }

      id = R.id.tv_three_tips;
      TextView tvThreeTips = (TextView) rootView.findViewById(id);
      if (tvThreeTips == null) {
        break missingId;
      }

      id = R.id.tv_two_tips;
      TextView tvTwoTips = (TextView) rootView.findViewById(id);
      if (tvTwoTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's order tvOk, tvOneTips, tvThreeTips, tvTwoTips. Swapping
      // two of these TextView arguments would compile but bind the wrong views.
      return new DialogPositionTipsBinding((LinearLayout) rootView, tvOk, tvOneTips, tvThreeTips,
          tvTwoTips);
    }
    // id is the lookup that broke out of the block; for example, if only tv_two_tips is missing,
    // the three earlier lookups pass and the message names tv_two_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

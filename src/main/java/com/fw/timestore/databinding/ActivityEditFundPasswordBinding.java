/*
 * Holds typed references to the views of the activity_edit_fund_password layout, so callers reach
 * each child view through a field instead of a lookup. The two inflate overloads build the view
 * tree from that layout and hand it to bind. bind finds every required child by id and either
 * returns a filled instance or throws when one is missing. The root must be a LinearLayout because
 * bind casts it to one, and every field is final and set once, so an instance keeps pointing at
 * the tree it was built from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityEditFundPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConCode;

  @NonNull
  public final FrameLayout flHint1;

  @NonNull
  public final FrameLayout flHint2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHint1;

  @NonNull
  public final ImageView ivHint2;

  @NonNull
  public final ImageView ivShow1;

  @NonNull
  public final ImageView ivShow2;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null for the life of the instance.
   */
  private ActivityEditFundPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText etCode, @NonNull EditText etConCode,
      @NonNull FrameLayout flHint1, @NonNull FrameLayout flHint2, @NonNull ImageView ivBack,
      @NonNull ImageView ivHint1, @NonNull ImageView ivHint2, @NonNull ImageView ivShow1,
      @NonNull ImageView ivShow2, @NonNull LinearLayout llTips, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etConCode = etConCode;
    this.flHint1 = flHint1;
    this.flHint2 = flHint2;
    this.ivBack = ivBack;
    this.ivHint1 = ivHint1;
    this.ivHint2 = ivHint2;
    this.ivShow1 = ivShow1;
    this.ivShow2 = ivShow2;
    this.llTips = llTips;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, the top of the inflated tree, ready to be set
    // as content or added to a container.
    return rootView;
  }

  @NonNull
  public static ActivityEditFundPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFundPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while inflate still
    // returns the layout's own root rather than parent. Attaching is then done by hand, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.activity_edit_fund_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFundPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the id whose lookup failed.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_con_code;
      EditText etConCode = rootView.findViewById(id);
      if (etConCode == null) {
        break missingId;
      }

      id = R.id.fl_hint1;
      FrameLayout flHint1 = rootView.findViewById(id);
      if (flHint1 == null) {
        break missingId;
      }

      id = R.id.fl_hint2;
      FrameLayout flHint2 = rootView.findViewById(id);
      if (flHint2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hint1;
      ImageView ivHint1 = rootView.findViewById(id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.iv_hint2;
      ImageView ivHint2 = rootView.findViewById(id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_show1;
      ImageView ivShow1 = rootView.findViewById(id);
      if (ivShow1 == null) {
        break missingId;
      }

      id = R.id.iv_show2;
      ImageView ivShow2 = rootView.findViewById(id);
      if (ivShow2 == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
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

      // findViewById searches the root and its descendants. This cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityEditFundPasswordBinding((LinearLayout) rootView, checkBox, etCode,
          etConCode, flHint1, flHint2, ivBack, ivHint1, ivHint2, ivShow1, ivShow2, llTips, tvNext,
          tvTitle);
    }
    // For example, if check_box and et_code are found but et_con_code is not, id holds
    // R.id.et_con_code here, and the message ends with its full resource name, such as
    // com.fw.timestore:id/et_con_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

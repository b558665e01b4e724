/*
 * Binds the activity_edit_login_password layout to typed fields, one per required child view, so
 * callers skip repeated lookups. inflate builds the tree and passes it to bind. bind resolves each
 * id in a fixed order and either constructs the binding or throws an exception naming the first id
 * it could not find. The root must be a LinearLayout, since it is cast for both rootView and main.
 * Fields are final and set once, so an instance always reflects the tree it was built from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityEditLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBig;

  @NonNull
  public final CheckBox cbLength;

  @NonNull
  public final CheckBox cbNumber;

  @NonNull
  public final CheckBox cbSmall;

  @NonNull
  public final CheckBox cbSymbol;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the same object as rootView. bind assigns it from the cast root rather than from a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvMobileName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Receives the root twice, as rootView and as main; bind passes the same LinearLayout for both.
   */
  private ActivityEditLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBig,
      @NonNull CheckBox cbLength, @NonNull CheckBox cbNumber, @NonNull CheckBox cbSmall,
      @NonNull CheckBox cbSymbol, @NonNull EditText etCode, @NonNull EditText etLoginCode,
      @NonNull ImageView ivBack, @NonNull LinearLayout main, @NonNull ScrollView scrollView,
      @NonNull TextView tvEmailName, @NonNull TextView tvMobileName, @NonNull TextView tvNext,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.cbBig = cbBig;
    this.cbLength = cbLength;
    this.cbNumber = cbNumber;
    this.cbSmall = cbSmall;
    this.cbSymbol = cbSymbol;
    this.etCode = etCode;
    this.etLoginCode = etLoginCode;
    this.ivBack = ivBack;
    this.main = main;
    this.scrollView = scrollView;
    this.tvEmailName = tvEmailName;
    this.tvMobileName = tvMobileName;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this point. Attaching manually afterwards keeps the
    // returned view as the layout's root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_edit_login_password, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLoginPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id set to the id that was
    // not found.
    missingId: {
      id = R.id.cb_big;
      CheckBox cbBig = rootView.findViewById(id);
      if (cbBig == null) {
        break missingId;
      }

      id = R.id.cb_length;
      CheckBox cbLength = rootView.findViewById(id);
      if (cbLength == null) {
        break missingId;
      }

      id = R.id.cb_number;
      CheckBox cbNumber = rootView.findViewById(id);
      if (cbNumber == null) {
        break missingId;
      }

      id = R.id.cb_small;
      CheckBox cbSmall = rootView.findViewById(id);
      if (cbSmall == null) {
        break missingId;
      }

      id = R.id.cb_symbol;
      CheckBox cbSymbol = rootView.findViewById(id);
      if (cbSymbol == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No null check is needed because rootView is a non-null argument. The cast throws
      // ClassCastException for any other root type. Since it sits between two lookups without
      // touching id, it does not affect which id a later failure reports.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_email_name;
      TextView tvEmailName = rootView.findViewById(id);
      if (tvEmailName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_name;
      TextView tvMobileName = rootView.findViewById(id);
      if (tvMobileName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast again here for rootView, giving the same object that main already holds.
      return new ActivityEditLoginPasswordBinding((LinearLayout) rootView, cbBig, cbLength,
          cbNumber, cbSmall, cbSymbol, etCode, etLoginCode, ivBack, main, scrollView, tvEmailName,
          tvMobileName, tvNext, tvSendCode);
    }
    // For example, if cb_big through iv_back are all found but scroll_view is not, id is
    // R.id.scroll_view, and the message names it as com.fw.timestore:id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

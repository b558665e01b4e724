/*
 * Wraps the reset-login-password layout so callers get typed references to its five checkboxes,
 * two text fields, back image, scroll view and three text views without repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up each view by ID
 * in a fixed order and only then calls the private constructor, so every public field is set once
 * and is non-null afterward. The first failed lookup ends the search with an exception that names
 * that resource. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * the field main.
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

public final class ActivityResetLoginPasswordBinding implements ViewBinding {
  /**
   * Holds the same object as main; getRoot returns it to satisfy ViewBinding.
   */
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
   * Not looked up by ID: bind fills it with the root view itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  private ActivityResetLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBig,
      @NonNull CheckBox cbLength, @NonNull CheckBox cbNumber, @NonNull CheckBox cbSmall,
      @NonNull CheckBox cbSymbol, @NonNull EditText etCode, @NonNull EditText etLoginCode,
      @NonNull ImageView ivBack, @NonNull LinearLayout main, @NonNull ScrollView scrollView,
      @NonNull TextView tvCodeName, @NonNull TextView tvNext, @NonNull TextView tvSendCode) {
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
    this.tvCodeName = tvCodeName;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout parameters and returns the
    // inflated root; attaching is done explicitly below so bind always receives that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_reset_login_password, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so the error path after the labeled block can report which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this block; reaching the return inside it means every
    // required view was found.
    missingId: {
      // The view IDs come from uni.UNIB925A73.R, while the layout itself comes from
      // com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.cb_big;
      CheckBox cbBig = rootView.findViewById(id);
      if (cbBig == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cb_length;
      CheckBox cbLength = rootView.findViewById(id);
      if (cbLength == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cb_number;
      CheckBox cbNumber = rootView.findViewById(id);
      if (cbNumber == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cb_small;
      CheckBox cbSmall = rootView.findViewById(id);
      if (cbSmall == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.cb_symbol;
      CheckBox cbSymbol = rootView.findViewById(id);
      if (cbSymbol == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, which throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = uni.UNIB925A73.R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_code_name;
      TextView tvCodeName = rootView.findViewById(id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityResetLoginPasswordBinding((LinearLayout) rootView, cbBig, cbLength,
          cbNumber, cbSmall, cbSymbol, etCode, etLoginCode, ivBack, main, scrollView, tvCodeName,
          tvNext, tvSendCode);
    }
    // Turns the failed integer ID into a name of the form package:id/entry; for example, if cb_big
    // and cb_length resolve but cb_number does not, id still holds cb_number's value and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks any required view fail at
    // bind time, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

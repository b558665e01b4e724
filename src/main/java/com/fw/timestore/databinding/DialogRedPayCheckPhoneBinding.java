/*
 * Binds the dialog_red_pay_check_phone layout. Its root is a LinearLayout that also contains a
 * nested LinearLayout, alongside a Button, an EditText, an ImageView and two TextViews. Both
 * inflate overloads delegate to bind, which resolves the six children by id in a fixed order and
 * builds the binding only when every one is found; otherwise it throws, naming the first missing
 * id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogRedPayCheckPhoneBinding implements ViewBinding {
  /**
   * Root LinearLayout, separate from the nested llPhone even though both share the same type.
   */
  private final LinearLayout rootView;

  public final Button btnSend;

  public final EditText etCode;

  public final ImageView ivBack;

  /**
   * A child container found by the ll_phone id, not the root; bind would reject the layout if that
   * id were absent.
   */
  public final LinearLayout llPhone;

  public final TextView tvPhone;

  /**
   * tvSend and btnSend are separate views with distinct ids tv_send and btn_send, both required by
   * bind.
   */
  public final TextView tvSend;

  private DialogRedPayCheckPhoneBinding(LinearLayout rootView, Button btnSend, EditText etCode,
      ImageView ivBack, LinearLayout llPhone, TextView tvPhone, TextView tvSend) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRedPayCheckPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRedPayCheckPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the caller's
    // attachToParent flag is applied just after.
    View root = inflater.inflate(R.layout.dialog_red_pay_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRedPayCheckPhoneBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Button is checked first, so when several views are missing the exception reports btn_send
      // before any later id.
      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // llPhone shares the root's LinearLayout type, and tvPhone and tvSend share TextView, so the
      // argument positions must match the constructor or the fields would point at the wrong
      // views.
      return new DialogRedPayCheckPhoneBinding((LinearLayout) rootView, btnSend, etCode, ivBack,
          llPhone, tvPhone, tvSend);
    }
    // id keeps the value from the lookup that broke out. For example, if btn_send through ll_phone
    // resolve but tv_phone does not, the message names tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

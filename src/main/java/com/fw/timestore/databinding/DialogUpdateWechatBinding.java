/*
 * Binds the dialog_update_wechat layout: a LinearLayout root with the etName edit field and the
 * tvSend text view. Callers inflate it or pass an existing root to bind, which resolves both ids
 * and returns an instance only when neither lookup is null. Lookups search only inside the given
 * root, so the same et_name and tv_send ids used by other layouts do not clash.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogUpdateWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvSend;

  private DialogUpdateWechatBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays unattached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the layout root is returned; with attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_update_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateWechatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break jumps past the return with id naming the missing
    // view, e.g. R.id.tv_send when only et_name was found.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; only this cast checks it.
      return new DialogUpdateWechatBinding((LinearLayout) rootView, etName, tvSend);
    }
    // Reached only on a break, after every earlier lookup has succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

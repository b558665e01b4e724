/*
 * Turns the dialog_personal_profile layout into a binding with one EditText and two TextViews. The
 * inflate overloads only create and optionally attach the view tree; bind does the id lookups, in
 * the order et_name, tv_count, tv_send, and builds the instance only once all three are found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogPersonalProfileBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final EditText etName;

  public final TextView tvCount;

  public final TextView tvSend;

  private DialogPersonalProfileBinding(LinearLayout rootView, EditText etName, TextView tvCount,
      TextView tvSend) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPersonalProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPersonalProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPersonalProfileBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null, so every public field of the new
      // binding is set.
      return new DialogPersonalProfileBinding((LinearLayout) rootView, etName, tvCount, tvSend);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // et_name and tv_count resolve but tv_send does not, the message names tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

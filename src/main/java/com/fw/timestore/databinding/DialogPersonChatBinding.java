/*
 * Binds the dialog_person_chat layout. The inflate overloads build the view tree from that
 * resource, optionally add it to a parent and pass it to bind, which finds four required children
 * by id and stores them in final fields. A lookup that returns null stops the search at once, so
 * the exception names only the first missing id, even if later ones are absent too.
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

public final class DialogPersonChatBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout to fill this field, so the layout's top-level
   * element must be a LinearLayout or a subclass of it.
   */
  private final LinearLayout rootView;

  public final TextView dialogTitleName;

  public final EditText etDialogName;

  public final TextView tvChatSend;

  public final TextView tvDialogNote;

  private DialogPersonChatBinding(LinearLayout rootView, TextView dialogTitleName,
      EditText etDialogName, TextView tvChatSend, TextView tvDialogNote) {
    this.rootView = rootView;
    this.dialogTitleName = dialogTitleName;
    this.etDialogName = etDialogName;
    this.tvChatSend = tvChatSend;
    this.tvDialogNote = tvDialogNote;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPersonChatBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the view is created without parent layout
    // parameters and left detached for the caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  public static DialogPersonChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_person_chat, parent, false);
    // With attachToParent true, the parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPersonChatBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_title_name;
      TextView dialogTitleName = (TextView) rootView.findViewById(id);
      if (dialogTitleName == null) {
        break missingId;
      }

      id = R.id.et_dialog_name;
      EditText etDialogName = (EditText) rootView.findViewById(id);
      if (etDialogName == null) {
        break missingId;
      }

      id = R.id.tv_chat_send;
      TextView tvChatSend = (TextView) rootView.findViewById(id);
      if (tvChatSend == null) {
        break missingId;
      }

      id = R.id.tv_dialog_note;
      TextView tvDialogNote = (TextView) rootView.findViewById(id);
      if (tvDialogNote == null) {
        break missingId;
      }

      return new DialogPersonChatBinding((LinearLayout) rootView, dialogTitleName, etDialogName,
          tvChatSend, tvDialogNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

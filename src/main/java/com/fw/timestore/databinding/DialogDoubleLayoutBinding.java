/*
 * Gives typed access to the dialog_double_layout layout, rooted in a LinearLayoutCompat. It holds
 * a title, an input EditText with a clear icon inside an edit container, a close icon and a
 * right-hand text button. inflate builds the view tree and delegates to bind. bind resolves all
 * six children by id and either returns a filled instance or throws for the first one absent.
 * Callers wire listeners on the public fields and pass getRoot to the dialog.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

public final class DialogDoubleLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TsImageView inputClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView titleTextView;

  private DialogDoubleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull TsImageView inputClear, @NonNull ImageView ivClose,
      @NonNull TextView rightButton, @NonNull RelativeLayout rlEdit,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputClear = inputClear;
    this.ivClose = ivClose;
    this.rightButton = rightButton;
    this.rlEdit = rlEdit;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards keeps
    // parent-derived layout params while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.dialog_double_layout, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id is checked in declaration order, and a null breaks out immediately. A layout missing
    // both iv_close and rl_edit reports iv_close, because that id is checked first.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_clear;
      // The result of findViewById is assigned to TsImageView. A view with this id that is of
      // another type throws ClassCastException rather than the missing-view exception.
      TsImageView inputClear = rootView.findViewById(id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must actually be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new DialogDoubleLayoutBinding((LinearLayoutCompat) rootView, editText, inputClear,
          ivClose, rightButton, rlEdit, titleTextView);
    }
    // The resource name, not the raw int, goes into the message so the failure names the absent
    // view, ending in something like id/rightButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

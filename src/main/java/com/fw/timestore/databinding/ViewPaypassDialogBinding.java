/*
 * Binds the view_paypass_dialog layout: a LinearLayout root containing one PayPassView. inflate
 * builds the view and passes it to bind, which finds the PayPassView or throws naming the missing
 * ID.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.PayPassView;

public final class ViewPaypassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayPassView payView;

  private ViewPaypassDialogBinding(@NonNull LinearLayout rootView, @NonNull PayPassView payView) {
    this.rootView = rootView;
    this.payView = payView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is what gets bound; with attachToParent true the
    // view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_paypass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; a null result jumps straight to the
      // throw below with id still set to pay_View.
      id = R.id.pay_View;
      PayPassView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a missing view is
      // reported before a wrong root type.
      return new ViewPaypassDialogBinding((LinearLayout) rootView, payView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

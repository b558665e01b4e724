/*
 * Binds the view_paypass_gridview_item layout, a LinearLayout root with a Button btNumber and a
 * LinearLayout under ll_pw_del. inflate creates one such view, optionally adds it to a parent, and
 * binds it; bind looks up btNumber then llPwDel and throws on the first one missing.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ViewPaypassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNumber;

  @NonNull
  public final LinearLayout llPwDel;

  private ViewPaypassGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull Button btNumber,
      @NonNull LinearLayout llPwDel) {
    this.rootView = rootView;
    this.btNumber = btNumber;
    this.llPwDel = llPwDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned; parent only supplies layout params
    // unless attachToParent is true, in which case it must be non-null for addView.
    View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the exception names btNumber,
      // never ll_pw_del.
      id = R.id.btNumber;
      Button btNumber = rootView.findViewById(id);
      if (btNumber == null) {
        break missingId;
      }

      id = R.id.ll_pw_del;
      LinearLayout llPwDel = rootView.findViewById(id);
      if (llPwDel == null) {
        break missingId;
      }

      // The cast assumes the item root is a LinearLayout; it runs only after both children are
      // found.
      return new ViewPaypassGridviewItemBinding((LinearLayout) rootView, btNumber, llPwDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single TextView of the dialog_not_chat layout to a final field, with a LinearLayout as
 * root. Inflating through either overload and binding an existing tree both go through bind, which
 * throws a NullPointerException naming tv_define if that view is missing.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogNotChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDefine;

  private DialogNotChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDefine) {
    this.rootView = rootView;
    this.tvDefine = tvDefine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_not_chat, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_define;
      TextView tvDefine = (TextView) rootView.findViewById(id);
      if (tvDefine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a LinearLayout.
      return new DialogNotChatBinding((LinearLayout) rootView, tvDefine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_line_select layout, a LinearLayout with cancel, confirm and two option text views,
 * to typed fields. inflate either leaves the root detached or adds it to a given parent, then
 * calls bind. bind looks up the four text views in order and throws naming the first missing ID.
 * dialogRoot and getRoot() refer to the same root.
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

public final class PopLineSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, set by cast in bind rather than by ID.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvLineTop;

  private PopLineSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvDefine, @NonNull TextView tvLineBottom,
      @NonNull TextView tvLineTop) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView does it, and a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_line_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLineSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, ahead of the four ID
      // lookups.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // Each lookup returns the first matching view in rootView's tree; a view that is not a
      // TextView makes the assignment throw.
      id = com.fw.timestore.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = rootView.findViewById(id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      TextView tvLineTop = rootView.findViewById(id);
      if (tvLineTop == null) {
        break missingId;
      }

      // All four children were found, so the holder is complete.
      return new PopLineSelectBinding((LinearLayout) rootView, dialogRoot, tvCancel, tvDefine,
          tvLineBottom, tvLineTop);
    }
    // id is the last ID tried. For example, a missing tv_define leaves id equal to R.id.tv_define,
    // because tv_line_bottom and tv_line_top are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted picker with two NumberPicker wheels for month and year, plus
 * cancel and ok texts. Both inflate overloads inflate the layout and hand it to bind, which
 * resolves the four children in order and throws, naming the first one absent. The binding only
 * holds references and sets no ranges, values or listeners on the pickers.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopBlogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private PopBlogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker npMonth,
      @NonNull NumberPicker npYear, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is not attached by this call.
    View root = inflater.inflate(R.layout.pop_blog_filter, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlogFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // npMonth is checked before npYear, so with both missing the message names npMonth.
      id = R.id.npMonth;
      NumberPicker npMonth = rootView.findViewById(id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker npYear = rootView.findViewById(id);
      if (npYear == null) {
        break missingId;
      }

      // This is the same R class as the import, written in full, so it changes nothing about the
      // lookup.
      id = com.fw.timestore.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all four lookups succeed.
      return new PopBlogFilterBinding((ConstraintLayout) rootView, npMonth, npYear, tvCancel, tvOk);
    }
    // The message carries the full resource name, for example one ending in id/tv_ok when only the
    // ok text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

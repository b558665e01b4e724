/*
 * Binds the dialog_completed_tips layout: a LinearLayout root holding two required TextViews,
 * tv_content and tv_ok. The inflate methods inflate that layout and hand its root to bind, which
 * checks both ids in order and throws, naming the first one missing, before any binding is built.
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

public final class DialogCompletedTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances are created only by bind once tvContent and tvOk are known to be
   * non-null.
   */
  private DialogCompletedTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes that depend on a container
   * are not turned into LayoutParams.
   */
  @NonNull
  public static DialogCompletedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. When a parent is
    // given, it is still used to shape the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_completed_tips, parent, false);
    // Calls addView on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletedTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    // Lookups go tv_content and then tv_ok, and the break leaves id at whichever was missing
    // first.
    missingId: {
      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new DialogCompletedTipsBinding((LinearLayout) rootView, tvContent, tvOk);
    }
    // Converts the numeric id into its resource name, so the message reads as
    // package:id/tv_content or package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single_point_dialg1 layout, giving typed access to its title, content and confirm text
 * views and a divider view. The inflate overloads create the tree and pass its root to bind. bind
 * checks four ids in order and either constructs the binding or throws, naming the first missing
 * one. getRoot and the public rootView field return the same LinearLayout.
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

public final class SinglePointDialg1Binding implements ViewBinding {
  /**
   * getRoot returns this field. It holds the same object as rootView because bind passes that one
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private SinglePointDialg1Binding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SinglePointDialg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePointDialg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_point_dialg1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePointDialg1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casts up front, so a root of another type throws ClassCastException before any id is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The order decides the error. If both tv_content and v_line are missing, the break at
      // tv_content leaves id there and the message names tv_content.
      id = com.fw.timestore.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(com.fw.timestore.R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice: first as the getRoot value, then as the public rootView field.
      return new SinglePointDialg1Binding((LinearLayout) rootView, rootView_, tvConfirm, tvContent,
          tvTitle, vLine);
    }
    // Runs only after a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single_point_dialg layout, exposing its title, content and confirm text views and a
 * divider view as typed fields. The inflate overloads create the tree and hand its root to bind.
 * bind finds the four ids one after another and either builds the binding or throws for the first
 * one missing. The private rootView_ returned by getRoot is the same LinearLayout as the public
 * rootView.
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

public final class SinglePointDialgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as rootView because bind passes the one root for
   * both.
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
   * Only bind constructs instances, after confirming each argument is non-null.
   */
  private SinglePointDialgBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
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
  public static SinglePointDialgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePointDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params alone. The addView below attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_point_dialg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePointDialgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs first, so a non-LinearLayout root throws ClassCastException without any
      // lookup.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Checked in sequence. If tv_confirm is present but tv_content and tv_title are not, id
      // stops at tv_content and that is the name in the message.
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

      // One root object is stored in both root fields.
      return new SinglePointDialgBinding((LinearLayout) rootView, rootView_, tvConfirm, tvContent,
          tvTitle, vLine);
    }
    // Reached only by a break, so id is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

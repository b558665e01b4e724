/*
 * Binds the single_point_dialg2 layout to typed fields for its title, content and confirm text
 * views and a divider view. inflate builds the tree and calls bind. bind looks up the four ids in
 * a fixed order and throws, naming the first one not found, so a returned binding always has them
 * all. The private rootView_ behind getRoot and the public rootView are one object.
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

public final class SinglePointDialg2Binding implements ViewBinding {
  /**
   * Backs getRoot. bind stores the same root here and in rootView.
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
   * Private so that every instance passes through the null checks in bind first.
   */
  private SinglePointDialg2Binding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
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
  public static SinglePointDialg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePointDialg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The addView below attaches it when
    // requested, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.single_point_dialg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePointDialg2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // First check. When several views are absent, the earliest in this sequence is the one
      // reported; for example, tv_confirm wins over tv_title.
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

      // The same root object fills both the private and the public root fields.
      return new SinglePointDialg2Binding((LinearLayout) rootView, rootView_, tvConfirm, tvContent,
          tvTitle, vLine);
    }
    // id holds the last id assigned before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_already_order: a RelativeLayout root holding a title bar, a SmartRefreshLayout
 * with a RecyclerView, and a no-record panel with an image and text. inflate produces the tree and
 * passes its root to bind. bind checks seven child IDs in order and either constructs the binding
 * with all of them or throws a NullPointerException naming the first one not found. The fields are
 * public and final, so callers show, hide or fill these views directly.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAlreadyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoRecord;

  /**
   * The type comes from the com.scwang.smartrefresh library; the layout must declare this class or
   * a subclass for the cast in bind to pass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoRecord;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RecyclerView rvAlreadyOrder;

  @NonNull
  public final TextView tvContent;

  private ActivityAlreadyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoRecord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNoRecord, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleLeft, @NonNull RecyclerView rvAlreadyOrder,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivNoRecord = ivNoRecord;
    this.refreshLayout = refreshLayout;
    this.rlNoRecord = rlNoRecord;
    this.rlTitle = rlTitle;
    this.rlTitleLeft = rlTitleLeft;
    this.rvAlreadyOrder = rvAlreadyOrder;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreadyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; adding the root to it is handled by the check below.
    View root = inflater.inflate(R.layout.activity_already_order, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlreadyOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID goes into the error message.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_no_record;
      ImageView ivNoRecord = (ImageView) rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      // This ID keeps the camelCase name refreshLayout, unlike the snake_case IDs around it, so
      // renaming it in the layout changes the R field used here.
      id = com.fw.timestore.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_no_record;
      RelativeLayout rlNoRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlNoRecord == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_title_left;
      RelativeLayout rlTitleLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_already_order;
      RecyclerView rvAlreadyOrder = (RecyclerView) rootView.findViewById(id);
      if (rvAlreadyOrder == null) {
        break missingId;
      }

      // Only tv_content is read from uni.UNIB925A73.R; the other six IDs come from
      // com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new ActivityAlreadyOrderBinding((RelativeLayout) rootView, ivNoRecord, refreshLayout,
          rlNoRecord, rlTitle, rlTitleLeft, rvAlreadyOrder, tvContent);
    }
    // Builds the message from the failing view's resource name, so a missing rv_already_order is
    // reported by its full name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

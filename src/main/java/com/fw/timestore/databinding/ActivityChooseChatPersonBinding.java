/*
 * Binds the root LinearLayout of the activity_choose_chat_person resource and five of its children
 * (an EditText, an ImageView, a RecyclerView and two TextViews) to final fields. inflate creates
 * the view tree and hands it to bind, which checks each child in turn and throws on the first
 * absent id. A returned binding therefore has every field set, and none is reassigned afterwards.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityChooseChatPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ActivityChooseChatPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull TextView tvChoose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvChoose = tvChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the inflated root, not the parent;
    // attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_chat_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseChatPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labelled block ends on the first null with id still naming that view, and later lookups
    // are skipped.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView here fails with ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ActivityChooseChatPersonBinding((LinearLayout) rootView, etSearch, ivBack, rvList,
          tvChoose, tvName);
    }
    // getResourceName gives the package:type/entry form; for example, a missing rv_list is
    // reported with a name ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

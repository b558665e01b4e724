/*
 * Binds a LinearLayoutCompat-rooted filter panel made of six numbered tab texts, a confirm text, a
 * time text and two title texts, all typed as TextView. bind resolves the ten children by id in
 * declaration order and returns a binding only when all are present; otherwise it stops at the
 * first missing one and throws, naming it. Because every field is public and final, holders read
 * the views directly and cannot replace them after binding.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopBlogFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private PopBlogFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5,
      @NonNull TextView tvTab6, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching depends on the flag checked below.
    View root = inflater.inflate(R.layout.pop_blog_filter_layout, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlogFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fw.timestore.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The tabs are six separate ids, tv_tab1 to tv_tab6, not a list, so adding a tab needs a new
      // field, constructor parameter and lookup.
      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
        break missingId;
      }

      // tv_time and tv_title_time are distinct ids, and both must exist; a layout with only one of
      // them fails at whichever lookup is missing.
      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the same R class as the import, spelled out in full, so the lookup works like the
      // others.
      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // ten lookups pass.
      return new PopBlogFilterLayoutBinding((LinearLayoutCompat) rootView, tvConfirm, tvTab1,
          tvTab2, tvTab3, tvTab4, tvTab5, tvTab6, tvTime, tvTitle, tvTitleTime);
    }
    // With, for example, tv_tab3 missing, the search stops there, the later ids are never checked,
    // and the message ends in id/tv_tab3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_issue: a ConstraintLayout root with an ImageView, two TextViews and a ViewPager2.
 * inflate creates the view tree and forwards it to bind, which resolves the four children in a
 * fixed order. bind throws on the first missing child, so a returned holder always has all four
 * references.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;

public final class FragmentIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIssueTips;

  @NonNull
  public final TextView tvAddIssuance;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private FragmentIssueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIssueTips,
      @NonNull TextView tvAddIssuance, @NonNull TextView tvIssue, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivIssueTips = ivIssueTips;
    this.tvAddIssuance = tvAddIssuance;
    this.tvIssue = tvIssue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflation only borrows layout params from parent. The addView that
    // follows attaches on request and fails if parent is null then.
    View root = inflater.inflate(R.layout.fragment_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_issue_tips, tv_add_issuance, tv_issue, view_pager decides which ID is reported
    // when several are missing. For example, with tv_issue and view_pager both absent, the message
    // names tv_issue.
    missingId: {
      id = R.id.iv_issue_tips;
      ImageView ivIssueTips = rootView.findViewById(id);
      if (ivIssueTips == null) {
        break missingId;
      }

      id = R.id.tv_add_issuance;
      TextView tvAddIssuance = rootView.findViewById(id);
      if (tvAddIssuance == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentIssueBinding((ConstraintLayout) rootView, ivIssueTips, tvAddIssuance,
          tvIssue, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

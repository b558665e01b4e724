/*
 * Binds the fragment_sranking_list layout: it holds its LinearLayout root plus a
 * SwipeRefreshLayout, a RelativeLayout, a RecyclerView and one TextView. Calls run in one
 * direction: inflate creates the tree, then bind resolves each child by id and constructs the
 * object. bind can also wrap an existing tree. A missing child stops binding with an exception
 * naming it, so a returned instance always has all four references set.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentSrankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RecyclerView rvSrankingList;

  @NonNull
  public final TextView tvIssue;

  /**
   * Private. Its only caller is bind, after all four children were found.
   */
  private FragmentSrankingListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlSort,
      @NonNull RecyclerView rvSrankingList, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlSort = rlSort;
    this.rvSrankingList = rvSrankingList;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only so it can build the root's LayoutParams. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.fragment_sranking_list, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrankingListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Leaving early through the label bypasses the return, so the code after the block runs only
    // on a failed lookup.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = rootView.findViewById(id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rv_sranking_list;
      RecyclerView rvSrankingList = rootView.findViewById(id);
      if (rvSrankingList == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      return new FragmentSrankingListBinding((LinearLayout) rootView, refreshLayout, rlSort,
          rvSrankingList, tvIssue);
    }
    // Builds the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

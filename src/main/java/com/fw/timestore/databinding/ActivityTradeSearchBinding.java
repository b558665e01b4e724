/*
 * Binds the trade search screen, whose root is a ConstraintLayout holding a search field, a
 * fragment container, a search icon and a cancel label. The inflate overloads create the view tree
 * and delegate to bind, which fetches the four children in a fixed order and builds the binding
 * from them. The first child that cannot be found stops the lookup and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityTradeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivityTradeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flFragment,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flFragment = flFragment;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates with no parent and leaves the new root detached.
   */
  @NonNull
  public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attach is false; the conditional addView
    // below is what attaches, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_trade_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSearchBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labeled block can report
    // exactly which view was missing.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      // The declared type AppCompatImageView means the view with this id must be that class or a
      // subclass, otherwise the assignment throws ClassCastException.
      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // All four lookups have returned non-null by this point; the cast requires the passed root
      // to be a ConstraintLayout.
      return new ActivityTradeSearchBinding((ConstraintLayout) rootView, etSearch, flFragment,
          ivSearchIcon, tvSearchCancel);
    }
    // Turns the id left by the failed step into a resource name so the exception message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven required child views of the fragment_trade_cash layout, whose
 * root must be a ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds
 * each child by ID and constructs the binding only if all seven are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentTradeCashBinding implements ViewBinding {
  /**
   * Exposed only by getRoot. bind casts the supplied root to ConstraintLayout, so the layout must
   * have one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvEtf;

  @NonNull
  public final TextView tvUs;

  /**
   * Private so that every instance has passed the null checks in bind.
   */
  private FragmentTradeCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull LinearLayoutCompat llTitle,
      @NonNull TextView tvEtf, @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.frame = frame;
    this.ivSearchIcon = ivSearchIcon;
    this.llTitle = llTitle;
    this.tvEtf = tvEtf;
    this.tvUs = tvUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the parent only shapes layout parameters and addView
    // below does the single attachment. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeCashBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A break skips the return and reaches the exception; lookups run in source order, so the
    // first missing view is the one reported.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_search;
      // The cast throws ClassCastException if this ID belongs to a view that is not an EditText.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_etf;
      TextView tvEtf = (TextView) rootView.findViewById(id);
      if (tvEtf == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = (TextView) rootView.findViewById(id);
      if (tvUs == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentTradeCashBinding((ConstraintLayout) rootView, clSearch, etSearch, frame,
          ivSearchIcon, llTitle, tvEtf, tvUs);
    }
    // Converts the failing integer ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_pend_order layout to final fields for a LinearLayout root and eleven required
 * child views, including a CheckBox, two ConstraintLayouts, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * can also be called on a root inflated elsewhere. bind checks each id in a fixed order and
 * creates the instance only if all are found. Otherwise it throws and names the first id whose
 * lookup returned null.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentPendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNewHeader;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llDirection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvHidePair;

  @NonNull
  public final TextView tvNewRevocation;

  @NonNull
  public final TextView tvRevocation;

  /**
   * Private, so instances come only from bind once every view is found. The four TextView
   * parameters are adjacent, so their order must match the call in bind or the fields would hold
   * the wrong views.
   */
  private FragmentPendOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clNewHeader, @NonNull View line,
      @NonNull LinearLayoutCompat llDirection, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvDirection,
      @NonNull TextView tvHidePair, @NonNull TextView tvNewRevocation,
      @NonNull TextView tvRevocation) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clHeader = clHeader;
    this.clNewHeader = clNewHeader;
    this.line = line;
    this.llDirection = llDirection;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvDirection = tvDirection;
    this.tvHidePair = tvHidePair;
    this.tvNewRevocation = tvNewRevocation;
    this.tvRevocation = tvRevocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView attaches afterwards. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pend_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block. A full match reaches the return inside
    // the block, so the throw never runs then.
    missingId: {
      // Written with the full R class name, but that is the same class as the imported R, so the
      // id matches the other lookups.
      id = com.fw.timestore.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(com.fw.timestore.R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(R.id.cl_header);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_new_header;
      ConstraintLayout clNewHeader = rootView.findViewById(R.id.cl_new_header);
      if (clNewHeader == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the imported one. The lookup uses
      // that constant's value, and a failure reports whatever resource name the value resolves to.
      id = com.king.zxing.R.id.line;
      View line = rootView.findViewById(com.king.zxing.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayoutCompat llDirection = rootView.findViewById(R.id.ll_direction);
      if (llDirection == null) {
        break missingId;
      }

      // Written with the full name of the imported R class, so it resolves the same as an
      // unqualified R.id reference.
      id = com.fw.timestore.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.fw.timestore.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(com.fw.timestore.R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(R.id.tv_direction);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_hide_pair;
      TextView tvHidePair = rootView.findViewById(R.id.tv_hide_pair);
      if (tvHidePair == null) {
        break missingId;
      }

      id = R.id.tv_new_revocation;
      TextView tvNewRevocation = rootView.findViewById(R.id.tv_new_revocation);
      if (tvNewRevocation == null) {
        break missingId;
      }

      id = R.id.tv_revocation;
      TextView tvRevocation = rootView.findViewById(R.id.tv_revocation);
      if (tvRevocation == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentPendOrderBinding((LinearLayout) rootView, checkBox, clHeader, clNewHeader,
          line, llDirection, recyclerView, swipeLayout, tvDirection, tvHidePair, tvNewRevocation,
          tvRevocation);
    }
    // id holds the last id tried. If cl_new_header is absent, the message names it even when later
    // views such as tv_revocation are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

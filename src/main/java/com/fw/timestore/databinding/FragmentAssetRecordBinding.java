/*
 * Wraps the fragment_asset_record layout and exposes seven of its views: a ConstraintLayout, two
 * LinearLayoutCompat rows with two TextViews, a LinearLayout and a RecyclerView. inflate builds
 * the tree from the resource and passes its root to bind, which looks up the seven children in a
 * fixed order and builds the instance only if all are present. Otherwise bind throws, naming the
 * first ID not found. The fields are final and set once in the private constructor, so they keep
 * pointing at the views found when bind ran.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentAssetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayoutCompat llDirection;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat rows; findViewById's result is cast to
   * this type on assignment, so changing the widget in the layout means changing this field too,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvStatus;

  private FragmentAssetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayoutCompat llDirection,
      @NonNull LinearLayout llNoData, @NonNull LinearLayoutCompat llStatus,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDirection, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llDirection = llDirection;
    this.llNoData = llNoData;
    this.llStatus = llStatus;
    this.recyclerView = recyclerView;
    this.tvDirection = tvDirection;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against a container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout's root rather than the
    // parent; any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_asset_record, parent, false);
    // A true attachToParent requires a non-null parent; a null one throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayoutCompat llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentAssetRecordBinding((ConstraintLayout) rootView, clHeader, llDirection,
          llNoData, llStatus, recyclerView, tvDirection, tvStatus);
    }
    // id holds the ID of the lookup that broke out: with only ll_status missing, the last
    // assignment before the break was R.id.ll_status, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

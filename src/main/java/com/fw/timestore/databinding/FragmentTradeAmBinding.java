/*
 * Binds the trade layout to typed fields: the layout has a ConstraintLayout root holding a
 * FrameLayout, a LinearLayoutCompat and two text views. inflate creates the view tree and
 * delegates to bind. bind resolves the four children by ID in declaration order and builds the
 * object only when all are present. Otherwise it throws NullPointerException named after the first
 * absent ID.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentTradeAmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvEtf;

  @NonNull
  public final TextView tvUs;

  private FragmentTradeAmBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayoutCompat llTitle, @NonNull TextView tvEtf, @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.frame = frame;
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
  public static FragmentTradeAmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams from the parent while keeping the layout root
    // as the return value. addView then attaches the root only on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeAmBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Views are matched by ID, and the result is cast to the declared type on assignment. If an
      // ID belongs to a view of another class, this fails with ClassCastException rather than
      // being reported as missing.
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_etf;
      TextView tvEtf = rootView.findViewById(id);
      if (tvEtf == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = rootView.findViewById(id);
      if (tvUs == null) {
        break missingId;
      }

      return new FragmentTradeAmBinding((ConstraintLayout) rootView, frame, llTitle, tvEtf, tvUs);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact ID that
    // stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_quotation_root layout: a LinearLayout root, a FrameLayout,
 * two TextViews and a plain View. The inflate overloads build the tree and hand it to bind, which
 * resolves each child by id. bind returns the holder only when every child is found; otherwise it
 * throws with the resource name of the first id that was missing.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentQuotationRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTimeTrade;

  @NonNull
  public final TextView tvTraditional;

  @NonNull
  public final View viewTop;

  private FragmentQuotationRootBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frame, @NonNull LinearLayout llBg, @NonNull TextView tvTimeTrade,
      @NonNull TextView tvTraditional, @NonNull View viewTop) {
    this.rootView = rootView;
    this.frame = frame;
    this.llBg = llBg;
    this.tvTimeTrade = tvTimeTrade;
    this.tvTraditional = tvTraditional;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotationRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotationRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.fragment_quotation_root, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationRootBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block through the break, so the return is skipped and execution
    // falls through to the throw.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // This assignment does not change id, which still holds R.id.frame here; a non-LinearLayout
      // root fails with ClassCastException, not the missing-id message.
      LinearLayout llBg = (LinearLayout) rootView;

      // The fully qualified R is the same class as the imported R, so this is the same id constant
      // either form would give.
      id = com.fw.timestore.R.id.tv_time_trade;
      TextView tvTimeTrade = rootView.findViewById(id);
      if (tvTimeTrade == null) {
        break missingId;
      }

      id = R.id.tv_traditional;
      TextView tvTraditional = rootView.findViewById(id);
      if (tvTraditional == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentQuotationRootBinding((LinearLayout) rootView, frame, llBg, tvTimeTrade,
          tvTraditional, viewTop);
    }
    // Converts the id of the failed lookup into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_show_binance_coll layout to typed fields. The inflate overloads create the view
 * tree and hand it to bind. bind casts the root to LinearLayout first, then looks up seven
 * children by id in a fixed order. Only when all seven are found does it build one instance;
 * otherwise it throws a NullPointerException that names the first missing id. The root is stored
 * privately for getRoot and also published as dialogRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopShowBinanceCollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root: bind reuses the cast root view instead of searching for it.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final RelativeLayout rlColl;

  @NonNull
  public final RelativeLayout rlMoveTop;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNoRead;

  @NonNull
  public final TextView tvToTop;

  /**
   * Private; bind is the only caller and passes every view only after checking it for null.
   */
  private PopShowBinanceCollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull ImageView ivColl, @NonNull RelativeLayout rlColl,
      @NonNull RelativeLayout rlMoveTop, @NonNull TextView tvColl, @NonNull TextView tvDel,
      @NonNull TextView tvNoRead, @NonNull TextView tvToTop) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivColl = ivColl;
    this.rlColl = rlColl;
    this.rlMoveTop = rlMoveTop;
    this.tvColl = tvColl;
    this.tvDel = tvDel;
    this.tvNoRead = tvNoRead;
    this.tvToTop = tvToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowBinanceCollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowBinanceCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root itself; parent,
    // when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.pop_show_binance_coll, parent, false);
    if (attachToParent) {
      // parent is @Nullable but dereferenced here, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowBinanceCollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // id is updated before each lookup so the error path can name the view that failed. Lookups
      // go in this order, and only the first missing view is reported.
      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(R.id.iv_coll);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.rl_coll;
      RelativeLayout rlColl = rootView.findViewById(R.id.rl_coll);
      if (rlColl == null) {
        break missingId;
      }

      id = R.id.rl_move_top;
      RelativeLayout rlMoveTop = rootView.findViewById(R.id.rl_move_top);
      if (rlMoveTop == null) {
        break missingId;
      }

      id = R.id.tv_coll;
      TextView tvColl = rootView.findViewById(R.id.tv_coll);
      if (tvColl == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_no_read;
      TextView tvNoRead = rootView.findViewById(com.fw.timestore.R.id.tv_no_read);
      if (tvNoRead == null) {
        break missingId;
      }

      id = R.id.tv_to_top;
      TextView tvToTop = rootView.findViewById(R.id.tv_to_top);
      if (tvToTop == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast again for the private field.
      return new PopShowBinanceCollBinding((LinearLayout) rootView, dialogRoot, ivColl, rlColl,
          rlMoveTop, tvColl, tvDel, tvNoRead, tvToTop);
    }
    // For example, if tv_del is absent, id holds R.id.tv_del and the exception message ends in
    // id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trade share sheet: a RelativeLayout root with four text options for cancel, letter,
 * more and retrans. bind treats the root itself as the main field and looks up the four labels
 * beneath it, so main and getRoot return the same object. The inflate overloads build the tree and
 * delegate to bind, which throws if any label is absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityTradeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRetrans;

  private ActivityTradeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull TextView tvCancel, @NonNull TextView tvLetter,
      @NonNull TextView tvMore, @NonNull TextView tvRetrans) {
    this.rootView = rootView;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvLetter = tvLetter;
    this.tvMore = tvMore;
    this.tvRetrans = tvRetrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only affects layout params; the following addView attaches and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeShareBinding bind(@NonNull View rootView) {
    // The main field is the root itself rather than a looked-up child; this cast runs before any
    // lookup, so a root that is not a RelativeLayout throws ClassCastException immediately.
    RelativeLayout main = (RelativeLayout) rootView;

    // Set before every lookup so that, after a break, it names the first label not found.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_retrans;
      TextView tvRetrans = rootView.findViewById(id);
      if (tvRetrans == null) {
        break missingId;
      }

      // main and the first argument are the same view, cast twice; the binding therefore exposes
      // the root through both main and getRoot.
      return new ActivityTradeShareBinding((RelativeLayout) rootView, main, tvCancel, tvLetter,
          tvMore, tvRetrans);
    }
    // Only reachable via a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

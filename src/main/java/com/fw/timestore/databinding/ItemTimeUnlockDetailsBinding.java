/*
 * Binds the item_time_unlock_details layout to a RelativeLayout root, a nested RelativeLayout, two
 * TextViews and a plain View; inflate produces the tree and bind checks each child by id before
 * constructing the binding.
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

public final class ItemTimeUnlockDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a generic View, since the lookup needs no subtype for it.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Called only from bind, after each of the four lookups returned non-null.
   */
  private ItemTimeUnlockDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeft, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rlLeft = rlLeft;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeUnlockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeUnlockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_time_unlock_details, parent, false);
    // Calls addView on parent with no check, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeUnlockDetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A null lookup exits the block at once; views after it are not looked up and id keeps the
    // absent one.
    missingId: {
      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(R.id.rl_left);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Found as a plain View, so any view type with this id is accepted.
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new ItemTimeUnlockDetailsBinding((RelativeLayout) rootView, rlLeft, tvNumber, tvTime,
          viewBottom);
    }
    // Resolving the id to its resource name lets the exception say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

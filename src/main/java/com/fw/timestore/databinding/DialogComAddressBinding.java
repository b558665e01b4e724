/*
 * Binds the dialog_com_address layout to a holder with typed fields for a Button, a
 * CustomRecyclerView and a TextView, under a LinearLayoutCompat root. inflate builds the layout
 * and defers to bind. bind resolves the three views in a fixed order and either returns the holder
 * or throws for the first one it cannot find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.CustomRecyclerView;

public final class DialogComAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only bind calls this, and only after every view has been found non-null, so the public fields
   * are non-null from construction on.
   */
  private DialogComAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnConfirm, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens below and only on
    // request, so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_com_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The result is assigned to a CustomRecyclerView, so a view of another type under this ID
      // throws ClassCastException at the assignment instead of reaching the null check.
      id = uni.UNIB925A73.R.id.recycler_view;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, the type getRoot reports to callers.
      return new DialogComAddressBinding((LinearLayoutCompat) rootView, btnConfirm, recyclerView,
          tvDialogTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string, so the error
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

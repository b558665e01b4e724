/*
 * Binds the view_paypass_layout layout, holding its RelativeLayout root plus a GridView, an
 * ImageView ivClose, a TextView tvForget and six TextViews tv_pass1 to tv_pass6. inflate builds
 * the view and passes it to bind; bind finds the nine children in a fixed order and either
 * constructs the holder or throws with the resource name of the first ID that was not found.
 * Fields are final and set once by the private constructor, which only bind calls.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ViewPaypassLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvForget;

  /**
   * tvPass1 to tvPass6 are six separate fields, not an array, so any code working by position must
   * map each index to its field itself.
   */
  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  private ViewPaypassLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvPass,
      @NonNull ImageView ivClose, @NonNull TextView tvForget, @NonNull TextView tvPass1,
      @NonNull TextView tvPass2, @NonNull TextView tvPass3, @NonNull TextView tvPass4,
      @NonNull TextView tvPass5, @NonNull TextView tvPass6) {
    this.rootView = rootView;
    this.gvPass = gvPass;
    this.ivClose = ivClose;
    this.tvForget = tvForget;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and bound; when attachToParent is true
    // the view is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.view_paypass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_pass;
      GridView gvPass = rootView.findViewById(id);
      if (gvPass == null) {
        break missingId;
      }

      // This ID alone comes from uni.UNIB925A73.R; the others in this method use
      // com.fw.timestore.R, and findViewById compares only the integer value.
      id = uni.UNIB925A73.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      // The six pass views are checked in order 1 to 6, so when several are missing the
      // lowest-numbered one is reported; for example, if tv_pass3 and tv_pass5 are both absent,
      // the message names tv_pass3.
      id = R.id.tv_pass1;
      TextView tvPass1 = rootView.findViewById(id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = rootView.findViewById(id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = rootView.findViewById(id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = rootView.findViewById(id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = rootView.findViewById(id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = rootView.findViewById(id);
      if (tvPass6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException even when all nine children were found.
      return new ViewPaypassLayoutBinding((RelativeLayout) rootView, gvPass, ivClose, tvForget,
          tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // getResourceName returns the package:type/entry form and itself throws
    // Resources.NotFoundException if id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

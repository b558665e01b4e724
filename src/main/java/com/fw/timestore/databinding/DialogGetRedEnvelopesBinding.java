/*
 * Gives typed access to the dialog_get_red_envelopes layout, rooted in a LinearLayout. It holds
 * close, header and open icons and three text views. Each inflate overload leads to bind. bind
 * looks the six children up by id and builds an instance, or throws naming the first one missing.
 * Callers fill the text and images and attach click handling through the public fields, and show
 * the tree via getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogGetRedEnvelopesBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  private DialogGetRedEnvelopesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull ImageView ivOpen, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivOpen = ivOpen;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so nothing is attached and the root's layout_* XML attributes
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the view is added manually below. The parent argument still
    // supplies suitable layout params.
    View root = inflater.inflate(R.layout.dialog_get_red_envelopes, parent, false);
    // This branch needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRedEnvelopesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup either succeeds or breaks out at once with id naming that view. If iv_open and
    // tv_record are both absent, iv_open is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; otherwise ClassCastException is thrown here.
      return new DialogGetRedEnvelopesBinding((LinearLayout) rootView, ivClose, ivHeader, ivOpen,
          tvContent, tvName, tvRecord);
    }
    // getResourceName yields the package:type/entry form, so a missing iv_header produces a
    // message ending in id/iv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_interact layout: a LinearLayout root holding one type icon and four text views.
 * Inflate produces the view tree and always routes it through bind. Bind resolves each child by id
 * in turn and throws a NullPointerException naming the first absent one. The private constructor
 * then stores the five references beside the root.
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

public final class ItemInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Receives only views that bind has checked, so each public field is non-null for the life of
   * the object.
   */
  private ItemInteractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvAction, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the row for that container, while attaching
    // stays under the flag below.
    View root = inflater.inflate(R.layout.item_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // ivType and tvAction use com.fw.timestore.R ids, while the remaining three use
      // uni.UNIB925A73.R ids; each lookup and its error id share the same class.
      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(uni.UNIB925A73.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(uni.UNIB925A73.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemInteractBinding((LinearLayout) rootView, ivType, tvAction, tvContent, tvName,
          tvType);
    }
    // With tv_name missing, id is left at that id and the message reads "Missing required view
    // with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

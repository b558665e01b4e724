/*
 * Gives typed access to the three child views of the item_com_address layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, which looks up iv_select, ll_root and
 * tv_content in that order and constructs an instance only if all three are found; the first
 * absent id is reported by resource name in a NullPointerException.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemComAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * If the layout puts the ll_root id on the root element itself, findViewById returns the root,
   * and llRoot and getRoot are then the same object.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView tvContent;

  private ItemComAddressBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayoutCompat llRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself for bind; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_com_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(com.fw.timestore.R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayoutCompat llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of another type fails
      // here with a ClassCastException.
      return new ItemComAddressBinding((LinearLayoutCompat) rootView, ivSelect, llRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

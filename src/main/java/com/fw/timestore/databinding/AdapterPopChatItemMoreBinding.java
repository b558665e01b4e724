/*
 * Holds direct references to the views of the adapter_pop_chat_item_more layout, whose root is a
 * LinearLayout. Callers either call inflate, which builds the tree and hands it to bind, or pass
 * an existing tree straight to bind. bind looks up each required child by ID and throws if one is
 * absent, so a returned instance has every field set.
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

public final class AdapterPopChatItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvName;

  private AdapterPopChatItemMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llCopy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCopy = llCopy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopChatItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopChatItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pop_chat_item_more, parent, false);
    // A null parent with attachToParent true throws NullPointerException here. The inflater is
    // given attachToRoot false, so parent only supplies layout params and the add happens before
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopChatItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // llCopy is not looked up, because it is the root itself, so llCopy and getRoot() return the
      // same LinearLayout. The cast fails with ClassCastException if the root is another view
      // type.
      LinearLayout llCopy = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterPopChatItemMoreBinding((LinearLayout) rootView, ivImg, llCopy, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

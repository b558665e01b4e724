/*
 * Binds the views of the dialog_modify_visibility layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout and end in bind, and
 * bind can also be called on a view tree the caller already holds. bind looks up sixteen required
 * views in a fixed order and throws on the first one that is absent, so a binding that is returned
 * has every field set. The fields form four groups by the suffixes All, Follow, Friends and Self,
 * each with a RelativeLayout, two ImageViews and a TextView.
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

public final class DialogModifyVisibilityBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given view to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFriends;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivSelectFollow;

  @NonNull
  public final ImageView ivSelectFriends;

  @NonNull
  public final ImageView ivSelectSelf;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlFriends;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvSelf;

  /**
   * Private, so instances come only from bind, which passes each argument after checking that it
   * is not null.
   */
  private DialogModifyVisibilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivFollow, @NonNull ImageView ivFriends, @NonNull ImageView ivSelectAll,
      @NonNull ImageView ivSelectFollow, @NonNull ImageView ivSelectFriends,
      @NonNull ImageView ivSelectSelf, @NonNull ImageView ivSelf, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlFriends,
      @NonNull RelativeLayout rlSelf, @NonNull TextView tvAll, @NonNull TextView tvFollow,
      @NonNull TextView tvFriends, @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivFollow = ivFollow;
    this.ivFriends = ivFriends;
    this.ivSelectAll = ivSelectAll;
    this.ivSelectFollow = ivSelectFollow;
    this.ivSelectFriends = ivSelectFriends;
    this.ivSelectSelf = ivSelectSelf;
    this.ivSelf = ivSelf;
    this.rlAll = rlAll;
    this.rlFollow = rlFollow;
    this.rlFriends = rlFriends;
    this.rlSelf = rlSelf;
    this.tvAll = tvAll;
    this.tvFollow = tvFollow;
    this.tvFriends = tvFriends;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static DialogModifyVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Passing parent only lets it build the root's
    // layout params for that parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_modify_visibility, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogModifyVisibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_all;
      // findViewById searches rootView and all of its descendants. If a view has this ID but
      // another type, the cast throws ClassCastException instead of the missing-view error.
      ImageView ivAll = (ImageView) rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class as the imported R, so the qualified and short forms
      // name the same IDs.
      id = com.fw.timestore.R.id.iv_follow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_friends;
      ImageView ivFriends = (ImageView) rootView.findViewById(id);
      if (ivFriends == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = (ImageView) rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_select_follow;
      ImageView ivSelectFollow = (ImageView) rootView.findViewById(id);
      if (ivSelectFollow == null) {
        break missingId;
      }

      id = R.id.iv_select_friends;
      ImageView ivSelectFriends = (ImageView) rootView.findViewById(id);
      if (ivSelectFriends == null) {
        break missingId;
      }

      id = R.id.iv_select_self;
      ImageView ivSelectSelf = (ImageView) rootView.findViewById(id);
      if (ivSelectSelf == null) {
        break missingId;
      }

      id = R.id.iv_self;
      ImageView ivSelf = (ImageView) rootView.findViewById(id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = (RelativeLayout) rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = (RelativeLayout) rootView.findViewById(id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_friends;
      RelativeLayout rlFriends = (RelativeLayout) rootView.findViewById(id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlSelf = (RelativeLayout) rootView.findViewById(id);
      if (rlSelf == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = (TextView) rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = (TextView) rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views. Many arguments share a type, so
      // swapping two of them would still compile but would wire the wrong views to the fields.
      return new DialogModifyVisibilityBinding((LinearLayout) rootView, ivAll, ivFollow, ivFriends,
          ivSelectAll, ivSelectFollow, ivSelectFriends, ivSelectSelf, ivSelf, rlAll, rlFollow,
          rlFriends, rlSelf, tvAll, tvFollow, tvFriends, tvSelf);
    }
    // After a break, id still holds the ID whose lookup failed. For example, if iv_all is found
    // but iv_follow is not, the message carries iv_follow's full resource name in the form
    // package:id/iv_follow, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

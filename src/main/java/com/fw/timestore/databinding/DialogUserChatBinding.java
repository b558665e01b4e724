/*
 * Binds the dialog_user_chat layout: a ConstraintLayout root holding an icon, three pay option
 * text views, a subtitle and a title. The inflate overloads build the tree and pass it to bind.
 * bind finds the six children by id in declaration order and builds the instance only when every
 * one is present. Any missing child stops the lookups at that point and becomes a
 * NullPointerException naming its id, so callers never see a null field.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogUserChatBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayMonth;

  @NonNull
  public final TextView tvPayYear;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogUserChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvPayAll, @NonNull TextView tvPayMonth, @NonNull TextView tvPayYear,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPayAll = tvPayAll;
    this.tvPayMonth = tvPayMonth;
    this.tvPayYear = tvPayYear;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the layout root itself; a non-null parent
    // still contributes layout params. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first absent view. For
    // example, if tv_pay_month is missing, ivIcon and tvPayAll are found, id stays at
    // R.id.tv_pay_month, tvPayYear onward are never looked up, and control goes to the throw.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This fully qualified R is the same class as the imported R, so these ids resolve the same
      // way as the others.
      id = com.fw.timestore.R.id.tv_pay_all;
      TextView tvPayAll = rootView.findViewById(id);
      if (tvPayAll == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_pay_month;
      TextView tvPayMonth = rootView.findViewById(id);
      if (tvPayMonth == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_pay_year;
      TextView tvPayYear = rootView.findViewById(id);
      if (tvPayYear == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails on this cast after all six
      // children were found.
      return new DialogUserChatBinding((ConstraintLayout) rootView, ivIcon, tvPayAll, tvPayMonth,
          tvPayYear, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full resource name of id, so the message names the missing view,
    // e.g. one ending in id/tv_pay_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the login-password setup layout so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind on a root inflated elsewhere. bind resolves every required
 * child by ID in a fixed order and stops at the first one it cannot find. getRoot returns the same
 * view that bind received.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivitySetupLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBig;

  @NonNull
  public final CheckBox cbLength;

  @NonNull
  public final CheckBox cbNumber;

  @NonNull
  public final CheckBox cbSmall;

  @NonNull
  public final CheckBox cbSymbol;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same object as rootView: bind takes the root itself instead of looking up a
   * child, so main and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNext;

  private ActivitySetupLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBig,
      @NonNull CheckBox cbLength, @NonNull CheckBox cbNumber, @NonNull CheckBox cbSmall,
      @NonNull CheckBox cbSymbol, @NonNull EditText etLoginCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout main, @NonNull ScrollView scrollView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cbBig = cbBig;
    this.cbLength = cbLength;
    this.cbNumber = cbNumber;
    this.cbSmall = cbSmall;
    this.cbSymbol = cbSymbol;
    this.etLoginCode = etLoginCode;
    this.ivBack = ivBack;
    this.main = main;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent and leaves attaching to the explicit addView below; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setup_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupLoginPasswordBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup last attempted, so after a break it still names the
    // view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor; if both cb_big and tv_next were absent, only cb_big would be reported because
    // it is checked first.
    missingId: {
      id = R.id.cb_big;
      CheckBox cbBig = rootView.findViewById(id);
      if (cbBig == null) {
        break missingId;
      }

      id = R.id.cb_length;
      CheckBox cbLength = rootView.findViewById(id);
      if (cbLength == null) {
        break missingId;
      }

      id = R.id.cb_number;
      CheckBox cbNumber = rootView.findViewById(id);
      if (cbNumber == null) {
        break missingId;
      }

      id = R.id.cb_small;
      CheckBox cbSmall = rootView.findViewById(id);
      if (cbSmall == null) {
        break missingId;
      }

      id = R.id.cb_symbol;
      CheckBox cbSymbol = rootView.findViewById(id);
      if (cbSymbol == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivitySetupLoginPasswordBinding((LinearLayout) rootView, cbBig, cbLength,
          cbNumber, cbSmall, cbSymbol, etLoginCode, ivBack, main, scrollView, tvNext);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final access to the views of the activity_main layout, so callers use fields
 * instead of repeated lookups. An instance comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a view tree that is already inflated. bind looks up
 * each required id in a fixed order and calls the private constructor only after every lookup is
 * non-null. The first null leaves the labeled block and throws a NullPointerException naming that
 * resource, so a returned binding never holds a null view.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set by bind from the view it was given, after a cast to RelativeLayout, and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivQuotation;

  @NonNull
  public final ImageView ivTransaction;

  /**
   * Declared as a LinearLayout, not a RelativeLayout, so the view with this id must be a
   * LinearLayout or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlButtom;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlQuotation;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNoRead;

  @NonNull
  public final TextView tvQuotation;

  @NonNull
  public final TextView tvTransaction;

  /**
   * Private so that bind is the only path to an instance, which keeps every field non-null; the
   * constructor only stores its arguments.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTest,
      @NonNull FrameLayout frameMain, @NonNull ImageView ivChat, @NonNull ImageView ivMain,
      @NonNull ImageView ivMine, @NonNull ImageView ivQuotation, @NonNull ImageView ivTransaction,
      @NonNull LinearLayout rlButtom, @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlQuotation,
      @NonNull RelativeLayout rlTransaction, @NonNull TextView tvChat, @NonNull TextView tvMain,
      @NonNull TextView tvMine, @NonNull TextView tvNoRead, @NonNull TextView tvQuotation,
      @NonNull TextView tvTransaction) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.frameMain = frameMain;
    this.ivChat = ivChat;
    this.ivMain = ivMain;
    this.ivMine = ivMine;
    this.ivQuotation = ivQuotation;
    this.ivTransaction = ivTransaction;
    this.rlButtom = rlButtom;
    this.rlChat = rlChat;
    this.rlMain = rlMain;
    this.rlMine = rlMine;
    this.rlQuotation = rlQuotation;
    this.rlTransaction = rlTransaction;
    this.tvChat = tvChat;
    this.tvMain = tvMain;
    this.tvMine = tvMine;
    this.tvNoRead = tvNoRead;
    this.tvQuotation = tvQuotation;
    this.tvTransaction = tvTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes have no parent to
    // build LayoutParams from; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than the parent. The
    // parent is still passed so the root gets LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each path through this block ends in the return or a break, so the code after it runs only
    // for a missing view. Lookups stop at the first null: if both btn_test and tv_main are absent,
    // only btn_test is reported.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = rootView.findViewById(id);
      if (frameMain == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_quotation;
      ImageView ivQuotation = rootView.findViewById(id);
      if (ivQuotation == null) {
        break missingId;
      }

      id = R.id.iv_transaction;
      ImageView ivTransaction = rootView.findViewById(id);
      if (ivTransaction == null) {
        break missingId;
      }

      id = R.id.rl_buttom;
      LinearLayout rlButtom = rootView.findViewById(id);
      if (rlButtom == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_quotation;
      RelativeLayout rlQuotation = rootView.findViewById(id);
      if (rlQuotation == null) {
        break missingId;
      }

      id = R.id.rl_transaction;
      RelativeLayout rlTransaction = rootView.findViewById(id);
      if (rlTransaction == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_no_read;
      TextView tvNoRead = rootView.findViewById(id);
      if (tvNoRead == null) {
        break missingId;
      }

      id = R.id.tv_quotation;
      TextView tvQuotation = rootView.findViewById(id);
      if (tvQuotation == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_transaction;
      TextView tvTransaction = rootView.findViewById(id);
      if (tvTransaction == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a RelativeLayout but holds
      // every id therefore fails with a ClassCastException, not the missing-view exception.
      return new ActivityMainBinding((RelativeLayout) rootView, btnTest, frameMain, ivChat, ivMain,
          ivMine, ivQuotation, ivTransaction, rlButtom, rlChat, rlMain, rlMine, rlQuotation,
          rlTransaction, tvChat, tvMain, tvMine, tvNoRead, tvQuotation, tvTransaction);
    }
    // Turns the failed id into its full package:type/entry resource name, so the message names the
    // view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated layout to typed references: two check boxes, two text inputs, three image
 * views, three LinearLayoutCompat groups, one RelativeLayout and six text views. Both inflate
 * overloads create the tree and forward its root to bind. bind looks up each child in a fixed
 * order and, only if all are found, builds the binding through the private constructor. The result
 * never looks anything up again, so its fields stay pointing at the views that existed when bind
 * ran.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Only bind can create an instance, so every public field of an existing binding refers to a view
 * that was found.
 */
public final class ActivityIdentityAuthBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class; a root of another type
   * throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCard;

  @NonNull
  public final CheckBox cbPassport;

  @NonNull
  public final EditText etCertificateName;

  @NonNull
  public final EditText etDocumentNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final LinearLayoutCompat llCountry;

  @NonNull
  public final LinearLayoutCompat llPassport;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEquityName;

  @NonNull
  public final TextView tvHandCharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWithdrawalLimit;

  /**
   * Only stores the given references; the checks that none is null happen in bind.
   */
  private ActivityIdentityAuthBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCard,
      @NonNull CheckBox cbPassport, @NonNull EditText etCertificateName,
      @NonNull EditText etDocumentNumber, @NonNull ImageView ivBack, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull LinearLayoutCompat llCard,
      @NonNull LinearLayoutCompat llCountry, @NonNull LinearLayoutCompat llPassport,
      @NonNull RelativeLayout title, @NonNull TextView tvCountry, @NonNull TextView tvEquityName,
      @NonNull TextView tvHandCharge, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvWithdrawalLimit) {
    this.rootView = rootView;
    this.cbCard = cbCard;
    this.cbPassport = cbPassport;
    this.etCertificateName = etCertificateName;
    this.etDocumentNumber = etDocumentNumber;
    this.ivBack = ivBack;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.llCard = llCard;
    this.llCountry = llCountry;
    this.llPassport = llPassport;
    this.title = title;
    this.tvCountry = tvCountry;
    this.tvEquityName = tvEquityName;
    this.tvHandCharge = tvHandCharge;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvWithdrawalLimit = tvWithdrawalLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() in a
   * hierarchy on its own.
   */
  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with attach false, because an attaching inflate would
    // return the parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_identity_auth, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so it still holds the failing ID when control breaks out
    // of the block.
    int id;
    // The first lookup that returns null ends the search, so at most one missing ID is reported.
    // For example, a layout without et_document_number fails after the two check boxes and
    // et_certificate_name are found, and iv_back onward is never searched.
    missingId: {
      id = R.id.cb_card;
      CheckBox cbCard = rootView.findViewById(id);
      if (cbCard == null) {
        break missingId;
      }

      id = R.id.cb_passport;
      CheckBox cbPassport = rootView.findViewById(id);
      if (cbPassport == null) {
        break missingId;
      }

      id = R.id.et_certificate_name;
      EditText etCertificateName = rootView.findViewById(id);
      if (etCertificateName == null) {
        break missingId;
      }

      id = R.id.et_document_number;
      EditText etDocumentNumber = rootView.findViewById(id);
      if (etDocumentNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayoutCompat llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayoutCompat llCountry = rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_passport;
      LinearLayoutCompat llPassport = rootView.findViewById(id);
      if (llPassport == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_equity_name;
      TextView tvEquityName = rootView.findViewById(id);
      if (tvEquityName == null) {
        break missingId;
      }

      id = R.id.tv_hand_charge;
      TextView tvHandCharge = rootView.findViewById(id);
      if (tvHandCharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_limit;
      TextView tvWithdrawalLimit = rootView.findViewById(id);
      if (tvWithdrawalLimit == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed.
      return new ActivityIdentityAuthBinding((LinearLayout) rootView, cbCard, cbPassport,
          etCertificateName, etDocumentNumber, ivBack, ivFirst, ivSecond, llCard, llCountry,
          llPassport, title, tvCountry, tvEquityName, tvHandCharge, tvName, tvNext,
          tvWithdrawalLimit);
    }
    // Reports the missing view by its resource name rather than its integer ID, to make the
    // failing layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

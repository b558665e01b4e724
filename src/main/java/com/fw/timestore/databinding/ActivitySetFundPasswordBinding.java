/*
 * Binds the activity_set_fund_password layout, whose root is a LinearLayout, to typed fields for
 * two EditTexts, four ImageViews and four TextViews. Callers obtain an instance by inflating the
 * layout through either inflate overload or by passing an existing root to bind. bind resolves the
 * ten ids in a fixed order and constructs the binding only when all of them are present. A missing
 * view makes it throw with that view's resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Holds final references only; each instance comes from bind, after every lookup has returned a
 * view.
 */
public final class ActivitySetFundPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgree;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivLeftBack;

    @NonNull
    public final ImageView ivPasswordAgreeClear;

    @NonNull
    public final ImageView ivPasswordClear;

    @NonNull
    public final TextView tvArgeement;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPasswordAgreeTips;

    @NonNull
    public final TextView tvPasswordTips;

    /**
     * The ten view arguments must keep the same order as in the call inside bind; adjacent
     * parameters share types, so a misordered call would still compile.
     */
    private ActivitySetFundPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPassword, @NonNull EditText etPasswordAgree,
            @NonNull ImageView ivAgreement, @NonNull ImageView ivLeftBack,
            @NonNull ImageView ivPasswordAgreeClear, @NonNull ImageView ivPasswordClear,
            @NonNull TextView tvArgeement, @NonNull TextView tvNext,
            @NonNull TextView tvPasswordAgreeTips, @NonNull TextView tvPasswordTips) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.etPasswordAgree = etPasswordAgree;
        this.ivAgreement = ivAgreement;
        this.ivLeftBack = ivLeftBack;
        this.ivPasswordAgreeClear = ivPasswordAgreeClear;
        this.ivPasswordClear = ivPasswordClear;
        this.tvArgeement = tvArgeement;
        this.tvNext = tvNext;
        this.tvPasswordAgreeTips = tvPasswordAgreeTips;
        this.tvPasswordTips = tvPasswordTips;
    }

    /**
     * Returns the root as a LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetFundPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params and must be attached
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetFundPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only shapes layout
        // params and adding the view is left to the step below.
        View root = inflater.inflate(R.layout.activity_set_fund_password, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetFundPasswordBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup breaks out it still holds the id that
        // failed.
        int id;
        // Falling out of this labelled block skips the return and lands on the throw, which is the
        // only exit for a missing view.
        missingId: {
            // com.fw.timestore.R and the imported R are one class, so both spellings in this
            // method resolve to the same ids.
            id = com.fw.timestore.R.id.et_password;
            EditText etPassword = rootView.findViewById(com.fw.timestore.R.id.et_password);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_agree;
            EditText etPasswordAgree = rootView.findViewById(R.id.et_password_agree);
            if (etPasswordAgree == null) {
                break missingId;
            }

            id = R.id.iv_agreement;
            ImageView ivAgreement = rootView.findViewById(R.id.iv_agreement);
            if (ivAgreement == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_left_back;
            ImageView ivLeftBack = rootView.findViewById(com.fw.timestore.R.id.iv_left_back);
            if (ivLeftBack == null) {
                break missingId;
            }

            id = R.id.iv_password_agree_clear;
            ImageView ivPasswordAgreeClear = rootView.findViewById(R.id.iv_password_agree_clear);
            if (ivPasswordAgreeClear == null) {
                break missingId;
            }

            id = R.id.iv_password_clear;
            ImageView ivPasswordClear = rootView.findViewById(R.id.iv_password_clear);
            if (ivPasswordClear == null) {
                break missingId;
            }

            id = R.id.tv_argeement;
            TextView tvArgeement = rootView.findViewById(R.id.tv_argeement);
            if (tvArgeement == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_next;
            TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_password_agree_tips;
            TextView tvPasswordAgreeTips = rootView.findViewById(R.id.tv_password_agree_tips);
            if (tvPasswordAgreeTips == null) {
                break missingId;
            }

            id = R.id.tv_password_tips;
            TextView tvPasswordTips = rootView.findViewById(R.id.tv_password_tips);
            if (tvPasswordTips == null) {
                break missingId;
            }

            // The cast comes after all ten lookups, so a missing child is reported before a root
            // of the wrong type could raise a ClassCastException.
            return new ActivitySetFundPasswordBinding((LinearLayout) rootView, etPassword,
                    etPasswordAgree, ivAgreement, ivLeftBack, ivPasswordAgreeClear,
                    ivPasswordClear, tvArgeement, tvNext, tvPasswordAgreeTips, tvPasswordTips);
        }
        // The first null lookup wins; for example, if et_password_agree is absent, id still holds
        // its value and the message ends with package:id/et_password_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

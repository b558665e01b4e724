/*
 * Binds the dialog_mobile_verify layout, exposing its LinearLayout root and nine children: an
 * EditText, an ImageView, a RelativeLayout and six TextViews. Both inflate overloads inflate the
 * layout and hand the root to bind, which may also be used on an already inflated root. bind looks
 * up all nine once and throws on the first one missing, so the private constructor only ever
 * receives non-null views, and the final fields never change afterward.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogMobileVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvMailName;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvMobileName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSendCode;

    private DialogMobileVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
            @NonNull ImageView ivBack, @NonNull RelativeLayout title, @NonNull TextView tvMailName,
            @NonNull TextView tvMobile, @NonNull TextView tvMobileName, @NonNull TextView tvName,
            @NonNull TextView tvNext, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.title = title;
        this.tvMailName = tvMailName;
        this.tvMobile = tvMobile;
        this.tvMobileName = tvMobileName;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attachment, so the caller
        // must add the returned root to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent, when non-null, only supplies layout
        // params. Attaching is done by addView below and requires a non-null parent if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_mobile_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMobileVerifyBinding bind(@NonNull View rootView) {
        int id;
        // id takes each target before its lookup, so breaking out of this labeled block leaves the
        // missing view's id for the message. Order matters only for which gap is reported. If
        // et_code, iv_back and title resolve but tv_mail_name does not, R.id.tv_mail_name is
        // reported even if later views are also absent.
        missingId: {
            id = com.fw.timestore.R.id.et_code;
            EditText etCode = (EditText) rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.title;
            // The view with id title must be a RelativeLayout; another type throws
            // ClassCastException here.
            RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_mail_name;
            TextView tvMailName = (TextView) rootView.findViewById(id);
            if (tvMailName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_mobile;
            TextView tvMobile = (TextView) rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_mobile_name;
            TextView tvMobileName = (TextView) rootView.findViewById(id);
            if (tvMobileName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_next;
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_send_code;
            TextView tvSendCode = (TextView) rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            return new DialogMobileVerifyBinding((LinearLayout) rootView, etCode, ivBack, title,
                    tvMailName, tvMobile, tvMobileName, tvName, tvNext, tvSendCode);
        }
        // getResourceName resolves the int id to a package:id/name string, which ends in
        // id/tv_mail_name for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the pop_pay_success layout, whose LinearLayout root holds one required
 * TextView. inflate builds the tree and passes it to bind, which checks that child before
 * constructing the binding.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopPaySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root itself cast to LinearLayout, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout dialogRoot;

    @NonNull
    public final TextView tvSelectPay;

    private PopPaySuccessBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogRoot,
            @NonNull TextView tvSelectPay
    ) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.tvSelectPay = tvSelectPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPaySuccessBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout. That check comes before the
        // child lookup.
        LinearLayout dialogRoot = (LinearLayout) rootView;

        TextView tvSelectPay = rootView.findViewById(R.id.tv_select_pay);
        if (tvSelectPay == null) {
            // There is only one lookup, so the error path is inline and the failed ID is known
            // without a tracking variable.
            String missingId = rootView.getResources().getResourceName(R.id.tv_select_pay);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PopPaySuccessBinding((LinearLayout) rootView, dialogRoot, tvSelectPay);
    }
}

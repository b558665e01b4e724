/*
 * Gives typed access to the pop_sell_success layout, whose LinearLayout root holds one required
 * TextView. inflate builds the tree from the layout and passes it to bind, which checks that child
 * before constructing the binding.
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

public final class PopSellSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root cast to LinearLayout, so it is the same object that getRoot returns, not a
     * separate child.
     */
    @NonNull
    public final LinearLayout dialogRoot;

    @NonNull
    public final TextView tvSelectOrder;

    private PopSellSuccessBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogRoot,
            @NonNull TextView tvSelectOrder
    ) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.tvSelectOrder = tvSelectOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSellSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent set to true needs a non-null parent, because addView is called
     * on it.
     */
    @NonNull
    public static PopSellSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_sell_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSellSuccessBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout, before the child lookup
        // runs.
        LinearLayout dialogRoot = (LinearLayout) rootView;

        TextView tvSelectOrder = rootView.findViewById(R.id.tv_select_order);
        if (tvSelectOrder == null) {
            // With only one required view, the missing ID is known directly and its resource name
            // goes straight into the message.
            String missingId = rootView.getResources().getResourceName(R.id.tv_select_order);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PopSellSuccessBinding((LinearLayout) rootView, dialogRoot, tvSelectOrder);
    }
}

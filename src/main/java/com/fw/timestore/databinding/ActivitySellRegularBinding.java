/*
 * Binds the activity_sell_regular layout to typed fields so callers can reach its views without
 * looking them up again. Both inflate methods end in bind, and a caller that already holds the
 * root view can pass it to bind directly. bind looks up each of the fourteen child views by
 * resource id in a fixed order. It builds the binding only when every lookup succeeds; otherwise
 * it throws and names the first id that came back null.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivitySellRegularBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot, typed as LinearLayoutCompat because bind casts the
     * passed view to that class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clRegularDetails;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View line1;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAvailableAmount;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvMethodName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that bind is the only way to create an instance; bind reaches this call only
     * after all fourteen lookups succeed, so every field is non-null.
     */
    private ActivitySellRegularBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clRegularDetails, @NonNull EditText etAmount,
            @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull View line1,
            @NonNull RelativeLayout title, @NonNull TextView tv1, @NonNull TextView tvAvailableAmount,
            @NonNull TextView tvMethod, @NonNull TextView tvMethodName, @NonNull TextView tvName,
            @NonNull TextView tvSell, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clRegularDetails = clRegularDetails;
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.line1 = line1;
        this.title = title;
        this.tv1 = tv1;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvMethod = tvMethod;
        this.tvMethodName = tvMethodName;
        this.tvName = tvName;
        this.tvSell = tvSell;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type, so callers can use LinearLayoutCompat methods on the
     * root without casting.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellRegularBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySellRegularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is always false, so the inflater builds layout
        // params from the parent without adding the view; attachment is left to the flag below.
        View root = inflater.inflate(R.layout.activity_sell_regular, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly; this
        // runs before bind, so a bind failure still leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellRegularBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below; the return
        // inside it is reached only when every lookup succeeds.
        missingId: {
            id = R.id.cl_regular_details;
            ConstraintLayout clRegularDetails = rootView.findViewById(R.id.cl_regular_details);
            if (clRegularDetails == null) {
                break missingId;
            }

            id = R.id.et_amount;
            EditText etAmount = rootView.findViewById(R.id.et_amount);
            if (etAmount == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_available_amount;
            TextView tvAvailableAmount = rootView.findViewById(R.id.tv_available_amount);
            if (tvAvailableAmount == null) {
                break missingId;
            }

            id = R.id.tv_method;
            TextView tvMethod = rootView.findViewById(R.id.tv_method);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tv_method_name;
            TextView tvMethodName = rootView.findViewById(R.id.tv_method_name);
            if (tvMethodName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_name;
            TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sell;
            TextView tvSell = rootView.findViewById(R.id.tv_sell);
            if (tvSell == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass, so a missing child is reported before a
            // wrong root type could raise a ClassCastException.
            return new ActivitySellRegularBinding((LinearLayoutCompat) rootView, clRegularDetails,
                    etAmount, ivBack, ivIcon, line1, title, tv1, tvAvailableAmount, tvMethod,
                    tvMethodName, tvName, tvSell, tvTips, tvTitle);
        }
        // For example, if et_amount is absent, id still holds R.id.et_amount, and getResourceName
        // renders it as package:id/et_amount at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

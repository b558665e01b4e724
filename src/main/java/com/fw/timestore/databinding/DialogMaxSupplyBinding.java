/*
 * Binds the dialog_max_supply layout: a LinearLayout root with two TextViews and a plain View
 * line. The inflate overloads inflate the layout and then delegate to bind, which finds each child
 * once and throws if one is missing, so the fields are never null.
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

public final class DialogMaxSupplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final View vLine;

    private DialogMaxSupplyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvOk, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMaxSupplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaxSupplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape the root's layout params without
        // adding the view. addView below adds it only on request, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_max_supply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaxSupplyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it on the first missing view; for
        // example, it holds R.id.v_line if both TextViews exist.
        missingId: {
            id = com.fw.timestore.R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.v_line;
            // vLine is typed as View, so any widget with this id is accepted with no cast.
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            return new DialogMaxSupplyBinding((LinearLayout) rootView, tvContent, tvOk, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

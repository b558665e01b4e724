/*
 * Binds the dialog_minute_model_tips layout: a LinearLayout root, two TextViews and a View line.
 * All of them are resolved by bind, which both inflate overloads call after inflating. A
 * constructed binding always holds all four views, since bind throws before construction if any is
 * missing.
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

public final class DialogMinuteModelTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final View vLine;

    private DialogMinuteModelTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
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
    public static DialogMinuteModelTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMinuteModelTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only shapes the root's layout params. The
        // addView below attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_minute_model_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMinuteModelTipsBinding bind(@NonNull View rootView) {
        int id;
        // The id assigned before each lookup is what the error reports after a break. With
        // tv_content found and tv_ok absent, id is R.id.tv_ok and v_line is never searched.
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
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Casting assumes a LinearLayout root.
            return new DialogMinuteModelTipsBinding((LinearLayout) rootView, tvContent, tvOk, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

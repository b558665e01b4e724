/*
 * Binds the custom-dialog layout, whose root is a DialogXBaseRelativeLayout holding one required
 * MaxRelativeLayout container (boxCustom). inflate builds the tree and passes it to bind. bind
 * checks for that container and wraps the result, with the root also exposed as boxRoot.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxCustomBinding implements ViewBinding {
    @NonNull
    private final DialogXBaseRelativeLayout rootView;

    @NonNull
    public final MaxRelativeLayout boxCustom;

    @NonNull
    public final DialogXBaseRelativeLayout boxRoot;

    /**
     * Private; only bind creates instances, after boxCustom has been found, so both fields are
     * non-null.
     */
    private LayoutDialogxCustomBinding(@NonNull DialogXBaseRelativeLayout rootView,
            @NonNull MaxRelativeLayout boxCustom, @NonNull DialogXBaseRelativeLayout boxRoot) {
        this.rootView = rootView;
        this.boxCustom = boxCustom;
        this.boxRoot = boxRoot;
    }

    @Override
    @NonNull
    public DialogXBaseRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, not the parent. When
        // attachToParent is true, the next step adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxCustomBinding bind(@NonNull View rootView) {
        // Looks up the required view; if missing, it is reported by its ID.
        int id;
        // A missing boxCustom breaks out of this block and skips the return, so the throw below
        // reports R.id.box_custom by resource name.
        missingId: {
            id = R.id.box_custom;
            MaxRelativeLayout boxCustom = (MaxRelativeLayout) rootView.findViewById(id);
            if (boxCustom == null) {
                break missingId;
            }

            // The root is reused as boxRoot; if it is not a DialogXBaseRelativeLayout, this cast
            // throws ClassCastException.
            DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

            return new LayoutDialogxCustomBinding((DialogXBaseRelativeLayout) rootView, boxCustom, boxRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the full-screen dialog layout. Its root is a FrameLayout, and boxRoot is a separate child
 * found by ID, so getRoot and boxRoot return different views. inflate builds the tree from the
 * layout resource and hands it to bind. bind looks up the five required children in order, stops
 * at the first one missing and otherwise passes all of them to the private constructor. Every
 * public field is therefore non-null once an instance exists.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.ActivityScreenShotImageView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxFullscreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaxRelativeLayout bkg;

    @NonNull
    public final RelativeLayout boxBkg;

    @NonNull
    public final RelativeLayout boxCustom;

    @NonNull
    public final DialogXBaseRelativeLayout boxRoot;

    @NonNull
    public final ActivityScreenShotImageView imgZoomActivity;

    /**
     * Private, so instances exist only after bind has found all five children.
     */
    private LayoutDialogxFullscreenBinding(@NonNull FrameLayout rootView, @NonNull MaxRelativeLayout bkg,
            @NonNull RelativeLayout boxBkg, @NonNull RelativeLayout boxCustom,
            @NonNull DialogXBaseRelativeLayout boxRoot, @NonNull ActivityScreenShotImageView imgZoomActivity) {
        this.rootView = rootView;
        this.bkg = bkg;
        this.boxBkg = boxBkg;
        this.boxCustom = boxCustom;
        this.boxRoot = boxRoot;
        this.imgZoomActivity = imgZoomActivity;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root rather than the parent,
        // while a non-null parent still supplies layout parameters. Attaching is done next, only
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.layout_dialogx_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxFullscreenBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return. id still holds
        // the ID that failed, and the throw reports it; for instance, a missing box_root leaves id
        // at R.id.box_root.
        missingId: {
            id = R.id.bkg;
            MaxRelativeLayout bkg = (MaxRelativeLayout) rootView.findViewById(id);
            if (bkg == null) {
                break missingId;
            }

            id = R.id.box_bkg;
            RelativeLayout boxBkg = (RelativeLayout) rootView.findViewById(id);
            if (boxBkg == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = (RelativeLayout) rootView.findViewById(id);
            if (boxCustom == null) {
                break missingId;
            }

            // Unlike the bottom and custom bindings, boxRoot here is a descendant found by ID and
            // null-checked like any other required view.
            id = R.id.box_root;
            DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView.findViewById(id);
            if (boxRoot == null) {
                break missingId;
            }

            id = R.id.img_zoom_activity;
            ActivityScreenShotImageView imgZoomActivity = (ActivityScreenShotImageView) rootView.findViewById(id);
            if (imgZoomActivity == null) {
                break missingId;
            }

            // The root cast comes after all five lookups. A root that is not a FrameLayout
            // therefore fails with ClassCastException only once every child has been found.
            return new LayoutDialogxFullscreenBinding((FrameLayout) rootView, bkg, boxBkg, boxCustom, boxRoot,
                    imgZoomActivity);
        }
        // The numeric ID is turned into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

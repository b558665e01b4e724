/*
 * Binds the views of the material bottom-dialog layout to typed final fields, so dialog code can
 * reach them without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind finds each required child by ID, checks that it exists and
 * hands the full set to the private constructor. Callers that already hold an inflated tree can
 * call bind directly. The root itself serves as boxRoot, so getRoot and boxRoot return the same
 * object.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogScrollView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

/**
 * Instances come only from bind, which checks every lookup, so no public field is null after
 * construction.
 */
public final class LayoutDialogxBottomMaterialBinding implements ViewBinding {
    @NonNull
    private final DialogXBaseRelativeLayout rootView;

    @NonNull
    public final MaxRelativeLayout bkg;

    @NonNull
    public final RelativeLayout boxBkg;

    @NonNull
    public final LinearLayout boxContent;

    @NonNull
    public final RelativeLayout boxCustom;

    @NonNull
    public final FrameLayout boxList;

    @NonNull
    public final DialogXBaseRelativeLayout boxRoot;

    @NonNull
    public final TextView btnSelectNegative;

    @NonNull
    public final TextView btnSelectOther;

    @NonNull
    public final TextView btnSelectPositive;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final DialogScrollView scrollView;

    @NonNull
    public final TextView txtDialogTip;

    @NonNull
    public final TextView txtDialogTitle;

    /**
     * Private so that only bind can build an instance, and only after its checks pass; the
     * references are stored without further validation.
     */
    private LayoutDialogxBottomMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView,
            @NonNull MaxRelativeLayout bkg, @NonNull RelativeLayout boxBkg, @NonNull LinearLayout boxContent,
            @NonNull RelativeLayout boxCustom, @NonNull FrameLayout boxList,
            @NonNull DialogXBaseRelativeLayout boxRoot, @NonNull TextView btnSelectNegative,
            @NonNull TextView btnSelectOther, @NonNull TextView btnSelectPositive, @NonNull ImageView imgTab,
            @NonNull DialogScrollView scrollView, @NonNull TextView txtDialogTip,
            @NonNull TextView txtDialogTitle) {
        this.rootView = rootView;
        this.bkg = bkg;
        this.boxBkg = boxBkg;
        this.boxContent = boxContent;
        this.boxCustom = boxCustom;
        this.boxList = boxList;
        this.boxRoot = boxRoot;
        this.btnSelectNegative = btnSelectNegative;
        this.btnSelectOther = btnSelectOther;
        this.btnSelectPositive = btnSelectPositive;
        this.imgTab = imgTab;
        this.scrollView = scrollView;
        this.txtDialogTip = txtDialogTip;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Override
    @NonNull
    public DialogXBaseRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxBottomMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxBottomMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated layout root rather than the
        // parent, while a non-null parent still supplies layout parameters. Attaching separately
        // below keeps bind working on the layout root in both cases.
        View root = inflater.inflate(R.layout.layout_dialogx_bottom_material, parent, false);
        // When attachToParent is true, parent must be non-null, because the view is added through
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root and a DialogXBaseRelativeLayout. A root of another type
     * fails with ClassCastException at the boxRoot cast, once the five lookups before it have
     * passed.
     */
    @NonNull
    public static LayoutDialogxBottomMaterialBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A failed check breaks out of this labeled block and skips the return, so control reaches
        // the throw while id still holds the ID just tried. For example, if box_custom is absent,
        // the first four lookups pass, id equals R.id.box_custom at the break, and the message
        // names that resource.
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

            id = R.id.box_content;
            LinearLayout boxContent = (LinearLayout) rootView.findViewById(id);
            if (boxContent == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = (RelativeLayout) rootView.findViewById(id);
            if (boxCustom == null) {
                break missingId;
            }

            id = R.id.box_list;
            FrameLayout boxList = (FrameLayout) rootView.findViewById(id);
            if (boxList == null) {
                break missingId;
            }

            // boxRoot is the root view itself, not a child lookup, so it needs no null check and
            // records no ID.
            DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

            id = R.id.btn_selectNegative;
            TextView btnSelectNegative = (TextView) rootView.findViewById(id);
            if (btnSelectNegative == null) {
                break missingId;
            }

            id = R.id.btn_selectOther;
            TextView btnSelectOther = (TextView) rootView.findViewById(id);
            if (btnSelectOther == null) {
                break missingId;
            }

            id = R.id.btn_selectPositive;
            TextView btnSelectPositive = (TextView) rootView.findViewById(id);
            if (btnSelectPositive == null) {
                break missingId;
            }

            id = R.id.img_tab;
            ImageView imgTab = (ImageView) rootView.findViewById(id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.scrollView;
            DialogScrollView scrollView = (DialogScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txt_dialog_tip;
            TextView txtDialogTip = (TextView) rootView.findViewById(id);
            if (txtDialogTip == null) {
                break missingId;
            }

            id = R.id.txt_dialog_title;
            TextView txtDialogTitle = (TextView) rootView.findViewById(id);
            if (txtDialogTitle == null) {
                break missingId;
            }

            return new LayoutDialogxBottomMaterialBinding((DialogXBaseRelativeLayout) rootView, bkg, boxBkg,
                    boxContent, boxCustom, boxList, boxRoot, btnSelectNegative, btnSelectOther, btnSelectPositive,
                    imgTab, scrollView, txtDialogTip, txtDialogTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_members_choice layout, giving typed fields for its ConstraintLayout root and
 * ten children: a Button, an EditText, two image views, a LinearLayoutCompat, a CustomRecyclerView
 * and four TextViews. Callers inflate through either inflate overload or pass an existing root to
 * bind. In each case bind does all lookups once and throws on the first missing id, so a built
 * binding never holds a null view. The fields are final and refer to the same view objects that
 * sit in the tree, so calls made through them act on those views directly.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.CustomRecyclerView;

public final class DialogMembersChoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCreateGroup;

    @NonNull
    public final EditText eetSearch;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final LinearLayoutCompat llNoData;

    @NonNull
    public final CustomRecyclerView rvChoiceFriendsList;

    @NonNull
    public final TextView tvDialogChoiceTitle;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvKolDescribe;

    private DialogMembersChoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCreateGroup, @NonNull EditText eetSearch, @NonNull ImageView ivEmpty,
            @NonNull AppCompatImageView ivSearchIcon, @NonNull LinearLayoutCompat llNoData,
            @NonNull CustomRecyclerView rvChoiceFriendsList, @NonNull TextView tvDialogChoiceTitle,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvEmpty,
            @NonNull TextView tvKolDescribe) {
        this.rootView = rootView;
        this.btnCreateGroup = btnCreateGroup;
        this.eetSearch = eetSearch;
        this.ivEmpty = ivEmpty;
        this.ivSearchIcon = ivSearchIcon;
        this.llNoData = llNoData;
        this.rvChoiceFriendsList = rvChoiceFriendsList;
        this.tvDialogChoiceTitle = tvDialogChoiceTitle;
        this.tvDialogTitle = tvDialogTitle;
        this.tvEmpty = tvEmpty;
        this.tvKolDescribe = tvKolDescribe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMembersChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are generated for the root and
        // the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMembersChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so attaching happens in one place below, and parent only
        // provides layout params. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_members_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMembersChoiceBinding bind(@NonNull View rootView) {
        int id;
        // Before each findViewById the target id is written to id, so a break from this labeled
        // block leaves id on the missing view. Lookups go in field order and stop at the first
        // gap. If everything up to iv_search_icon resolves but ll_no_data does not, id is
        // R.id.ll_no_data and the five views after it are never searched.
        missingId: {
            id = R.id.btn_create_group;
            // Each cast assumes the view with this id has the matching type; a mismatch throws
            // ClassCastException rather than the missing-view error.
            Button btnCreateGroup = (Button) rootView.findViewById(id);
            if (btnCreateGroup == null) {
                break missingId;
            }

            id = R.id.eet_search;
            EditText eetSearch = (EditText) rootView.findViewById(id);
            if (eetSearch == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            AppCompatImageView ivSearchIcon = (AppCompatImageView) rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.ll_no_data;
            LinearLayoutCompat llNoData = (LinearLayoutCompat) rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rv_choice_friends_list;
            // The cast requires the view for this id to be a CustomRecyclerView or a subclass of
            // it.
            CustomRecyclerView rvChoiceFriendsList = (CustomRecyclerView) rootView.findViewById(id);
            if (rvChoiceFriendsList == null) {
                break missingId;
            }

            id = R.id.tv_dialog_choice_title;
            TextView tvDialogChoiceTitle = (TextView) rootView.findViewById(id);
            if (tvDialogChoiceTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = (TextView) rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_kol_describe;
            TextView tvKolDescribe = (TextView) rootView.findViewById(id);
            if (tvKolDescribe == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout.
            return new DialogMembersChoiceBinding((ConstraintLayout) rootView, btnCreateGroup,
                    eetSearch, ivEmpty, ivSearchIcon, llNoData, rvChoiceFriendsList,
                    tvDialogChoiceTitle, tvDialogTitle, tvEmpty, tvKolDescribe);
        }
        // Reached only by a break; getResourceName gives a package:id/name string so the exception
        // names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the thumbs-up screen layout to typed view references, with a LinearLayout as its root.
 * inflate expands the layout resource and passes the resulting view to bind. bind finds each
 * required child by ID and builds the binding, or throws an exception that names the first child
 * it could not find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.fw.timestore.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityThumbsUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID: bind fills this by casting the root itself, so it is always the same
     * object as rootView.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TabLayout tbTitle;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 vpMain;

    private ActivityThumbsUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull TabLayout tbTitle, @NonNull TitleBar titleBar, @NonNull ViewPager2 vpMain) {
        this.rootView = rootView;
        this.main = main;
        this.tbTitle = tbTitle;
        this.titleBar = titleBar;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThumbsUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated view is left detached and its XML layout params
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThumbsUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root rather than
        // the parent; attaching is done separately by addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_thumbs_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThumbsUpBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view exception.
            LinearLayout main = (LinearLayout) rootView;

            id = com.fw.timestore.R.id.tb_title;
            TabLayout tbTitle = rootView.findViewById(id);
            if (tbTitle == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.vp_main;
            ViewPager2 vpMain = rootView.findViewById(id);
            if (vpMain == null) {
                break missingId;
            }

            return new ActivityThumbsUpBinding((LinearLayout) rootView, main, tbTitle, titleBar,
                    vpMain);
        }
        // getResourceName turns the ID left behind by the failed lookup into its full name; a
        // missing vp_main, for example, gives a message ending in com.fw.timestore:id/vp_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the fragment_what_time layout and holds typed references to its scrolling root and ten
 * text views, so callers read them as fields instead of looking each one up. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * every required view before it builds the object, so a constructed instance never holds a null
 * reference.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentWhatTimeBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, typed as NestedScrollView because bind casts the
     * passed root to that class.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView tvConsumptionTime;

    @NonNull
    public final TextView tvEarn;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvReleaseTime;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Private, so instances come only from bind, after all ten lookups have succeeded.
     */
    private FragmentWhatTimeBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvConsumptionTime,
            @NonNull TextView tvEarn, @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
            @NonNull TextView tvPayTime, @NonNull TextView tvPoint, @NonNull TextView tvReleaseTime,
            @NonNull TextView tvThree, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.tvConsumptionTime = tvConsumptionTime;
        this.tvEarn = tvEarn;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvPayTime = tvPayTime;
        this.tvPoint = tvPoint;
        this.tvReleaseTime = tvReleaseTime;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhatTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit it, but attaching
        // is left false here and done below with addView. This way the returned view is always the
        // layout's own root, never the parent.
        View root = inflater.inflate(R.layout.fragment_what_time, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labeled block into the single error path below. id
        // always holds the last id tried, so after a break it names the first missing view. For
        // example, if tv_five is absent, the lookups for tv_consumption_time and tv_earn succeed,
        // id is set to tv_five, findViewById returns null and control breaks out with that id.
        missingId: {
            id = R.id.tv_consumption_time;
            // findViewById checks rootView itself and then its descendants.
            TextView tvConsumptionTime = rootView.findViewById(id);
            if (tvConsumptionTime == null) {
                break missingId;
            }

            id = R.id.tv_earn;
            TextView tvEarn = rootView.findViewById(id);
            if (tvEarn == null) {
                break missingId;
            }

            id = R.id.tv_five;
            TextView tvFive = rootView.findViewById(id);
            if (tvFive == null) {
                break missingId;
            }

            id = R.id.tv_four;
            TextView tvFour = rootView.findViewById(id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = rootView.findViewById(id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_release_time;
            TextView tvReleaseTime = rootView.findViewById(id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast requires the root to be a
            // NestedScrollView, otherwise it throws ClassCastException.
            return new FragmentWhatTimeBinding((NestedScrollView) rootView, tvConsumptionTime, tvEarn, tvFive, tvFour,
                    tvOne, tvPayTime, tvPoint, tvReleaseTime, tvThree, tvTwo);
        }
        // Turns the numeric id into its full resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any bound id fails here, at bind time, rather than later when a
        // field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

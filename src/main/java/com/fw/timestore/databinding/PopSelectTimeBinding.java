/*
 * Gives typed access to the pop_select_time layout: a LinearLayoutCompat root with a heading, a
 * back control, an OK control and three WheelView pickers for day, hour and minute. inflate builds
 * the tree and passes it to bind. bind finds each required child by ID and builds the binding only
 * if all eight are present; otherwise it throws, naming the first one missing.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class PopSelectTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as plain View, so the lookup accepts any view class under this ID.
     */
    @NonNull
    public final View iconTop;

    /**
     * A TextView here, although the iv_back ID is an ImageView in pop_lock_position. Each binding
     * casts to the type its own layout uses, so the two do not conflict.
     */
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final LinearLayoutCompat llSelectTime;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three pickers come from the wheelview library. Reading and setting their values is left
     * to callers.
     */
    @NonNull
    public final WheelView wvDay;

    @NonNull
    public final WheelView wvHour;

    @NonNull
    public final WheelView wvMinute;

    private PopSelectTimeBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull View iconTop,
            @NonNull TextView ivBack,
            @NonNull LinearLayoutCompat llSelectTime,
            @NonNull TextView tvOk,
            @NonNull TextView tvTitle,
            @NonNull WheelView wvDay,
            @NonNull WheelView wvHour,
            @NonNull WheelView wvMinute
    ) {
        this.rootView = rootView;
        this.iconTop = iconTop;
        this.ivBack = ivBack;
        this.llSelectTime = llSelectTime;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.wvDay = wvDay;
        this.wvHour = wvHour;
        this.wvMinute = wvMinute;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must not be null.
     */
    @NonNull
    public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that the returned view is the layout root, which bind requires.
        View root = inflater.inflate(R.layout.pop_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectTimeBinding bind(@NonNull View rootView) {
        // Records the ID being looked up, so the error path can report which one failed.
        int id;
        missingId: {
            id = R.id.icon_top;
            View iconTop = rootView.findViewById(R.id.icon_top);
            if (iconTop == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_back;
            // If the view under iv_back is not a TextView, the assignment throws
            // ClassCastException instead of taking the missing-view path.
            TextView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_select_time;
            LinearLayoutCompat llSelectTime = rootView.findViewById(R.id.ll_select_time);
            if (llSelectTime == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv_day;
            // A WheelView lookup fails the same way as any other if the layout lacks this ID,
            // breaking to the shared error path.
            WheelView wvDay = rootView.findViewById(R.id.wv_day);
            if (wvDay == null) {
                break missingId;
            }

            id = R.id.wv_hour;
            WheelView wvHour = rootView.findViewById(R.id.wv_hour);
            if (wvHour == null) {
                break missingId;
            }

            id = R.id.wv_minute;
            WheelView wvMinute = rootView.findViewById(R.id.wv_minute);
            if (wvMinute == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat only after every child has been found.
            return new PopSelectTimeBinding((LinearLayoutCompat) rootView, iconTop, ivBack,
                    llSelectTime, tvOk, tvTitle, wvDay, wvHour, wvMinute);
        }
        // Converts the failed numeric ID into its resource name, for example a form ending in
        // id/wv_hour, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

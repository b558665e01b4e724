/*
 * Binds the coin list row layout, which needs only its unit text view. inflate builds the row, and
 * bind finds that view and keeps it together with the LinearLayoutCompat root.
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

/**
 * item_coin_list.xml 绑定类
 */
public final class ItemCoinListBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayoutCompat, so the layout
     * root must be of that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * 单位
     */
    @NonNull
    public final TextView tvUnit;

    private ItemCoinListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row root itself, which bind needs. The root is
        // added to parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_coin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinListBinding bind(@NonNull View rootView) {
        int id;
        // A missing tv_unit breaks out with id still holding its id, which is then turned into a
        // resource name for the exception message.
        missingId: {
            id = com.fw.timestore.R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            return new ItemCoinListBinding((LinearLayoutCompat) rootView, tvUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

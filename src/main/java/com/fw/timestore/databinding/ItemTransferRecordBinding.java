/*
 * Binds the item_transfer_record layout, a ConstraintLayout with three TextViews, for use as a
 * list item. The inflate overloads inflate the layout detached, optionally attach it, then call
 * bind. Bind looks up each TextView and builds the binding only when all three are present.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemTransferRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, so the three TextView fields are never null. tvCount, tvName and
     * tvTime must stay in this order, since swapping them would still compile.
     */
    private ItemTransferRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
                                      @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, which bind requires;
        // attaching with true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_transfer_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransferRecordBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // A missing view breaks out with id set to the one just tried, so the exception names the
        // first absent view in the order tv_count, tv_name, tv_time.
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemTransferRecordBinding((ConstraintLayout) rootView, tvCount, tvName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

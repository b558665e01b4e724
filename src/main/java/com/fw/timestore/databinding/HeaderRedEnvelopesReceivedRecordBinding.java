/*
 * Binds the header_red_envelopes_received_record layout. It keeps its LinearLayout root, an image
 * view, a nested LinearLayout and seven text views as typed fields. inflate creates the view tree
 * and hands it to bind, which finds each required view in a fixed order and builds the instance
 * only if none is missing; otherwise it throws with the first missing view's resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class HeaderRedEnvelopesReceivedRecordBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, which is typed as LinearLayout to match the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llReceived;

    @NonNull
    public final TextView tvBest;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReceivedCashNum;

    @NonNull
    public final TextView tvReceivedDoge;

    @NonNull
    public final TextView tvReceivedTime;

    @NonNull
    public final TextView tvReceivedTimeNum;

    @NonNull
    public final TextView tvReceivedUsdt;

    /**
     * Private, so the only way to get an instance is through bind with every view already found.
     */
    private HeaderRedEnvelopesReceivedRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull LinearLayout llReceived, @NonNull TextView tvBest, @NonNull TextView tvName,
            @NonNull TextView tvReceivedCashNum, @NonNull TextView tvReceivedDoge, @NonNull TextView tvReceivedTime,
            @NonNull TextView tvReceivedTimeNum, @NonNull TextView tvReceivedUsdt) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llReceived = llReceived;
        this.tvBest = tvBest;
        this.tvName = tvName;
        this.tvReceivedCashNum = tvReceivedCashNum;
        this.tvReceivedDoge = tvReceivedDoge;
        this.tvReceivedTime = tvReceivedTime;
        this.tvReceivedTimeNum = tvReceivedTimeNum;
        this.tvReceivedUsdt = tvReceivedUsdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderRedEnvelopesReceivedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's own layout params from the XML are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderRedEnvelopesReceivedRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this call and is done separately below, so bind always
        // receives the layout's own root view.
        View root = inflater.inflate(R.layout.header_red_envelopes_received_record, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRedEnvelopesReceivedRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The block label is the common exit for all nine lookups. id is updated before each
        // search, so on a break it still holds the id that failed. For example, if tv_best is
        // missing, id moves through iv_head and ll_received to tv_best, that lookup returns null,
        // and the exception names tv_best.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_received;
            // ll_received must resolve to a LinearLayout. A view of another class under that id
            // would fail the generic cast with ClassCastException.
            LinearLayout llReceived = rootView.findViewById(id);
            if (llReceived == null) {
                break missingId;
            }

            id = R.id.tv_best;
            TextView tvBest = rootView.findViewById(id);
            if (tvBest == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_received_cash_num;
            TextView tvReceivedCashNum = rootView.findViewById(id);
            if (tvReceivedCashNum == null) {
                break missingId;
            }

            id = R.id.tv_received_doge;
            TextView tvReceivedDoge = rootView.findViewById(id);
            if (tvReceivedDoge == null) {
                break missingId;
            }

            id = R.id.tv_received_time;
            TextView tvReceivedTime = rootView.findViewById(id);
            if (tvReceivedTime == null) {
                break missingId;
            }

            id = R.id.tv_received_time_num;
            TextView tvReceivedTimeNum = rootView.findViewById(id);
            if (tvReceivedTimeNum == null) {
                break missingId;
            }

            id = R.id.tv_received_usdt;
            TextView tvReceivedUsdt = rootView.findViewById(id);
            if (tvReceivedUsdt == null) {
                break missingId;
            }

            // Only reached once all nine lookups are non-null. The root cast requires the layout's
            // top view to be a LinearLayout.
            return new HeaderRedEnvelopesReceivedRecordBinding((LinearLayout) rootView, ivHead, llReceived, tvBest,
                    tvName, tvReceivedCashNum, tvReceivedDoge, tvReceivedTime, tvReceivedTimeNum, tvReceivedUsdt);
        }
        // getResourceName gives the readable package-qualified name of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

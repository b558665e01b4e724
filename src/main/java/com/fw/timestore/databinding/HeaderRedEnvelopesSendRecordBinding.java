/*
 * Binds the header_red_envelopes_send_record layout to typed fields: a LinearLayout root, an
 * avatar image, a nested LinearLayout and six text views. inflate creates the view tree and passes
 * it to bind. bind searches for the eight required views one after another and either returns a
 * fully populated instance or throws, naming the first id it could not find.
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

public final class HeaderRedEnvelopesSendRecordBinding implements ViewBinding {
    /**
     * Private. getRoot exposes it as a LinearLayout, the type bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSendCashNum;

    @NonNull
    public final TextView tvSendDoge;

    @NonNull
    public final TextView tvSendTime;

    @NonNull
    public final TextView tvSendTimeNum;

    @NonNull
    public final TextView tvSendUsdt;

    /**
     * Private, so instances are built only by bind after every lookup succeeded.
     */
    private HeaderRedEnvelopesSendRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull LinearLayout llSend, @NonNull TextView tvName, @NonNull TextView tvSendCashNum,
            @NonNull TextView tvSendDoge, @NonNull TextView tvSendTime, @NonNull TextView tvSendTimeNum,
            @NonNull TextView tvSendUsdt) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llSend = llSend;
        this.tvName = tvName;
        this.tvSendCashNum = tvSendCashNum;
        this.tvSendDoge = tvSendDoge;
        this.tvSendTime = tvSendTime;
        this.tvSendTimeNum = tvSendTimeNum;
        this.tvSendUsdt = tvSendUsdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderRedEnvelopesSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderRedEnvelopesSendRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because the attach flag passed to the
        // inflater is false. Adding to the parent happens below.
        View root = inflater.inflate(R.layout.header_red_envelopes_send_record, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRedEnvelopesSendRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves the block through this label. Because id is assigned before each
        // search, it still holds the failing id afterwards. For example, a layout without
        // tv_send_doge passes the first four lookups, then breaks with id set to tv_send_doge.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_send;
            // The view under ll_send must be a LinearLayout, or the assignment throws
            // ClassCastException.
            LinearLayout llSend = rootView.findViewById(id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_send_cash_num;
            TextView tvSendCashNum = rootView.findViewById(id);
            if (tvSendCashNum == null) {
                break missingId;
            }

            id = R.id.tv_send_doge;
            TextView tvSendDoge = rootView.findViewById(id);
            if (tvSendDoge == null) {
                break missingId;
            }

            id = R.id.tv_send_time;
            TextView tvSendTime = rootView.findViewById(id);
            if (tvSendTime == null) {
                break missingId;
            }

            id = R.id.tv_send_time_num;
            TextView tvSendTimeNum = rootView.findViewById(id);
            if (tvSendTimeNum == null) {
                break missingId;
            }

            id = R.id.tv_send_usdt;
            TextView tvSendUsdt = rootView.findViewById(id);
            if (tvSendUsdt == null) {
                break missingId;
            }

            // Runs only after all eight views were found. The root must be a LinearLayout for the
            // cast to succeed.
            return new HeaderRedEnvelopesSendRecordBinding((LinearLayout) rootView, ivHead, llSend, tvName,
                    tvSendCashNum, tvSendDoge, tvSendTime, tvSendTimeNum, tvSendUsdt);
        }
        // Resolves the failing id to its resource name, so the message identifies the view rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

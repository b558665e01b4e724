/*
 * Binds the item_user_details layout, whose LinearLayout root holds avatar and copy icons,
 * nickname and user ID groups, a TableScrollView and seven TextViews. The inflate overloads
 * inflate detached, attach by hand if asked, then call bind. Bind looks up each child in a fixed
 * order and throws, naming the first one absent. The root is exposed twice, as rootView through
 * getRoot and as llContentRoot, and both point to the same object. Every field of a returned
 * binding is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.table_group_lib.TableScrollView;
import com.fw.timestore.R;

public final class ItemUserDetailsBinding implements ViewBinding {
    /**
     * The root linear layout for the user details list item.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView displaying the user's avatar.
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * ImageView providing a copy action.
     */
    @NonNull
    public final ImageView ivCopy;

    /**
     * The root LinearLayout itself, exposed as the content root.
     */
    @NonNull
    public final LinearLayout llContentRoot;

    /**
     * LinearLayoutCompat grouping nickname-related views.
     */
    @NonNull
    public final LinearLayoutCompat llNick;

    /**
     * LinearLayoutCompat grouping user ID-related views.
     */
    @NonNull
    public final LinearLayoutCompat llUserId;

    /**
     * TableScrollView presenting tabular content for the user.
     */
    @NonNull
    public final TableScrollView tableContent;

    /**
     * TextView showing the coin.
     */
    @NonNull
    public final TextView tvCoin;

    /**
     * TextView displaying the cumulative amount.
     */
    @NonNull
    public final TextView tvCumulativeAmount;

    /**
     * TextView displaying the cumulative commission value.
     */
    @NonNull
    public final TextView tvCumulativeCommission;

    /**
     * TextView displaying the estimated profit value.
     */
    @NonNull
    public final TextView tvEstimatedProfit;

    /**
     * TextView displaying the user's nickname.
     */
    @NonNull
    public final TextView tvNickname;

    /**
     * TextView displaying the time associated with the item.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * TextView displaying the user's identifier.
     */
    @NonNull
    public final TextView tvUserId;

    /**
     * Private, so only bind constructs it. rootView and llContentRoot receive the same view, and
     * the many same-typed TextView parameters must keep their order because a swap would compile
     * silently.
     */
    private ItemUserDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
                                   @NonNull ImageView ivCopy, @NonNull LinearLayout llContentRoot,
                                   @NonNull LinearLayoutCompat llNick, @NonNull LinearLayoutCompat llUserId,
                                   @NonNull TableScrollView tableContent, @NonNull TextView tvCoin,
                                   @NonNull TextView tvCumulativeAmount, @NonNull TextView tvCumulativeCommission,
                                   @NonNull TextView tvEstimatedProfit, @NonNull TextView tvNickname,
                                   @NonNull TextView tvTime, @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCopy = ivCopy;
        this.llContentRoot = llContentRoot;
        this.llNick = llNick;
        this.llUserId = llUserId;
        this.tableContent = tableContent;
        this.tvCoin = tvCoin;
        this.tvCumulativeAmount = tvCumulativeAmount;
        this.tvCumulativeCommission = tvCumulativeCommission;
        this.tvEstimatedProfit = tvEstimatedProfit;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvUserId = tvUserId;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false inflate the layout detached, so the root's layout attributes get
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with false keeps the returned view as the item's LinearLayout instead of the
        // parent. Attaching is done below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after addView, so a layout lacking a child throws with the root already
        // attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Each break leaves id at the lookup that failed. For example, with iv_avatar and iv_copy
        // present but ll_nick absent, the message names ll_nick.
        missingId: {
            id = com.fw.timestore.R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = rootView.findViewById(id);
            if (ivCopy == null) {
                break missingId;
            }

            // The root itself serves as llContentRoot, so there is no lookup and no missing-view
            // case for it. A root that is not a LinearLayout throws ClassCastException here,
            // before the later lookups run.
            LinearLayout llContentRoot = (LinearLayout) rootView;

            id = R.id.ll_nick;
            LinearLayoutCompat llNick = rootView.findViewById(id);
            if (llNick == null) {
                break missingId;
            }

            id = R.id.ll_user_id;
            LinearLayoutCompat llUserId = rootView.findViewById(id);
            if (llUserId == null) {
                break missingId;
            }

            // The TableScrollView comes from the table_group_lib package. The assignment succeeds
            // only when the view with this ID is of that type; otherwise a ClassCastException is
            // thrown.
            id = R.id.table_content;
            TableScrollView tableContent = rootView.findViewById(id);
            if (tableContent == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_coin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_cumulative_amount;
            TextView tvCumulativeAmount = rootView.findViewById(id);
            if (tvCumulativeAmount == null) {
                break missingId;
            }

            id = R.id.tv_cumulative_commission;
            TextView tvCumulativeCommission = rootView.findViewById(id);
            if (tvCumulativeCommission == null) {
                break missingId;
            }

            id = R.id.tv_estimated_profit;
            TextView tvEstimatedProfit = rootView.findViewById(id);
            if (tvEstimatedProfit == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = rootView.findViewById(id);
            if (tvUserId == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object, so by this point it cannot fail.
            return new ItemUserDetailsBinding((LinearLayout) rootView, ivAvatar, ivCopy, llContentRoot, llNick,
                    llUserId, tableContent, tvCoin, tvCumulativeAmount, tvCumulativeCommission, tvEstimatedProfit,
                    tvNickname, tvTime, tvUserId);
        }
        // The resource name comes from the root's Resources and includes package, type and entry,
        // so the message identifies the exact ID that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

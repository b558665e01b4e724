/*
 * Binds the views of the activity_bill_details layout to typed fields, so callers can reach each
 * view without their own lookups. The inflate methods build the view tree from that layout and
 * hand its root to bind. bind looks up every expected id under that root in a fixed order and
 * stops at the first one it cannot find. When all lookups succeed, bind passes the found views to
 * the private constructor, so an instance only exists with every field filled. A missing view ends
 * in a NullPointerException that names the failed id's resource, and getRoot returns the top-level
 * ConstraintLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityBillDetailsBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
     * root element has to be that class. Each instance is tied to the one tree it was bound from,
     * and a new call to bind or inflate gives a new object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are public and final, set once by the constructor and never reassigned, so callers
     * read them directly. bind looks them up in the same order as they are declared here, and that
     * order decides which id is reported when several are missing.
     */
    @NonNull
    public final ImageView ivAddressCopy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPayUserHeader;

    @NonNull
    public final ImageView ivTimeAvatar;

    @NonNull
    public final ImageView ivTxidCopy;

    @NonNull
    public final ImageView ivUserHeader;

    /**
     * The only LinearLayout among the fields. Changing its element type in the layout means
     * changing this field, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final LinearLayout llTime;

    /**
     * The RelativeLayout fields down to rlVolume are declared in alphabetical order by name. The
     * constructor and the call to it in bind use the same order. Arguments are matched by
     * position, so a new row must take the same place in the parameter list and in the argument
     * list.
     */
    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlDealPrice;

    @NonNull
    public final RelativeLayout rlEndTime;

    @NonNull
    public final RelativeLayout rlExpiration;

    @NonNull
    public final RelativeLayout rlFlowPool;

    @NonNull
    public final RelativeLayout rlLuckyAmount;

    @NonNull
    public final RelativeLayout rlLuckyAmountCount;

    @NonNull
    public final RelativeLayout rlLuckyAmountTrade;

    @NonNull
    public final RelativeLayout rlNet;

    @NonNull
    public final RelativeLayout rlPayUser;

    @NonNull
    public final RelativeLayout rlRegularType;

    @NonNull
    public final RelativeLayout rlStatus;

    @NonNull
    public final RelativeLayout rlSymbol;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlTimeOperation;

    @NonNull
    public final RelativeLayout rlTradeAmount;

    @NonNull
    public final RelativeLayout rlTradeFee;

    @NonNull
    public final RelativeLayout rlTxid;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final RelativeLayout rlVolume;

    /**
     * Named without the rl prefix but held as a RelativeLayout. It is a different view from
     * tvTitle, which is a TextView found through the separate tv_title id.
     */
    @NonNull
    public final RelativeLayout title;

    /**
     * Most TextView fields come in pairs such as tvAddress and tvAddressName, each backed by its
     * own id. Both halves of a pair are required, and a layout that drops either one makes bind
     * throw.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvCancelSubscribe;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDealPrice;

    @NonNull
    public final TextView tvDealPriceName;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTimeName;

    @NonNull
    public final TextView tvExpiration;

    @NonNull
    public final TextView tvExpirationName;

    @NonNull
    public final TextView tvFlowPool;

    @NonNull
    public final TextView tvFlowPoolName;

    /**
     * The lucky-amount TextViews use Title and Value suffixes instead of the plain-and-Name
     * pairing of the others. Their names match mixed-case ids such as tv_luckyAmount_count_title
     * in camel case.
     */
    @NonNull
    public final TextView tvLuckyAmountCountTitle;

    @NonNull
    public final TextView tvLuckyAmountCountValue;

    @NonNull
    public final TextView tvLuckyAmountTitle;

    @NonNull
    public final TextView tvLuckyAmountTradeFee;

    @NonNull
    public final TextView tvLuckyAmountTradeFeeValue;

    @NonNull
    public final TextView tvLuckyAmountValue;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNet;

    @NonNull
    public final TextView tvNetName;

    @NonNull
    public final TextView tvPayUser;

    @NonNull
    public final TextView tvPayUserName;

    @NonNull
    public final TextView tvRegularType;

    @NonNull
    public final TextView tvRegularTypeName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusName;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvSymbolName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeContent;

    @NonNull
    public final TextView tvTimeName;

    @NonNull
    public final TextView tvTimeOperation;

    @NonNull
    public final TextView tvTimeOperationName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTradeAmount;

    @NonNull
    public final TextView tvTradeAmountName;

    @NonNull
    public final TextView tvTradeFee;

    @NonNull
    public final TextView tvTradeFeeName;

    @NonNull
    public final TextView tvTxid;

    @NonNull
    public final TextView tvTxidName;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final TextView tvVolumeName;

    /**
     * Private, so only bind can create an instance, and bind calls it only after every lookup has
     * returned a non-null view; that is what makes the NonNull annotations on the fields hold. The
     * call site passes arguments by position alone, so swapping two parameters of the same type
     * would still compile and bind the wrong views.
     */
    private ActivityBillDetailsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivAddressCopy, @NonNull ImageView ivBack,
                                       @NonNull ImageView ivPayUserHeader,
                                       @NonNull ImageView ivTimeAvatar,
                                       @NonNull ImageView ivTxidCopy, @NonNull ImageView ivUserHeader,
                                       @NonNull LinearLayout llTime,
                                       @NonNull RelativeLayout rlAddress,
                                       @NonNull RelativeLayout rlDealPrice,
                                       @NonNull RelativeLayout rlEndTime,
                                       @NonNull RelativeLayout rlExpiration,
                                       @NonNull RelativeLayout rlFlowPool,
                                       @NonNull RelativeLayout rlLuckyAmount,
                                       @NonNull RelativeLayout rlLuckyAmountCount,
                                       @NonNull RelativeLayout rlLuckyAmountTrade,
                                       @NonNull RelativeLayout rlNet,
                                       @NonNull RelativeLayout rlPayUser,
                                       @NonNull RelativeLayout rlRegularType,
                                       @NonNull RelativeLayout rlStatus,
                                       @NonNull RelativeLayout rlSymbol,
                                       @NonNull RelativeLayout rlTime,
                                       @NonNull RelativeLayout rlTimeOperation,
                                       @NonNull RelativeLayout rlTradeAmount,
                                       @NonNull RelativeLayout rlTradeFee,
                                       @NonNull RelativeLayout rlTxid, @NonNull RelativeLayout rlType,
                                       @NonNull RelativeLayout rlUser,
                                       @NonNull RelativeLayout rlVolume, @NonNull RelativeLayout title,
                                       @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
                                       @NonNull TextView tvCancelSubscribe,
                                       @NonNull TextView tvContent, @NonNull TextView tvDealPrice,
                                       @NonNull TextView tvDealPriceName,
                                       @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeName,
                                       @NonNull TextView tvExpiration,
                                       @NonNull TextView tvExpirationName,
                                       @NonNull TextView tvFlowPool, @NonNull TextView tvFlowPoolName,
                                       @NonNull TextView tvLuckyAmountCountTitle,
                                       @NonNull TextView tvLuckyAmountCountValue,
                                       @NonNull TextView tvLuckyAmountTitle,
                                       @NonNull TextView tvLuckyAmountTradeFee,
                                       @NonNull TextView tvLuckyAmountTradeFeeValue,
                                       @NonNull TextView tvLuckyAmountValue, @NonNull TextView tvMoney,
                                       @NonNull TextView tvNet, @NonNull TextView tvNetName,
                                       @NonNull TextView tvPayUser,
                                       @NonNull TextView tvPayUserName,
                                       @NonNull TextView tvRegularType,
                                       @NonNull TextView tvRegularTypeName,
                                       @NonNull TextView tvStatus, @NonNull TextView tvStatusName,
                                       @NonNull TextView tvSymbol, @NonNull TextView tvSymbolName,
                                       @NonNull TextView tvTime, @NonNull TextView tvTimeContent,
                                       @NonNull TextView tvTimeName,
                                       @NonNull TextView tvTimeOperation,
                                       @NonNull TextView tvTimeOperationName,
                                       @NonNull TextView tvTitle, @NonNull TextView tvTradeAmount,
                                       @NonNull TextView tvTradeAmountName,
                                       @NonNull TextView tvTradeFee, @NonNull TextView tvTradeFeeName,
                                       @NonNull TextView tvTxid, @NonNull TextView tvTxidName,
                                       @NonNull TextView tvType, @NonNull TextView tvTypeName,
                                       @NonNull TextView tvUser, @NonNull TextView tvUserName,
                                       @NonNull TextView tvVolume, @NonNull TextView tvVolumeName) {
        // Plain reference copies with no checks of their own. Nulls and view types have already
        // been handled by bind before this runs.
        this.rootView = rootView;
        this.ivAddressCopy = ivAddressCopy;
        this.ivBack = ivBack;
        this.ivPayUserHeader = ivPayUserHeader;
        this.ivTimeAvatar = ivTimeAvatar;
        this.ivTxidCopy = ivTxidCopy;
        this.ivUserHeader = ivUserHeader;
        this.llTime = llTime;
        this.rlAddress = rlAddress;
        this.rlDealPrice = rlDealPrice;
        this.rlEndTime = rlEndTime;
        this.rlExpiration = rlExpiration;
        this.rlFlowPool = rlFlowPool;
        this.rlLuckyAmount = rlLuckyAmount;
        this.rlLuckyAmountCount = rlLuckyAmountCount;
        this.rlLuckyAmountTrade = rlLuckyAmountTrade;
        this.rlNet = rlNet;
        this.rlPayUser = rlPayUser;
        this.rlRegularType = rlRegularType;
        this.rlStatus = rlStatus;
        this.rlSymbol = rlSymbol;
        this.rlTime = rlTime;
        this.rlTimeOperation = rlTimeOperation;
        this.rlTradeAmount = rlTradeAmount;
        this.rlTradeFee = rlTradeFee;
        this.rlTxid = rlTxid;
        this.rlType = rlType;
        this.rlUser = rlUser;
        this.rlVolume = rlVolume;
        // title is assigned between the rl fields and the tv fields, matching its place in the
        // parameter list and in the call inside bind.
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvCancelSubscribe = tvCancelSubscribe;
        this.tvContent = tvContent;
        this.tvDealPrice = tvDealPrice;
        this.tvDealPriceName = tvDealPriceName;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeName = tvEndTimeName;
        this.tvExpiration = tvExpiration;
        this.tvExpirationName = tvExpirationName;
        this.tvFlowPool = tvFlowPool;
        this.tvFlowPoolName = tvFlowPoolName;
        this.tvLuckyAmountCountTitle = tvLuckyAmountCountTitle;
        this.tvLuckyAmountCountValue = tvLuckyAmountCountValue;
        this.tvLuckyAmountTitle = tvLuckyAmountTitle;
        this.tvLuckyAmountTradeFee = tvLuckyAmountTradeFee;
        this.tvLuckyAmountTradeFeeValue = tvLuckyAmountTradeFeeValue;
        this.tvLuckyAmountValue = tvLuckyAmountValue;
        this.tvMoney = tvMoney;
        this.tvNet = tvNet;
        this.tvNetName = tvNetName;
        this.tvPayUser = tvPayUser;
        this.tvPayUserName = tvPayUserName;
        this.tvRegularType = tvRegularType;
        this.tvRegularTypeName = tvRegularTypeName;
        this.tvStatus = tvStatus;
        this.tvStatusName = tvStatusName;
        this.tvSymbol = tvSymbol;
        this.tvSymbolName = tvSymbolName;
        this.tvTime = tvTime;
        this.tvTimeContent = tvTimeContent;
        this.tvTimeName = tvTimeName;
        this.tvTimeOperation = tvTimeOperation;
        this.tvTimeOperationName = tvTimeOperationName;
        this.tvTitle = tvTitle;
        this.tvTradeAmount = tvTradeAmount;
        this.tvTradeAmountName = tvTradeAmountName;
        this.tvTradeFee = tvTradeFee;
        this.tvTradeFeeName = tvTradeFeeName;
        this.tvTxid = tvTxid;
        this.tvTxidName = tvTxidName;
        this.tvType = tvType;
        this.tvTypeName = tvTypeName;
        this.tvUser = tvUser;
        this.tvUserName = tvUserName;
        this.tvVolume = tvVolume;
        // Last assignment. Every final field must be set in this block or the class does not
        // compile, so a new field needs a matching line here.
        this.tvVolumeName = tvVolumeName;
    }

    /**
     * Returns the same ConstraintLayout that was passed to the constructor. It is typed more
     * narrowly than the View declared by ViewBinding, so callers can pass it to setContentView or
     * add it to a container without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a root that is not placed in any parent yet, such as one handed to
     * setContentView afterwards.
     */
    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from. The
        // root element's own layout_ size attributes are therefore not turned into LayoutParams at
        // inflation.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the method calls parent.addView
     * on it directly. When it is false, parent may be null and only serves to produce layout
     * parameters during inflation.
     */
    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. With true,
        // LayoutInflater returns the parent instead of the layout's own root, and bind would then
        // search from, and cast, the wrong view.
        View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated layout while still
        // adding it to the parent. The end result matches inflating with attachToRoot true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, but bind only searches from root downward, so it gives
        // the same result whether or not root is attached.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the expected ids, not only one returned by
     * inflate. Each lookup uses rootView.findViewById, which checks rootView itself and then its
     * descendants. If two views share an id, the first one found is bound.
     */
    @NonNull
    public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so that
        // after a break it still names the view that was not found.
        int id;
        // Labeled block that every failed lookup leaves by the same exit: a null check breaks out
        // of it, skips the constructor and falls through to the error path below. When all lookups
        // succeed, the method leaves through the return inside the block.
        missingId:
        {
            // id is set before the lookup, not after, which is what lets the error path report the
            // right name. A lookup added without first setting id would report the previous view's
            // id instead.
            id = com.fw.timestore.R.id.iv_address_copy;
            // The generic findViewById casts its result to the declared type on assignment. A view
            // with this id but of another class therefore raises ClassCastException here and never
            // reaches the null check.
            ImageView ivAddressCopy = rootView.findViewById(id);
            // A null result means no view with this id exists under rootView. Checking stops at
            // once, so later ids are not looked up at all.
            if (ivAddressCopy == null) {
                break missingId;
            }

            // Checks run in field order. With iv_address_copy present and iv_back absent, the
            // exception names iv_back even if later views are missing too.
            id = com.fw.timestore.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // This id is read from R.IdResources, while most of the others come from R.id.
            // Both kinds are searched against the same rootView, so each one must name a view
            // inside this layout whichever holder it lives in.
            id = R.id.iv_pay_user_header;
            ImageView ivPayUserHeader = rootView.findViewById(id);
            if (ivPayUserHeader == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_time_avatar;
            ImageView ivTimeAvatar = rootView.findViewById(id);
            if (ivTimeAvatar == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_txid_copy;
            ImageView ivTxidCopy = rootView.findViewById(id);
            if (ivTxidCopy == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_user_header;
            ImageView ivUserHeader = rootView.findViewById(id);
            if (ivUserHeader == null) {
                break missingId;
            }

            // The local's declared type, LinearLayout, sets the cast, so ll_time must name a
            // LinearLayout or a subclass of it in the layout.
            id = com.fw.timestore.R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_address;
            RelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_deal_price;
            RelativeLayout rlDealPrice = rootView.findViewById(id);
            if (rlDealPrice == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_end_time;
            RelativeLayout rlEndTime = rootView.findViewById(id);
            if (rlEndTime == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_expiration;
            RelativeLayout rlExpiration = rootView.findViewById(id);
            if (rlExpiration == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_flow_pool;
            RelativeLayout rlFlowPool = rootView.findViewById(id);
            if (rlFlowPool == null) {
                break missingId;
            }

            // These ids mix camel case into snake case, as in rl_luckyAmount. The R field name
            // must match the layout id exactly, so renaming one side alone breaks compilation
            // here.
            id = com.fw.timestore.R.id.rl_luckyAmount;
            RelativeLayout rlLuckyAmount = rootView.findViewById(id);
            if (rlLuckyAmount == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_luckyAmount_count;
            RelativeLayout rlLuckyAmountCount = rootView.findViewById(id);
            if (rlLuckyAmountCount == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_luckyAmount_trade;
            RelativeLayout rlLuckyAmountTrade = rootView.findViewById(id);
            if (rlLuckyAmountTrade == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_net;
            RelativeLayout rlNet = rootView.findViewById(id);
            if (rlNet == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_pay_user;
            RelativeLayout rlPayUser = rootView.findViewById(id);
            if (rlPayUser == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_regular_type;
            RelativeLayout rlRegularType = rootView.findViewById(id);
            if (rlRegularType == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_status;
            RelativeLayout rlStatus = rootView.findViewById(id);
            if (rlStatus == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_symbol;
            RelativeLayout rlSymbol = rootView.findViewById(id);
            if (rlSymbol == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_time;
            RelativeLayout rlTime = rootView.findViewById(id);
            if (rlTime == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_time_operation;
            RelativeLayout rlTimeOperation = rootView.findViewById(id);
            if (rlTimeOperation == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_trade_amount;
            RelativeLayout rlTradeAmount = rootView.findViewById(id);
            if (rlTradeAmount == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_trade_fee;
            RelativeLayout rlTradeFee = rootView.findViewById(id);
            if (rlTradeFee == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_txid;
            RelativeLayout rlTxid = rootView.findViewById(id);
            if (rlTxid == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_type;
            RelativeLayout rlType = rootView.findViewById(id);
            if (rlType == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_user;
            RelativeLayout rlUser = rootView.findViewById(id);
            if (rlUser == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_volume;
            RelativeLayout rlVolume = rootView.findViewById(id);
            if (rlVolume == null) {
                break missingId;
            }

            // R is the imported com.fw.timestore.R. The short R.id form and the fully qualified
            // com.fw.timestore.R.id form used across this method therefore refer to the same
            // class.
            id = R.id.title;
            RelativeLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_address_name;
            TextView tvAddressName = rootView.findViewById(id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_cancel_subscribe;
            TextView tvCancelSubscribe = rootView.findViewById(id);
            if (tvCancelSubscribe == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_deal_price;
            TextView tvDealPrice = rootView.findViewById(id);
            if (tvDealPrice == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_deal_price_name;
            TextView tvDealPriceName = rootView.findViewById(id);
            if (tvDealPriceName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time_name;
            TextView tvEndTimeName = rootView.findViewById(id);
            if (tvEndTimeName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_expiration;
            TextView tvExpiration = rootView.findViewById(id);
            if (tvExpiration == null) {
                break missingId;
            }

            id = R.id.tv_expiration_name;
            TextView tvExpirationName = rootView.findViewById(id);
            if (tvExpirationName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_flow_pool;
            TextView tvFlowPool = rootView.findViewById(id);
            if (tvFlowPool == null) {
                break missingId;
            }

            id = R.id.tv_flow_pool_name;
            TextView tvFlowPoolName = rootView.findViewById(id);
            if (tvFlowPoolName == null) {
                break missingId;
            }

            id = R.id.tv_luckyAmount_count_title;
            TextView tvLuckyAmountCountTitle = rootView.findViewById(id);
            if (tvLuckyAmountCountTitle == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_luckyAmount_count_value;
            TextView tvLuckyAmountCountValue = rootView.findViewById(id);
            if (tvLuckyAmountCountValue == null) {
                break missingId;
            }

            id = R.id.tv_luckyAmount_title;
            TextView tvLuckyAmountTitle = rootView.findViewById(id);
            if (tvLuckyAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_luckyAmount_trade_fee;
            TextView tvLuckyAmountTradeFee = rootView.findViewById(id);
            if (tvLuckyAmountTradeFee == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_luckyAmount_trade_fee_value;
            TextView tvLuckyAmountTradeFeeValue = rootView.findViewById(id);
            if (tvLuckyAmountTradeFeeValue == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_luckyAmount_value;
            TextView tvLuckyAmountValue = rootView.findViewById(id);
            if (tvLuckyAmountValue == null) {
                break missingId;
            }

            // tv_money is a single id with no Name companion, like tv_content and
            // tv_cancel_subscribe. Leaving it out of the layout still fails the whole bind.
            id = com.fw.timestore.R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_net;
            TextView tvNet = rootView.findViewById(id);
            if (tvNet == null) {
                break missingId;
            }

            id = R.id.tv_net_name;
            TextView tvNetName = rootView.findViewById(id);
            if (tvNetName == null) {
                break missingId;
            }

            id = R.id.tv_pay_user;
            TextView tvPayUser = rootView.findViewById(id);
            if (tvPayUser == null) {
                break missingId;
            }

            id = R.id.tv_pay_user_name;
            TextView tvPayUserName = rootView.findViewById(id);
            if (tvPayUserName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_regular_type;
            TextView tvRegularType = rootView.findViewById(id);
            if (tvRegularType == null) {
                break missingId;
            }

            id = R.id.tv_regular_type_name;
            TextView tvRegularTypeName = rootView.findViewById(id);
            if (tvRegularTypeName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_name;
            TextView tvStatusName = rootView.findViewById(id);
            if (tvStatusName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_symbol;
            TextView tvSymbol = rootView.findViewById(id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_symbol_name;
            TextView tvSymbolName = rootView.findViewById(id);
            if (tvSymbolName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // tv_time_content, tv_time_name and tv_time_operation share a prefix with tv_time, but
            // each is a separate exact id. findViewById does no prefix matching, so every one of
            // them must be present.
            id = com.fw.timestore.R.id.tv_time_content;
            TextView tvTimeContent = rootView.findViewById(id);
            if (tvTimeContent == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_time_name;
            TextView tvTimeName = rootView.findViewById(id);
            if (tvTimeName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_time_operation;
            TextView tvTimeOperation = rootView.findViewById(id);
            if (tvTimeOperation == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_time_operation_name;
            TextView tvTimeOperationName = rootView.findViewById(id);
            if (tvTimeOperationName == null) {
                break missingId;
            }

            // tv_title is a separate id from the title container checked earlier. Both are
            // required, and since their names differ only by the tv prefix, each must keep its own
            // id in the layout.
            id = com.fw.timestore.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_trade_amount;
            TextView tvTradeAmount = rootView.findViewById(id);
            if (tvTradeAmount == null) {
                break missingId;
            }

            id = R.id.tv_trade_amount_name;
            TextView tvTradeAmountName = rootView.findViewById(id);
            if (tvTradeAmountName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_trade_fee;
            TextView tvTradeFee = rootView.findViewById(id);
            if (tvTradeFee == null) {
                break missingId;
            }

            id = R.id.tv_trade_fee_name;
            TextView tvTradeFeeName = rootView.findViewById(id);
            if (tvTradeFeeName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_txid;
            TextView tvTxid = rootView.findViewById(id);
            if (tvTxid == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_txid_name;
            TextView tvTxidName = rootView.findViewById(id);
            if (tvTxidName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_volume;
            TextView tvVolume = rootView.findViewById(id);
            if (tvVolume == null) {
                break missingId;
            }

            // Final lookup. Reaching the return below means every id was found, so id is not read
            // again on that path.
            id = com.fw.timestore.R.id.tv_volume_name;
            TextView tvVolumeName = rootView.findViewById(id);
            if (tvVolumeName == null) {
                break missingId;
            }

            // rootView is cast here rather than checked at the start, so a wrong root class is
            // only detected after all lookups succeed. The arguments must line up one for one with
            // the constructor parameters.
            return new ActivityBillDetailsBinding((ConstraintLayout) rootView, ivAddressCopy, ivBack,
                    ivPayUserHeader, ivTimeAvatar, ivTxidCopy, ivUserHeader, llTime, rlAddress,
                    rlDealPrice, rlEndTime, rlExpiration, rlFlowPool, rlLuckyAmount,
                    rlLuckyAmountCount, rlLuckyAmountTrade, rlNet, rlPayUser, rlRegularType, rlStatus,
                    rlSymbol, rlTime, rlTimeOperation, rlTradeAmount, rlTradeFee, rlTxid, rlType,
                    rlUser, rlVolume, title, tvAddress, tvAddressName, tvCancelSubscribe, tvContent,
                    tvDealPrice, tvDealPriceName, tvEndTime, tvEndTimeName, tvExpiration,
                    tvExpirationName, tvFlowPool, tvFlowPoolName, tvLuckyAmountCountTitle,
                    tvLuckyAmountCountValue, tvLuckyAmountTitle, tvLuckyAmountTradeFee,
                    tvLuckyAmountTradeFeeValue, tvLuckyAmountValue, tvMoney, tvNet, tvNetName,
                    tvPayUser, tvPayUserName, tvRegularType, tvRegularTypeName, tvStatus,
                    tvStatusName, tvSymbol, tvSymbolName, tvTime, tvTimeContent, tvTimeName,
                    tvTimeOperation, tvTimeOperationName, tvTitle, tvTradeAmount, tvTradeAmountName,
                    tvTradeFee, tvTradeFeeName, tvTxid, tvTxidName, tvType, tvTypeName, tvUser,
                    tvUserName, tvVolume, tvVolumeName);
        }
        // Reached only through a break, when id still holds the failed lookup's id.
        // getResourceName turns that integer into a package:type/entry name, so a missing iv_back
        // gives a name ending in :id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // instance. The message carries the resource name rather than the raw integer, so the
        // missing element can be identified from the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

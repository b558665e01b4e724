/*
 * Wraps the view tree of layout activity_cash_position_share so callers reach its child views
 * through final fields instead of repeated findViewById calls. Callers either use an inflate
 * overload, which always ends in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order, stops at the first id that is absent and throws.
 * Otherwise it hands every view to the private constructor, so a binding that exists holds
 * non-null references. The object keeps no state besides these view references, and they never
 * change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by rootView; every field is final and
 * assigned once, in the constructor.
 */
public final class ActivityCashPositionShareBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind passes the same object as main, so this field and the public
     * main field refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Its id comes from com.king.zxing.R rather than the app's R class, so the layout must declare
     * a view carrying that exact id for bind to succeed.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineVideo;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Not found by id: bind assigns the root view itself here, so main and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvCostPriceName;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownloadTips;

    @NonNull
    public final TextView tvInCode;

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceName;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRetrans;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvVideo;

    /**
     * Private so instances come only from bind, which has already null-checked every argument; it
     * does nothing but store each reference.
     */
    private ActivityCashPositionShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull ConstraintLayout clCard,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCode, @NonNull ImageView ivImg,
            @NonNull ImageView ivLogo, @NonNull View line, @NonNull View lineVideo,
            @NonNull LinearLayout llBottom, @NonNull ConstraintLayout main, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull TextView tvContent,
            @NonNull TextView tvCopyLink, @NonNull TextView tvCostPrice,
            @NonNull TextView tvCostPriceName, @NonNull TextView tvDownload,
            @NonNull TextView tvDownloadTips, @NonNull TextView tvInCode, @NonNull TextView tvLetter,
            @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceName, @NonNull TextView tvRate, @NonNull TextView tvRetrans,
            @NonNull TextView tvSymbol, @NonNull TextView tvVideo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clCard = clCard;
        this.clRoot = clRoot;
        this.ivCode = ivCode;
        this.ivImg = ivImg;
        this.ivLogo = ivLogo;
        this.line = line;
        this.lineVideo = lineVideo;
        this.llBottom = llBottom;
        this.main = main;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvCopyLink = tvCopyLink;
        this.tvCostPrice = tvCostPrice;
        this.tvCostPriceName = tvCostPriceName;
        this.tvDownload = tvDownload;
        this.tvDownloadTips = tvDownloadTips;
        this.tvInCode = tvInCode;
        this.tvLetter = tvLetter;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceName = tvPriceName;
        this.tvRate = tvRate;
        this.tvRetrans = tvRetrans;
        this.tvSymbol = tvSymbol;
        this.tvVideo = tvVideo;
    }

    /**
     * Returns the top-level view for the caller to show, for example via
     * setContentView(binding.getRoot()).
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the returned root has no parent, and the caller is
     * responsible for attaching it.
     */
    @NonNull
    public static ActivityCashPositionShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashPositionShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than parent; parent is still passed so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.activity_cash_position_share, parent, false);
        // Attaching by hand keeps root as the value given to bind; attachToParent true needs a
        // non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the listed ids, but rootView must itself be a
     * ConstraintLayout, or the casts for main and for the constructor argument throw
     * ClassCastException.
     */
    @NonNull
    public static ActivityCashPositionShareBinding bind(@NonNull View rootView) {
        // Holds the resource id currently being checked, so after a break it names the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, and the return inside is
        // reached only when all lookups succeed. The first missing view ends the search, so only
        // one absent id is reported even when several are absent.
        missingId: {
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cl_card;
            ConstraintLayout clCard = rootView.findViewById(R.id.cl_card);
            if (clCard == null) {
                break missingId;
            }

            // From here ids are drawn from several R classes: the app's, uni.UNIB925A73.R and
            // com.king.zxing.R. Each lookup uses the same constant it stores in id, so the error
            // names exactly the view that was searched for.
            id = uni.UNIB925A73.R.id.cl_root;
            ConstraintLayout clRoot = rootView.findViewById(uni.UNIB925A73.R.id.cl_root);
            if (clRoot == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.iv_code;
            ImageView ivCode = rootView.findViewById(uni.UNIB925A73.R.id.iv_code);
            if (ivCode == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.iv_img;
            ImageView ivImg = rootView.findViewById(uni.UNIB925A73.R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            id = com.king.zxing.R.id.line;
            View line = rootView.findViewById(com.king.zxing.R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_video;
            View lineVideo = rootView.findViewById(R.id.line_video);
            if (lineVideo == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            // No findViewById here: main is the root itself, so id is left unchanged and no null
            // check is needed.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(uni.UNIB925A73.R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_content;
            TextView tvContent = rootView.findViewById(uni.UNIB925A73.R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_copy_link;
            TextView tvCopyLink = rootView.findViewById(uni.UNIB925A73.R.id.tv_copy_link);
            if (tvCopyLink == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = rootView.findViewById(R.id.tv_cost_price);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_cost_price_name;
            TextView tvCostPriceName = rootView.findViewById(R.id.tv_cost_price_name);
            if (tvCostPriceName == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_download;
            TextView tvDownload = rootView.findViewById(uni.UNIB925A73.R.id.tv_download);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_download_tips;
            TextView tvDownloadTips = rootView.findViewById(R.id.tv_download_tips);
            if (tvDownloadTips == null) {
                break missingId;
            }

            id = R.id.tv_in_code;
            TextView tvInCode = rootView.findViewById(R.id.tv_in_code);
            if (tvInCode == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_letter;
            TextView tvLetter = rootView.findViewById(uni.UNIB925A73.R.id.tv_letter);
            if (tvLetter == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_more;
            TextView tvMore = rootView.findViewById(uni.UNIB925A73.R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_name;
            TextView tvName = rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(uni.UNIB925A73.R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_price_name;
            TextView tvPriceName = rootView.findViewById(uni.UNIB925A73.R.id.tv_price_name);
            if (tvPriceName == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = rootView.findViewById(R.id.tv_rate);
            if (tvRate == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_retrans;
            TextView tvRetrans = rootView.findViewById(uni.UNIB925A73.R.id.tv_retrans);
            if (tvRetrans == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_symbol;
            TextView tvSymbol = rootView.findViewById(uni.UNIB925A73.R.id.tv_symbol);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = rootView.findViewById(R.id.tv_video);
            if (tvVideo == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; rootView is cast again to fill the
            // private rootView field.
            return new ActivityCashPositionShareBinding((ConstraintLayout) rootView, cardView,
                    clCard, clRoot, ivCode, ivImg, ivLogo, line, lineVideo, llBottom, main, tv1,
                    tv2, tvCancel, tvContent, tvCopyLink, tvCostPrice, tvCostPriceName, tvDownload,
                    tvDownloadTips, tvInCode, tvLetter, tvMore, tvName, tvPrice, tvPriceName,
                    tvRate, tvRetrans, tvSymbol, tvVideo);
        }
        // getResourceName returns the full name in package:type/entry form. For example, if
        // tv_rate is absent, id still holds R.id.tv_rate and the message ends with
        // <package>:id/tv_rate.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, so any code holding a binding can
        // use every field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

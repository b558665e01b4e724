/*
 * Holds direct references to the views of the layout_custom_deflation layout, so callers can read
 * and fill its inputs, labels and rows without searching the hierarchy again. A caller gets an
 * instance from one of the inflate overloads, which inflate the layout and pass its root to bind,
 * or calls bind directly on a root that is already inflated. bind looks up each required view by
 * ID in a fixed order and wraps the il_bottom view in its own binding. Only after all of that
 * succeeds does it call the private constructor, which stores each reference in a final field. No
 * state is kept beyond these references, and getRoot returns the top RelativeLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * 自定义通缩
 */
public final class LayoutCustomDeflationBinding implements ViewBinding {
    /**
     * Top of the hierarchy passed to bind. It is private and read only through getRoot, so callers
     * reach it as the RelativeLayout that bind cast it to.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Editable inputs of the layout. Each is guaranteed non-null because bind refuses to build a
     * binding when any lookup returns null. Reading or writing their text is left entirely to
     * callers, since nothing in this class touches their content.
     */
    @NonNull
    public final EditText etCustomAdditionalThree;
    @NonNull
    public final EditText etCustomDeflationFive;
    @NonNull
    public final EditText etCustomDeflationFore;
    @NonNull
    public final EditText etCustomDeflationOne;
    @NonNull
    public final EditText etCustomDeflationSeven;
    @NonNull
    public final EditText etCustomDeflationSix;
    @NonNull
    public final EditText etCustomDeflationTwo;
    @NonNull
    public final EditText etUnlockNumber;//解锁编号
    /**
     * Stored as a nested binding rather than as the raw included view. Callers therefore reach
     * that view's children through the fields of LayoutIssueTimeCustomBottomBinding and need no
     * lookups of their own.
     */
    @NonNull
    public final LayoutIssueTimeCustomBottomBinding ilBottom;
    /**
     * Image views looked up alongside the inputs. Several of their names match an EditText field,
     * but this class does not link them to each other in any way.
     */
    @NonNull
    public final ImageView ivCustomAdditionalThree;
    @NonNull
    public final ImageView ivCustomDeflationFive;
    @NonNull
    public final ImageView ivCustomDeflationFore;
    @NonNull
    public final ImageView ivCustomDeflationSeven;
    @NonNull
    public final ImageView ivCustomDeflationSix;
    @NonNull
    public final ImageView ivUnlockNumber;
    /**
     * Declared only as View, because bind asks for nothing more specific. Without a cast, only
     * generic View operations such as visibility or background are available on these two fields.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    /**
     * Linear containers found by ID. Holding the container lets a caller change a whole group, for
     * example its visibility, with one call instead of one per child.
     */
    @NonNull
    public final LinearLayout llAllTitle;
    @NonNull
    public final LinearLayout llUnlockNumber;
    /**
     * Relative containers for rows of the layout. Some of them, such as the start-time and
     * stop-time rows, hold a TextView field here but have no EditText field.
     */
    @NonNull
    public final RelativeLayout rlCustomDeflationFive;
    @NonNull
    public final RelativeLayout rlCustomDeflationFore;
    @NonNull
    public final RelativeLayout rlCustomDeflationOne;
    @NonNull
    public final RelativeLayout rlCustomDeflationSeven;
    @NonNull
    public final RelativeLayout rlCustomDeflationSix;
    @NonNull
    public final RelativeLayout rlCustomDeflationStartTime;
    @NonNull
    public final RelativeLayout rlCustomDeflationStopTime;
    @NonNull
    public final RelativeLayout rlCustomDeflationThree;
    @NonNull
    public final RelativeLayout rlCustomDeflationTwo;
    @NonNull
    public final RelativeLayout rlUnlockNumber;
    @NonNull
    public final TextView tvCustomAdditionalErrorThree;//错误提示 三
    /**
     * Error labels are kept as fields separate from the inputs they sit near. Nothing in this
     * class sets their text or shows or hides them; all of that is done by callers.
     */
    @NonNull
    public final TextView tvCustomDeflationErrorEight;
    @NonNull
    public final TextView tvCustomDeflationErrorFive;
    @NonNull
    public final TextView tvCustomDeflationErrorFour;//错误提示
    @NonNull
    public final TextView tvCustomDeflationErrorNine;
    @NonNull
    public final TextView tvCustomDeflationErrorOne;
    @NonNull
    public final TextView tvCustomDeflationErrorSeven;
    @NonNull
    public final TextView tvCustomDeflationErrorSix;
    @NonNull
    public final TextView tvCustomDeflationErrorTwo;
    /**
     * Plain text labels. Like every field here, each is final and assigned once by the
     * constructor, so a binding always points at the views of the one root it was built from.
     */
    @NonNull
    public final TextView tvCustomDeflationRight;
    @NonNull
    public final TextView tvCustomDeflationStartTime;
    @NonNull
    public final TextView tvCustomDeflationStopTime;
    @NonNull
    public final TextView tvCustomDeflationTipsFour;
    @NonNull
    public final TextView tvCustomDeflationTwoTips;
    @NonNull
    public final TextView tvCustomUnlockNumber;
    @NonNull
    public final TextView tvIssueFeeIncome;
    @NonNull
    public final TextView tvIssueIncome;
    @NonNull
    public final TextView tvLeft;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself only assigns and does no validation of its own. Many parameters
     * share a type, so the order of arguments at the call site is what decides which view lands in
     * which field.
     */
    private LayoutCustomDeflationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCustomAdditionalThree,
        @NonNull EditText etCustomDeflationFive, @NonNull EditText etCustomDeflationFore,
        @NonNull EditText etCustomDeflationOne, @NonNull EditText etCustomDeflationSeven,
        @NonNull EditText etCustomDeflationSix, @NonNull EditText etCustomDeflationTwo,
        @NonNull EditText etUnlockNumber, @NonNull LayoutIssueTimeCustomBottomBinding ilBottom,
        @NonNull ImageView ivCustomAdditionalThree, @NonNull ImageView ivCustomDeflationFive,
        @NonNull ImageView ivCustomDeflationFore, @NonNull ImageView ivCustomDeflationSeven,
        @NonNull ImageView ivCustomDeflationSix, @NonNull ImageView ivUnlockNumber, @NonNull View line1,
        @NonNull View line2, @NonNull LinearLayout llAllTitle, @NonNull LinearLayout llUnlockNumber,
        @NonNull RelativeLayout rlCustomDeflationFive, @NonNull RelativeLayout rlCustomDeflationFore,
        @NonNull RelativeLayout rlCustomDeflationOne, @NonNull RelativeLayout rlCustomDeflationSeven,
        @NonNull RelativeLayout rlCustomDeflationSix, @NonNull RelativeLayout rlCustomDeflationStartTime,
        @NonNull RelativeLayout rlCustomDeflationStopTime, @NonNull RelativeLayout rlCustomDeflationThree,
        @NonNull RelativeLayout rlCustomDeflationTwo, @NonNull RelativeLayout rlUnlockNumber,
        @NonNull TextView tvCustomAdditionalErrorThree, @NonNull TextView tvCustomDeflationErrorEight,
        @NonNull TextView tvCustomDeflationErrorFive, @NonNull TextView tvCustomDeflationErrorFour,
        @NonNull TextView tvCustomDeflationErrorNine, @NonNull TextView tvCustomDeflationErrorOne,
        @NonNull TextView tvCustomDeflationErrorSeven, @NonNull TextView tvCustomDeflationErrorSix,
        @NonNull TextView tvCustomDeflationErrorTwo, @NonNull TextView tvCustomDeflationRight,
        @NonNull TextView tvCustomDeflationStartTime, @NonNull TextView tvCustomDeflationStopTime,
        @NonNull TextView tvCustomDeflationTipsFour, @NonNull TextView tvCustomDeflationTwoTips,
        @NonNull TextView tvCustomUnlockNumber, @NonNull TextView tvIssueFeeIncome,
        @NonNull TextView tvIssueIncome, @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.etCustomAdditionalThree = etCustomAdditionalThree;
        this.etCustomDeflationFive = etCustomDeflationFive;
        this.etCustomDeflationFore = etCustomDeflationFore;
        this.etCustomDeflationOne = etCustomDeflationOne;
        this.etCustomDeflationSeven = etCustomDeflationSeven;
        this.etCustomDeflationSix = etCustomDeflationSix;
        this.etCustomDeflationTwo = etCustomDeflationTwo;
        this.etUnlockNumber = etUnlockNumber;
        this.ilBottom = ilBottom;
        this.ivCustomAdditionalThree = ivCustomAdditionalThree;
        this.ivCustomDeflationFive = ivCustomDeflationFive;
        this.ivCustomDeflationFore = ivCustomDeflationFore;
        this.ivCustomDeflationSeven = ivCustomDeflationSeven;
        this.ivCustomDeflationSix = ivCustomDeflationSix;
        this.ivUnlockNumber = ivUnlockNumber;
        this.line1 = line1;
        this.line2 = line2;
        this.llAllTitle = llAllTitle;
        this.llUnlockNumber = llUnlockNumber;
        this.rlCustomDeflationFive = rlCustomDeflationFive;
        this.rlCustomDeflationFore = rlCustomDeflationFore;
        this.rlCustomDeflationOne = rlCustomDeflationOne;
        this.rlCustomDeflationSeven = rlCustomDeflationSeven;
        this.rlCustomDeflationSix = rlCustomDeflationSix;
        this.rlCustomDeflationStartTime = rlCustomDeflationStartTime;
        this.rlCustomDeflationStopTime = rlCustomDeflationStopTime;
        this.rlCustomDeflationThree = rlCustomDeflationThree;
        this.rlCustomDeflationTwo = rlCustomDeflationTwo;
        this.rlUnlockNumber = rlUnlockNumber;
        this.tvCustomAdditionalErrorThree = tvCustomAdditionalErrorThree;
        this.tvCustomDeflationErrorEight = tvCustomDeflationErrorEight;
        this.tvCustomDeflationErrorFive = tvCustomDeflationErrorFive;
        this.tvCustomDeflationErrorFour = tvCustomDeflationErrorFour;
        this.tvCustomDeflationErrorNine = tvCustomDeflationErrorNine;
        this.tvCustomDeflationErrorOne = tvCustomDeflationErrorOne;
        this.tvCustomDeflationErrorSeven = tvCustomDeflationErrorSeven;
        this.tvCustomDeflationErrorSix = tvCustomDeflationErrorSix;
        this.tvCustomDeflationErrorTwo = tvCustomDeflationErrorTwo;
        this.tvCustomDeflationRight = tvCustomDeflationRight;
        this.tvCustomDeflationStartTime = tvCustomDeflationStartTime;
        this.tvCustomDeflationStopTime = tvCustomDeflationStopTime;
        this.tvCustomDeflationTipsFour = tvCustomDeflationTipsFour;
        this.tvCustomDeflationTwoTips = tvCustomDeflationTwoTips;
        this.tvCustomUnlockNumber = tvCustomUnlockNumber;
        this.tvIssueFeeIncome = tvIssueFeeIncome;
        this.tvIssueIncome = tvIssueIncome;
        this.tvLeft = tvLeft;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout and returns the exact object given
     * to bind. Callers therefore need no cast to use RelativeLayout methods on the root.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. With a null parent, LayoutInflater does not turn the root's
     * layout_ attributes into layout params, so the root gets default params when it is later
     * added somewhere.
     */
    @NonNull
    public static LayoutCustomDeflationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. When a parent is given, its type
     * decides how the root's layout_ attributes are read, even if the view is not attached here.
     */
    @NonNull
    public static LayoutCustomDeflationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater returns the parent
        // instead of the inflated view. bind would then search the parent and cast it to
        // RelativeLayout. Attaching by hand afterwards keeps the return value equal to the
        // layout's own root.
        View root = inflater.inflate(R.layout.layout_custom_deflation, parent, false);
        // If attachToParent is true while parent is null, addView is called on null and throws
        // NullPointerException before any view lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, the view lookups are identical, because they
        // search only from the inflated root downward.
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout whose own subtree contains every ID used below. A
     * missing ID ends in NullPointerException and a wrong root type ends in ClassCastException.
     * The method never returns null and never returns a binding with only some views filled in.
     */
    @NonNull
    public static LayoutCustomDeflationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup. After a break it still
        // holds the ID of the lookup that failed, which is what the message after the block
        // reports.
        int id;
        // A break from anywhere inside jumps straight past the block to the error path. The only
        // way to leave the block normally is the return at its end.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. For example, if both
            // iv_unlock_number and tv_left are absent, only iv_unlock_number is reported, because
            // the tv_left lookup is never reached.
            id = R.id.et_custom_additional_three;
            EditText etCustomAdditionalThree = rootView.findViewById(id);
            if (etCustomAdditionalThree == null) {
                break missingId;
            }

            id = R.id.et_custom_deflation_five;
            EditText etCustomDeflationFive = rootView.findViewById(id);
            if (etCustomDeflationFive == null) {
                break missingId;
            }

            id = R.id.et_custom_deflation_fore;
            EditText etCustomDeflationFore = rootView.findViewById(id);
            if (etCustomDeflationFore == null) {
                break missingId;
            }

            id = R.id.et_custom_deflation_one;
            EditText etCustomDeflationOne = rootView.findViewById(id);
            if (etCustomDeflationOne == null) {
                break missingId;
            }

            id = R.id.et_custom_deflation_seven;
            EditText etCustomDeflationSeven = rootView.findViewById(id);
            if (etCustomDeflationSeven == null) {
                break missingId;
            }

            id = R.id.et_custom_deflation_six;
            EditText etCustomDeflationSix = rootView.findViewById(id);
            if (etCustomDeflationSix == null) {
                break missingId;
            }

            id = R.id.et_custom_deflation_two;
            EditText etCustomDeflationTwo = rootView.findViewById(id);
            if (etCustomDeflationTwo == null) {
                break missingId;
            }

            id = R.id.et_unlock_number;
            EditText etUnlockNumber = rootView.findViewById(id);
            if (etUnlockNumber == null) {
                break missingId;
            }

            id = R.id.il_bottom;
            // Looked up as a plain View, because the included layout is handed to its own binding
            // rather than used directly.
            View ilBottom = rootView.findViewById(id);
            if (ilBottom == null) {
                break missingId;
            }
            // Runs in the middle of the lookup sequence, before any later ID is checked. Anything
            // this call throws leaves this method directly and skips the missing-ID message built
            // below.
            LayoutIssueTimeCustomBottomBinding binding_ilBottom = LayoutIssueTimeCustomBottomBinding.bind(ilBottom);

            id = R.id.iv_custom_additional_three;
            ImageView ivCustomAdditionalThree = rootView.findViewById(id);
            if (ivCustomAdditionalThree == null) {
                break missingId;
            }

            id = R.id.iv_custom_deflation_five;
            ImageView ivCustomDeflationFive = rootView.findViewById(id);
            if (ivCustomDeflationFive == null) {
                break missingId;
            }

            id = R.id.iv_custom_deflation_fore;
            ImageView ivCustomDeflationFore = rootView.findViewById(id);
            if (ivCustomDeflationFore == null) {
                break missingId;
            }

            id = R.id.iv_custom_deflation_seven;
            ImageView ivCustomDeflationSeven = rootView.findViewById(id);
            if (ivCustomDeflationSeven == null) {
                break missingId;
            }

            id = R.id.iv_custom_deflation_six;
            ImageView ivCustomDeflationSix = rootView.findViewById(id);
            if (ivCustomDeflationSix == null) {
                break missingId;
            }

            id = R.id.iv_unlock_number;
            ImageView ivUnlockNumber = rootView.findViewById(id);
            if (ivUnlockNumber == null) {
                break missingId;
            }

            id = R.id.line_1;
            // Typed as View, so any view class at these IDs passes the lookup; only a null result
            // breaks out of the block.
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_all_title;
            LinearLayout llAllTitle = rootView.findViewById(id);
            if (llAllTitle == null) {
                break missingId;
            }

            id = R.id.ll_unlock_number;
            LinearLayout llUnlockNumber = rootView.findViewById(id);
            if (llUnlockNumber == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_five;
            RelativeLayout rlCustomDeflationFive = rootView.findViewById(id);
            if (rlCustomDeflationFive == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_fore;
            RelativeLayout rlCustomDeflationFore = rootView.findViewById(id);
            if (rlCustomDeflationFore == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_one;
            RelativeLayout rlCustomDeflationOne = rootView.findViewById(id);
            if (rlCustomDeflationOne == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_seven;
            RelativeLayout rlCustomDeflationSeven = rootView.findViewById(id);
            if (rlCustomDeflationSeven == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_six;
            RelativeLayout rlCustomDeflationSix = rootView.findViewById(id);
            if (rlCustomDeflationSix == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_start_time;
            RelativeLayout rlCustomDeflationStartTime = rootView.findViewById(id);
            if (rlCustomDeflationStartTime == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_stop_time;
            RelativeLayout rlCustomDeflationStopTime = rootView.findViewById(id);
            if (rlCustomDeflationStopTime == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_three;
            RelativeLayout rlCustomDeflationThree = rootView.findViewById(id);
            if (rlCustomDeflationThree == null) {
                break missingId;
            }

            id = R.id.rl_custom_deflation_two;
            RelativeLayout rlCustomDeflationTwo = rootView.findViewById(id);
            if (rlCustomDeflationTwo == null) {
                break missingId;
            }

            id = R.id.rl_unlock_number;
            RelativeLayout rlUnlockNumber = rootView.findViewById(id);
            if (rlUnlockNumber == null) {
                break missingId;
            }

            id = R.id.tv_custom_additional_error_three;
            TextView tvCustomAdditionalErrorThree = rootView.findViewById(id);
            if (tvCustomAdditionalErrorThree == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_eight;
            TextView tvCustomDeflationErrorEight = rootView.findViewById(id);
            if (tvCustomDeflationErrorEight == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_five;
            TextView tvCustomDeflationErrorFive = rootView.findViewById(id);
            if (tvCustomDeflationErrorFive == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_four;
            TextView tvCustomDeflationErrorFour = rootView.findViewById(id);
            if (tvCustomDeflationErrorFour == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_nine;
            TextView tvCustomDeflationErrorNine = rootView.findViewById(id);
            if (tvCustomDeflationErrorNine == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_one;
            TextView tvCustomDeflationErrorOne = rootView.findViewById(id);
            if (tvCustomDeflationErrorOne == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_seven;
            TextView tvCustomDeflationErrorSeven = rootView.findViewById(id);
            if (tvCustomDeflationErrorSeven == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_six;
            TextView tvCustomDeflationErrorSix = rootView.findViewById(id);
            if (tvCustomDeflationErrorSix == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_error_two;
            TextView tvCustomDeflationErrorTwo = rootView.findViewById(id);
            if (tvCustomDeflationErrorTwo == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_right;
            TextView tvCustomDeflationRight = rootView.findViewById(id);
            if (tvCustomDeflationRight == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_start_time;
            TextView tvCustomDeflationStartTime = rootView.findViewById(id);
            if (tvCustomDeflationStartTime == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_stop_time;
            TextView tvCustomDeflationStopTime = rootView.findViewById(id);
            if (tvCustomDeflationStopTime == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_tips_four;
            TextView tvCustomDeflationTipsFour = rootView.findViewById(id);
            if (tvCustomDeflationTipsFour == null) {
                break missingId;
            }

            id = R.id.tv_custom_deflation_two_tips;
            TextView tvCustomDeflationTwoTips = rootView.findViewById(id);
            if (tvCustomDeflationTwoTips == null) {
                break missingId;
            }

            id = R.id.tv_custom_unlock_number;
            TextView tvCustomUnlockNumber = rootView.findViewById(id);
            if (tvCustomUnlockNumber == null) {
                break missingId;
            }

            id = R.id.tv_issue_fee_income;
            TextView tvIssueFeeIncome = rootView.findViewById(id);
            if (tvIssueFeeIncome == null) {
                break missingId;
            }

            id = R.id.tv_issue_income;
            TextView tvIssueIncome = rootView.findViewById(id);
            if (tvIssueIncome == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast is the only type check on
            // the root, and its ClassCastException is not turned into the missing-ID message.
            // Arguments must follow the constructor's parameter order exactly; swapping two of the
            // same type still compiles but wires the wrong views to the fields.
            return new LayoutCustomDeflationBinding((RelativeLayout) rootView, etCustomAdditionalThree,
                etCustomDeflationFive, etCustomDeflationFore, etCustomDeflationOne, etCustomDeflationSeven,
                etCustomDeflationSix, etCustomDeflationTwo, etUnlockNumber, binding_ilBottom, ivCustomAdditionalThree,
                ivCustomDeflationFive, ivCustomDeflationFore, ivCustomDeflationSeven, ivCustomDeflationSix,
                ivUnlockNumber, line1, line2, llAllTitle, llUnlockNumber, rlCustomDeflationFive, rlCustomDeflationFore,
                rlCustomDeflationOne, rlCustomDeflationSeven, rlCustomDeflationSix, rlCustomDeflationStartTime,
                rlCustomDeflationStopTime, rlCustomDeflationThree, rlCustomDeflationTwo, rlUnlockNumber,
                tvCustomAdditionalErrorThree, tvCustomDeflationErrorEight, tvCustomDeflationErrorFive,
                tvCustomDeflationErrorFour, tvCustomDeflationErrorNine, tvCustomDeflationErrorOne,
                tvCustomDeflationErrorSeven, tvCustomDeflationErrorSix, tvCustomDeflationErrorTwo,
                tvCustomDeflationRight, tvCustomDeflationStartTime, tvCustomDeflationStopTime, tvCustomDeflationTipsFour,
                tvCustomDeflationTwoTips, tvCustomUnlockNumber, tvIssueFeeIncome, tvIssueIncome, tvLeft);
        }
        // Converts the numeric ID kept in id into its full resource name, of the form
        // package:id/entry. For example, a missing tv_left yields a message ending in the name of
        // tv_left in the app's package rather than a bare integer. The lookup goes through the
        // root's own Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a caller either gets a complete binding
        // or an exception that names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Fills the user rows of BillDetailsActivity for a portfolio bill according to its numeric type,
 * and a null bill changes nothing. Types 14 and 15 show only the publisher in the first row. Type
 * 56 shows the publisher there and the payer in a second row, type 57 puts the payer in the first
 * row, and any other type leaves both rows as they were. Each shown row gets a name, a circular
 * avatar loaded from a URL and a click that opens UserInfoActivity for that user.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.widget.RelativeLayout
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.PortfolioBillBean
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

internal class PortfolioBillBinder(
    private val activity: BillDetailsActivity
    ) : (PortfolioBillBean?) -> Unit {

    override fun invoke(bean: PortfolioBillBean?) {
        if (bean != null) {
            // isOneUser is true only for types 14 and 15; type 15, for example, takes the
            // publisher-only branch and never reaches the when below.
            var isOneUser = false
            when (bean.type) {
                14,
                15 -> {
                    isOneUser = true
                }
            }
            if (isOneUser) {//只有发布者信息
                activity.findViewById<RelativeLayout>(R.id.rl_user).visible()
                activity.mViewBinding?.tvUser?.text = bean.ownerName
                activity.mViewBinding?.tvUserName?.text = activity.getString(R.string.publisher)
                activity.mViewBinding?.ivUserHeader?.setUrlCircle(bean.ownerAvatar)
                // The uid extra is the owner uid turned into a string, so UserInfoActivity
                // receives text, not a number; the listener captures the bean and reads the uid
                // when tapped.
                activity.mViewBinding?.rlUser?.setOnClickListener {
                    activity.startActivity(
                        Intent(activity, UserInfoActivity::class.java).putExtra(
                            "uid",
                            bean.ownerUid.toString()
                        )
                    )
                }
            } else {
                when (bean.type) {
                    56 -> {//发布者和付款用户信息
                        activity.findViewById<RelativeLayout>(R.id.rl_user).visible()
                        activity.mViewBinding?.tvUser?.text = bean.ownerName
                        activity.mViewBinding?.tvUserName?.text = activity.getString(R.string.publisher)
                        activity.mViewBinding?.ivUserHeader?.setUrlCircle(bean.ownerAvatar)
                        activity.mViewBinding?.rlUser?.setOnClickListener {
                            activity.startActivity(
                                Intent(activity, UserInfoActivity::class.java).putExtra(
                                    "uid",
                                    bean.ownerUid.toString()
                                )
                            )
                        }
                        // The second row is used only for type 56, with its own views and label,
                        // so the payer's details never overwrite the publisher's in the first row.
                        activity.findViewById<RelativeLayout>(R.id.rl_pay_user).visible()
                        activity.mViewBinding?.tvPayUser?.text = bean.payerName
                        activity.mViewBinding?.tvPayUserName?.text = activity.getString(R.string.payment_user)
                        activity.mViewBinding?.ivPayUserHeader?.setUrlCircle(bean.payerAvatar)
                        activity.mViewBinding?.rlPayUser?.setOnClickListener {
                            activity.startActivity(
                                Intent(activity, UserInfoActivity::class.java).putExtra(
                                    "uid",
                                    bean.payerUid.toString()
                                )
                            )
                        }
                    }
                    // Type 57 reuses the first row for the payer, taking the name, avatar and uid
                    // from the payer fields, while tvUserName is not assigned in this branch.
                    57 -> {//只有付款用户信息
                        activity.findViewById<RelativeLayout>(R.id.rl_user).visible()
                        activity.mViewBinding?.tvUser?.text = bean.payerName
                        activity.mViewBinding?.ivUserHeader?.setUrlCircle(bean.payerAvatar)
                        activity.mViewBinding?.rlUser?.setOnClickListener {
                            activity.startActivity(
                                Intent(activity, UserInfoActivity::class.java).putExtra(
                                    "uid",
                                    bean.payerUid.toString()
                                )
                            )
                        }
                    }
                }

            }
        }
    }
}

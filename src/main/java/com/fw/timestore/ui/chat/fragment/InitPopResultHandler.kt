/*
 * Handles a friends result by caching each returned friend and opening the create group member
 * dialog. The confirmed selection goes to CreateGroupSelectListener, which receives the fragment
 * and the same dialog instance so it can act on that dialog.
 */
package com.fw.timestore.ui.chat.fragment

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.dialog.SelectMemberDialog
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.FriendsBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.bean.Record
import com.fw.timestore.utils.IMHelper

internal class InitPopResultHandler(private val fragment: ChatFragment) : (ResultBuilder<FriendsBean>) -> Unit {
    override fun invoke(result: ResultBuilder<FriendsBean>) {
        result.setOnSuccess { bean ->
            Log.i("tag", bean.toString())
            val list: ArrayList<Record> = ArrayList()
            // A null bean or null records list shows the dialog with an empty list.
            bean?.records?.forEach {
                val imUserBean = IMUserBean(it.otherUid, it.nickName, it.userAvatar)
                IMHelper.get().updateFriendsCache(imUserBean)
                list.add(it)
            }
            val context = fragment.context
            // Without an attached FragmentActivity nothing is shown, although the friend cache has
            // already been updated.
            if (context is FragmentActivity) {
                val dialog = SelectMemberDialog()
                dialog.setData(list)
                dialog.showCreateGroupSelectMemberDialog(context = context, listener = CreateGroupSelectListener(fragment, dialog))
            }
        }
    }
}

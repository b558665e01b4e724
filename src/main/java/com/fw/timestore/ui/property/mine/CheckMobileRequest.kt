/*
 * Queries mViewModel.checkMobile with the activity's country and the current et_phone text, and
 * returns the response as it is.
 */
package com.fw.timestore.ui.property.mine

import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.net.newNet.ApiResponse

suspend fun BindMobileActivity.checkMobileRequest() : ApiResponse<Boolean>{
    return mViewModel.checkMobile(country, findViewById<EditText>(R.id.et_phone).text.toString())
}

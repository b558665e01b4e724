/*
 * Sends the current et_phone and et_code text, with the activity's country, to
 * mViewModel.bindMobile. Empty fields are passed unchecked as empty strings.
 */
package com.fw.timestore.ui.property.mine

import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.net.newNet.ApiResponse

suspend fun BindMobileActivity.bindMobileRequest(): ApiResponse<Any> {
    val phone = findViewById<EditText>(R.id.et_phone).text.toString()
    val code = findViewById<EditText>(R.id.et_code).text.toString()
    return mViewModel.bindMobile(phone, code, country)
}

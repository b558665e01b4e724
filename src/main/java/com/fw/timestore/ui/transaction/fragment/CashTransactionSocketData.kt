/*
 * Keeps the fragment's ticker24HrSocketBean or depthBean current from raw socket text. A message
 * passes only if it mentions "bstocks.market" and the symbol. Its "stream" field then picks the
 * target bean, and "data" is parsed with Gson.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.utils.gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Parses a socket message for the current symbol into the ticker or depth bean.
 */
internal fun CashTransactionFragment.handleSocketData(
    receivedData: String
) {
    // Both checks scan the whole raw string, and the symbol match ignores case.
    if (receivedData.contains("bstocks.market")
        && receivedData.contains(
            symbol,
            true
        )
    ) {
        // Malformed JSON or failed parsing is swallowed, leaving the previous beans in place.
        try {
            val `object` = JSONObject(receivedData)
            val streamValue = `object`.optString("stream")
            val dataValue = `object`.optString("data")
            // Ticker is tested first, so a stream name containing both words updates only the
            // ticker.
            if (streamValue.contains("ticker")) {
                // optString yields an empty string for a missing field, so the bean is then left
                // unchanged.
                if (dataValue.isNotEmpty()) {
                    val bodyType = object :
                        TypeToken<Ticker24HrSocketBean>() {
                
                    }.type
                    ticker24HrSocketBean = gson(true).fromJson<Ticker24HrSocketBean>(dataValue, bodyType)
                }
            } else if (streamValue.contains("depth")) {
                if (dataValue.isNotEmpty()) {
                    val bodyType = object : TypeToken<DepthBean>() {

                    }.type
                    depthBean = gson(true).fromJson<DepthBean>(dataValue, bodyType)
                }
            }
        } catch (_: Exception) {

        }
    }
}

/*
 * Fills the activity's open, high, low, close and time panel from the "payload" object of a JSON
 * message. It makes that panel visible and copies the close value into the latest-price label. If
 * the message has no payload object, the views are left as they were. The only difference between
 * the two branches is how the time is formatted.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.util.Log
import com.fw.timestore.utils.TimeFormatUtils
import com.luck.picture.lib.utils.visible
import org.json.JSONObject

fun postMessagePayload(json: JSONObject, activity: TradeDetailsActivity) {
    val payload = json.optJSONObject("payload");
    Log.e("payload", "payload:" + payload);
    // The one-week range shows date and time, longer ranges only the date
    if (activity.loadRange == "1W") {
        if (payload != null) {
            // Appending "000" scales a seconds value to milliseconds, so "1700000000" becomes
            // "1700000000000". A missing time gives "" from optString and leaves only "000".
            activity.mViewBinding?.tvTimeValue?.text = TimeFormatUtils.stampToDateYMDTime(payload.optString("time") + "000");
            activity.mViewBinding?.tvOpenValue?.text = payload.optString("open");
            activity.mViewBinding?.tvHighValue?.text = payload.optString("high");
            activity.mViewBinding?.tvLowValue?.text = payload.optString("low");
            activity.mViewBinding?.tvCloseValue?.text = payload.optString("close");
            activity.mViewBinding?.clTradeInfo?.visible();
            // optString returns "" for a missing close, so the label reads "$--" while the close
            // field stays blank.
            activity.mViewBinding?.tvLatestPrice?.text = "$" + payload.optString("close").ifEmpty { "--" };
        }
    } else {
        if (payload != null) {
            // Uses the same seconds-to-milliseconds scaling but formats the date only.
            activity.mViewBinding?.tvTimeValue?.text = TimeFormatUtils.stampToDateYMD(payload.optString("time") + "000");
            activity.mViewBinding?.tvOpenValue?.text = payload.optString("open");
            activity.mViewBinding?.tvHighValue?.text = payload.optString("high");
            activity.mViewBinding?.tvLowValue?.text = payload.optString("low");
            activity.mViewBinding?.tvCloseValue?.text = payload.optString("close");
            activity.mViewBinding?.clTradeInfo?.visible();
            activity.mViewBinding?.tvLatestPrice?.text = "$" + payload.optString("close").ifEmpty { "--" };
        }
    }

}

/*
 * Shows a location screen for a point passed in the launching Intent. initView reads latitude,
 * longitude and an optional position label, writes a non-empty label into the title view, and
 * passes all three to showLocation. showLocation stops at once when isValidLocation rejects the
 * point. The back icon just finishes the activity.
 */
package com.fw.timestore.map

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTsMapLayoutBinding

class TimeStoreMapActivity : MyBaseActivity<ActivityTsMapLayoutBinding>(){

    override fun getViewBinding(): ActivityTsMapLayoutBinding {
        return ActivityTsMapLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Absent extras fall back to 0.0, and a 0.0 latitude fails isValidLocation because it is
        // below 18.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        Log.e("apex", "TimeStoreMapActivity latitude:$latitude  longitude:$longitude")
        // A missing label becomes an empty string, so the title view keeps its layout text.
        val position = intent.getStringExtra("position") ?: ""
        if (position.length > 0) {
            Log.e("apex", "TimeStoreMapActivity position $position")
            findViewById<TextView>(R.id.tv_title).text = position
        }
        showLocation(position, latitude, longitude)

    }

    override fun setListener() {

        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener {
            finish()
        }

    }

    private fun showLocation(place: String, latitude: Double, longitude: Double) {
        if (!isValidLocation(latitude, longitude)) return
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Accepts only non-NaN values inside latitude 18 to 54 and longitude 73 to 135. For example,
     * 39.9, 116.4 passes, while 39.9, 150.0 fails on longitude.
     */
    private fun isValidLocation(lat: Double, lng: Double): Boolean {
        return !lat.isNaN() && !lng.isNaN() &&
                lat >= -90 && lat <= 90 &&
                lng >= -180 && lng <= 180 &&
                lat >= 18 && lat <= 54 &&  // 中国纬度范围
                lng >= 73 && lng <= 135    // 中国经度范围
    }

}

/*
 * Displays one image full screen from the "url" intent extra, loaded by Glide into a
 * ChatPhotoView, and closes when the view is tapped.
 */
package com.fw.timestore.ui.chat.activity

import com.bumptech.glide.Glide
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityShowImageBinding
import com.fw.timestore.ui.chat.view.photoview.ChatPhotoView
import com.fw.timestore.ui.chat.view.photoview.PhotoViewAttacher

class ShowImageActivity : MyBaseActivity<ActivityShowImageBinding>(), PhotoViewAttacher.ViewClickListener {

    var url: String?  = ""

    override fun getViewBinding(): ActivityShowImageBinding = ActivityShowImageBinding.inflate(layoutInflater)

    override fun initView() {
        url = intent.getStringExtra("url")
        // A missing extra leaves url null and nothing is loaded, so the view stays empty.
        if(url!=null){
            Glide.with(this).load(url).into(findViewById<ChatPhotoView>(R.id.image))
        }
    }

    override fun setListener() {
        findViewById<ChatPhotoView>(R.id.image).setOnViewClickListener(this)
    }

    /**
     * Reached through PhotoViewAttacher.ViewClickListener once setListener registers this
     * activity, and a tap behaves like the back button.
     */
    override fun onClick() {
        onBackPressed()
    }
}

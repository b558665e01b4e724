/*
 * Builds one Coil ImageLoader whose OkHttp client uses Coil's default disk cache, with a memory
 * cache capped at 20% of available memory and crossfade on, and installs it as Coil's global
 * loader.
 */
package com.fw.timestore.utils.coli

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.util.CoilUtils
import okhttp3.OkHttpClient

object CoilCacheUtils {
    fun init(context: Context) {
        val okHttpClient = OkHttpClient.Builder().apply {
            //设置缓存
            cache(CoilUtils.createDefaultCache(context))
        }.build()
        val imageLoader = ImageLoader.Builder(context).apply {
            //最大使用Memory内存的20%的缓存
            availableMemoryPercentage(0.2)
            //是否开启硬盘内存缓存
            diskCachePolicy(CachePolicy.ENABLED)
            //开启图片过度
            crossfade(true)
            //过度动画时长
            crossfade(1000)
            //设置自己的OkHttpClient
            okHttpClient { okHttpClient }
        }.build()
        // Only loads made through the global loader after init, such as context.imageLoader, use
        // this setup.
        Coil.setImageLoader(imageLoader)
    }
}

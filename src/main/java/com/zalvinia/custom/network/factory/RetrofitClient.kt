/*
 * Builds one Retrofit on first access of INSTANCE on top of the shared OkHttpClient, so its
 * services inherit the TLS pinning, interceptors, cache and cookies.
 */
package com.zalvinia.custom.network.factory

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.zalvinia.custom.network.application.CustomApplication
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

enum class RetrofitClient {
    INSTANCE;

    val retrofit: Retrofit


    init {
        // Converters are tried in order, so scalars takes String and primitive bodies before
        // lenient Gson, which also writes null fields.
        retrofit = Retrofit.Builder()
                .client(OKHttpClient.INSTANCE.okHttpClient)
                .baseUrl(CustomApplication.instanceUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().serializeNulls().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}

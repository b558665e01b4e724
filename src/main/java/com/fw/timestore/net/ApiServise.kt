/*
 * Declares the app's HTTP calls as a Retrofit interface, so a Retrofit instance generates the
 * implementation. Each method returns an RxJava Observable, and each subscription performs its own
 * request. Every fixed endpoint is a full absolute URL, which Retrofit uses in place of the base
 * URL; only upLoadFile takes its address at call time through @Url. Request data travels as a
 * prebuilt JSON string in @Body, as query parameters, or as multipart parts. Every method emits
 * the response body as a String.
 */
package com.fw.timestore.net

import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Because bodies and results are plain String, the Retrofit instance needs a converter that maps
 * String both ways. Callers build the JSON text before the call and parse the emitted text
 * themselves. A non-2xx status arrives through onError rather than as an emitted String.
 */
interface ApiServise {

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/user/login")
    fun userLogin(@Body params: String): Observable<String>


    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/captcha/check")
    fun checkFigureCode(@Body params: String): Observable<String>


    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/captcha/get")
    fun getFigureCode(@Body params: String): Observable<String>


    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/user/check_captcha/send_sms")
    fun getSms(@Body params: String): Observable<String>

    /**
     * Posts a multipart request to an address chosen by the caller. Each map key becomes a part
     * name with its RequestBody as content, and a null image is skipped, so the request can carry
     * form fields alone.
     */
    @Multipart
    @POST
    fun upLoadFile(@Url url:String,
                   @PartMap data: Map<String, RequestBody>,
                   @Part image: MultipartBody.Part?): Observable<String>

    /**
     * Sends only the single file part. When image is null the multipart body has no parts, which
     * OkHttp's MultipartBody builder rejects, so the call ends in an error before anything is
     * sent.
     */
    @Multipart
    @POST("https://api.trade.example/oss/file/upload")
    fun upLoadPicture(@Part image: MultipartBody.Part?): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuer_custom")
    fun issuerCustom(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuer_custom/edit")
    fun issuerCustomEdit(@Body params: String): Observable<String>

    /**
     * A GET has no body, so Content-Type goes out only as a plain request header, while Accept
     * asks for a JSON reply.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/info")
    fun issuerInfo(): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/self")
    fun issuerSelf(): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuer/del")
    fun issuerDel(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuer/edit")
    fun issuerEdit(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuer/cancel")
    fun issuerCancel(@Body params: String): Observable<String>

    /**
     * Unlike the other issuer actions, this is a GET that carries the id in the query; for
     * example, id 42 gives issuer/unlock?id=42.
     */
    @Headers("Content-Type: application/json")
    @GET("https://api.trade.example/issuer/unlock")
    fun issuerUnlock(@Query("id") id:Long): Observable<String>


    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("https://api.trade.example/user/logout")
    fun userLogOut(): Observable<String>


    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("https://api.trade.example/user/updateAvatar")
    fun userUpdateAvater(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("https://api.trade.example/user/updatePayPassword")
    fun userUpdatePayPassword(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuerService/add")
    fun issuerServiceAdd(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuerService/details")
    fun issuerServiceDetails(@Query("id") id:Long): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuerService/list")
    fun issuerServiceList(@Query("issuerId") issuerId:Long): Observable<String>

    @Headers("Content-Type: application/json")
    @GET("https://api.trade.example/issuer/statistics")
    fun issuerStatistics(@Query("issuerId") issuerId:Long): Observable<String>



    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/market")
    fun getOpQuListMarketResult(@Query("type")type:Int): Observable<String>

    /**
     * Sends the same request as getOpQuListMarketResult, since both fill the single type query
     * parameter of issuer/market; only the Kotlin parameter name differs.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/market")
    fun getQuStartListMarketResult(@Query("type")sortType:Int): Observable<String>

    /**
     * Paged listing: id 7, current 1 and size 20 produce issuerOrder/list?id=7&current=1&size=20.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuerOrder/list")
    fun issuerOrderList(@Query("id")id:Long,
                        @Query("current")current:Int,
                        @Query("size")size:Int): Observable<String>

    /**
     * Adds orderId alongside issuerId to the same current/size paging pair used by
     * issuerOrderList.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuerOrder/lastTrade")
    fun issuerOrderLastTrade(@Query("issuerId")issuerId:Long,
                             @Query("orderId")orderId:Long,
                             @Query("current")current:Int,
                             @Query("size")size:Int): Observable<String>
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/subscriptionDetails")
    fun getSubscriptDetails(@Query("id")id:Long): Observable<String>

    /**
     * Sends exactly the same request as getSubscriptDetails.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/subscriptionDetails")
    fun issuerSubDetails(@Query("id")id:Long): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/details")
    fun issuerDetails(@Query("issuerId")issuerId:Long): Observable<String>

    /**
     * Shares the issuer/payment/rule path root with the user-level rule calls below, but is keyed
     * by a uid query value.
     */
    @Headers("Content-Type: application/json")
    @GET("https://api.trade.example/issuer/payment/rule")
    fun issuerPaymentRule(@Query("uid")uid:Long): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuer/confirm")
    fun issuerConfirm(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/issuer/ipo")
    fun issuerIpo(@Body params: String): Observable<String>
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/brief")
    fun getIssuerBrief(@Query("id")id:Long): Observable<String>


    /**
     * Like the other JSON-body calls, the caller serialises the order data into params; this
     * interface adds nothing to it.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("https://api.trade.example/purchase/buy")
    fun purchaseBuy(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/ticker")
    fun issuerTicket(@Query("id")id:Long): Observable<String>


    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("https://api.trade.example/issuerOrder/confirmBuy")
    fun orderConfirmBuy(@Body params: String): Observable<String>

    /**
     * Each map entry becomes one query parameter whose value is written with toString, so the keys
     * must match the server's names. HashMap has no fixed order, so parameter order in the URL can
     * vary between calls.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuerOrder/maxBuy")
    fun orderMaxBuy(@QueryMap map: HashMap<String,Any>): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/purchase/maxBuy")
    fun purchaseMaxBuy(@Query("issuerId")issuerId:Long): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("https://api.trade.example/issuerOrder/confirmSell")
    fun orderConfirmSell(@Body params: String): Observable<String>


    /**
     * Built the same way as orderMaxBuy, from a caller-filled map of query values.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuerOrder/maxSell")
    fun orderMaxSell(@QueryMap map: HashMap<String,Any>): Observable<String>


    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/favorites/add")
    fun favoritesAdd(@Body params: String): Observable<String>


    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/favorites/del")
    fun favoritesDel(@Body params: String): Observable<String>


    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/bill/id")
    fun billId(@Query("id")id:Long): Observable<String>
    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/purchase/confirm_order")
    fun purchaseConfirmOrder(@Body params: String): Observable<String>

    /**
     * Here type is a String sent as given, while other type parameters in this interface are Int.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/balance/totalAssets")
    fun balanceTotalAssets(@Query("type")type:String): Observable<String>

    /**
     * A PUT with only a query value, so the body is empty; paymentRuleOpen is built the same way
     * with its own path.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("https://api.trade.example/user/payment/rule/cloned")
    fun paymentRuleClosed(@Query("type")type:Int): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("https://api.trade.example/user/payment/rule/open")
    fun paymentRuleOpen(@Query("type")type:Int): Observable<String>

    /**
     * Shares its path with userPaymentRule, so the HTTP method alone separates sending a rule
     * (POST with JSON body) from reading it (GET).
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("https://api.trade.example/user/payment/rule")
    fun setPaymentRule(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/user/payment/rule")
    fun userPaymentRule(): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/user/info")
    fun getUserInfo(): Observable<String>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/user/render")
    fun getTwitterRender(): Observable<String>

    /**
     * Retrofit URL-encodes priceUnit, so spaces or symbols in it are escaped before sending.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/balance/getBalanceByUnit")
    fun getBalanceByUnit(@Query("priceUnit")priceUnit:String): Observable<String>

    /**
     * The five query values follow the argument order. For example, current 1, days 7, id "a",
     * size 10 and type 2 give current=1&days=7&id=a&size=10&type=2. Here id is a String, unlike
     * the Long ids elsewhere.
     */
    @Headers("Content-Type: application/json")
    @GET("https://api.trade.example/timeline/recommendList")
    fun popularList(@Query("current") current: Int,
                    @Query("days") days: Int,
                    @Query("id") id: String,
                    @Query("size") size: Int,
                    @Query("type") type:Int): Observable<String>


    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/position/list")
    fun positionList(@Query("type") type:Int): Observable<String>

    /**
     * Sends every argument as query text. For example, issuerId 3, from 1000, to 2000 and limit
     * 100 yield kline?issuerId=3&from=1000&to=2000&period=<period>&limit=100.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/kline")
    fun kLine(@Query("issuerId") issuerId: Long,
              @Query("from") from: Long,
              @Query("to") to: Long,
              @Query("period") period: String,
              @Query("limit") limit: Int
        ): Observable<String>

    @Headers("Content-Type: application/json")
    @GET("https://api.trade.example/position/lock_num")
    fun positionLockNum(@Query("issuerId") issuerId: Long): Observable<String>

    /**
     * positionPay, positionTop and positionUnlock all post caller-built JSON to paths under
     * position.
     */
    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/position/pay")
    fun positionPay(@Body params: String): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/position/top")
    fun positionTop(@Body params: String): Observable<String>
    /**
     * The Kotlin parameter is named id, but it goes out under the query name issuerId.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/position/info")
    fun positionInfo(@Query("issuerId") id: Long): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("https://api.trade.example/position/unlock")
    fun positionUnlock(@Body params: String): Observable<String>


    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/system/ip/ascription")
    fun getSystemIpAscription(): Observable<String>

    /**
     * Same map-to-query conversion as orderMaxBuy: each entry becomes one query parameter written
     * with toString.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/issuer/leaderBoard2")
    fun getLeaderBoardResult(@QueryMap map: HashMap<String,Any>): Observable<String>

    /**
     * A parameterless GET like getUserInfo; the caller receives the body text unchanged and must
     * parse it.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("https://api.trade.example/oss/policy")
    fun ossPolicy(): Observable<String>
}

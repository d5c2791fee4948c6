/*
 * Declares three suspend HTTP endpoints: an HTML ad fetch shaped by colour and maxItems query
 * parameters, a login POST that sends an m_2 body, and a native ad fetch. Both ad calls take the
 * Authorization header value from the caller on every call, while login takes none. Each wraps its
 * parsed model in Response.
 */
package ads.network

import ads.model.AppAds
import ads.model.LoginResponse
import ads.model.NativeAd
import com.google.gson.m_2
import mt.Response
import ot.Body
import ot.GET
import ot.Header
import ot.POST
import ot.Query

interface AdApi {

    // HTML ad content
    @GET("api/v1/ad/html")
    suspend fun fetchAdHtml(
        @Header("Authorization") token: String,
        @Query("adUnitId") adUnit: String,
        @Query("backgroundColor") backgroundColor: String,
        @Query("ctaBackgroundColor") ctaBackgroundColor: String,
        @Query("ctaTextColor") ctaTextColor: String,
        @Query("headlineTextColor") headlineTextColor: String,
        @Query("descriptionTextColor") descriptionTextColor: String,
        @Query("maxItems") maxItems: Int
    ): Response<AppAds>

    // 登录
    @POST("/api/v1/login")
    suspend fun login(
        @Body request: m_2
    ): Response<LoginResponse>

    // Native ad endpoint
    @GET("/api/v1/ad/native")
    suspend fun fetchNativeAd(
        @Header("Authorization") token: String,
        @Query("adUnitId") adUnit: String
    ): Response<NativeAd>
}

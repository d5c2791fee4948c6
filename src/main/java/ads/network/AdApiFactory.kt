/*
 * Builds AdApi instances against one base URL with Gson conversion. Every call creates a new HTTP
 * client and a new Retrofit object. When caching applies, the client gets a cache in a per-adId
 * folder plus a lambda that rewrites Cache-Control before the request proceeds. Otherwise the
 * client has no cache.
 */
package ads.network

import app.netutil.NetworkHelper
import app.sdk.AdSdk
import java.io.File
import java.util.concurrent.TimeUnit
import mt.Retrofit
import nr.Cache
import nr.Interceptor
import nr.OkHttpClient
import nr.Response
import nt.GsonConverterFactory

object AdApiFactory {

    /**
     * 创建AdApi实例（cached 为 true 且 adId 非空时使用缓存）
     */
    fun createAdApi(cached: Boolean, adId: String = ""): AdApi {
        // The folder is named by adId under AdSdk's cache dir. The Cache is built with 30 × 1024 ×
        // 1024 = 31,457,280 even when the branch below does not use it.
        val cacheDir = File(AdSdk.instance.getCacheDir(), adId)
        val cache = Cache(cacheDir, 30L * 1024L * 1024L)
        
        // 创建OkHttpClient
       val client = if (cached && adId.isNotEmpty()) {
            OkHttpClient.Builder()
                .cache(cache)
                .a { chain -> networkCacheInterceptor(chain) }
                .d(10, TimeUnit.SECONDS)
                .build()
        } else {
            // 不使用缓存
            OkHttpClient.Builder()
                .d(30, TimeUnit.SECONDS)
                .e(30, TimeUnit.SECONDS)
                .build()
        }

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit.create(AdApi::class.java)
    }

    /**
     * 创建AdApi实例（adId 非空时使用缓存；cached 为 false 时接受任意过期的缓存）
     */
    fun createCachedAdApi(adId: String, cached: Boolean): AdApi {
        val cacheDir = File(AdSdk.instance.getCacheDir(), adId)
        val cache = Cache(cacheDir, 30L * 1024L * 1024L)
        
        // 创建OkHttpClient
        val client = if (adId.isNotEmpty()) {
            OkHttpClient.Builder()
                .cache(cache)
                .a { chain -> forcedCacheInterceptor(cached,chain) }
                .d(10, TimeUnit.SECONDS)
                .build()
        } else {
            // 不使用缓存
            OkHttpClient.Builder()
                .d(30, TimeUnit.SECONDS)
                .e(30, TimeUnit.SECONDS)
                .build()
        }

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit.create(AdApi::class.java)
    }

    private fun networkCacheInterceptor(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Offline requests get max-stale=604,800 seconds (60·60·24·7, seven days), so a stored
        // response up to a week past expiry may be served. Online requests pass unchanged.
        val newRequest = if (!NetworkHelper.isOnline()) {
            request.newBuilder()
                .c("Cache-Control", "public, max-stale=${60 * 60 * 24 * 7}")
                .build()
        } else {
            request
        }
        return chain.proceed(newRequest)
    }

    private fun forcedCacheInterceptor(cached: Boolean,chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With cached false, max-stale is Integer.MAX_VALUE, so a stored response of any age
        // qualifies. With cached true the request passes unchanged, whatever the network state.
        val newRequest = if (!cached) {
            request.newBuilder()
                .c("Cache-Control", "public, max-stale=${Integer.MAX_VALUE}")
                .build()
        } else {
            request
        }
        return chain.proceed(newRequest)
    }
}

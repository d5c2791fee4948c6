/*
 * Parses banner JSON with Gson and checks isReady, which holds only when data.top_trending has an
 * image.
 */
package com.obrinex.iconchanger.theme.widget.data.model.banners

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BannersKtTest {

    private fun parse(json: String): Banners = Gson().fromJson(json, Banners::class.java)

    @Test
    fun topTrendingBannerIsReadyOnlyWithAnImage() {
        assertTrue(parse("""{"data":{"top_trending":{"image":"files/top.png","order":["themes"]}}}""").isReady())
        assertFalse(parse("""{"data":{"top_trending":{"order":["themes"]}}}""").isReady())
        assertFalse(parse("""{"data":{}}""").isReady())
        // A null Banners can call isReady without a safe call, so isReady accepts a nullable
        // receiver, and null counts as not ready.
        assertFalse((null as Banners?).isReady())
    }
}

/*
 * Checks the request that getCardInfo posts and that the decoded cards reach the Waiter.
 * weatherInfo travels as a JSON string inside the JSON postData, so it is parsed twice.
 */
package com.calverex.smart.intelligence_bridge.data

import com.calverex.smart.android.network.TestGateway
import com.calverex.smart.android.network.Waiter
import com.calverex.smart.intelligence.api.bean.IntelResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntelligenceBusinessTest {
    @Test
    fun fetchesTheCardsWithTheWeatherOfTheLocation() {
        TestGateway("""{"success":true,"result":{"homeCard":{"name":"Home"},"smartCard":{"scenes":2},"weather":{"temp":21}}}""").use {
            val waiter = Waiter<IntelResult>()
            // 3 becomes both homeId and, inside weatherInfo, gid; the coordinates go through as
            // the given strings.
            IntelligenceBusiness().getCardInfo(3, "31.2", "121.5", "kit-1.0", null, waiter)
            val sent = it.request()
            // Unlike the arm calls, this one goes as version 8.0 with session true.
            assertEquals(listOf("m.life.app.smart.smart.get.card.info", "8.0", "true"), listOf(sent["a"], sent["v"], sent["session"]))
            val post = JSONObject(sent["postData"]!!)
            assertEquals(listOf(3L, "home,smart", "kit-1.0"), listOf(post.getLong("homeId"), post["cardTypes"], post["kitNameVersion"]))
            val weather = JSONObject(post.getString("weatherInfo"))
            assertEquals(listOf(3L, 10, "", "31.2", "121.5"),
                listOf(weather.getLong("gid"), weather["limit"], weather["options"], weather["lat"], weather["lon"]))
            // result maps onto the maps of IntelResult, so name comes back as a plain value.
            assertEquals("Home", waiter.await().getOrThrow().homeCard?.get("name"))
        }
    }
}

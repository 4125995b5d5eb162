/*
 * Builds one session-bound card-info request for a home and passes it to the inherited
 * asyncRequest with IntelResult as the result type. getCardInfo puts the API name, version and
 * post fields into ThingApiParams, and adds a weather query as a JSON string.
 */
package com.calverex.smart.intelligence_bridge.data

import com.ai.ct.Tz
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.ThingApiParams
import com.calverex.smart.intelligence.api.bean.IntelResult
import org.json.JSONObject

/**
 * The class and getCardInfo are both open, so a subclass can override how the request is built or
 * sent.
 */
open class IntelligenceBusiness : Business() {
    /**
     * Requests the home and smart card info of a home, with the weather info for the given location.
     */
    open fun getCardInfo(homeId: Long, lat: String, lon: String, kitVersion: String, unit: JSONObject?, listener: Business.ResultListener<IntelResult>) {
        val apiParams: ThingApiParams = ApiParams("m.life.app.smart.smart.get.card.info", "8.0")
        // The request is marked as needing a session.
        apiParams.setSessionRequire(true)
        apiParams.putPostData("homeId", homeId)
        // One comma-separated value asks for both card kinds in a single call.
        apiParams.putPostData("cardTypes", "home,smart")
        val weatherInfo = JSONObject()
        // The weather object's gid is the same homeId that is sent at the top level.
        weatherInfo.put("gid", homeId)
        weatherInfo.put("limit", 10)
        // A non-null unit is nested as a JSON object, but a null unit makes options a string.
        weatherInfo.put("options", unit ?: "")
        weatherInfo.put("lat", lat)
        weatherInfo.put("lon", lon)
        // The weather data is sent as one string field. For example, homeId 42 gives a string
        // containing "gid":42 and "limit":10.
        apiParams.putPostData("weatherInfo", weatherInfo.toString())
        apiParams.putPostData("kitNameVersion", kitVersion)
        asyncRequest(apiParams, IntelResult::class.java, listener)
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
    }
}

package com.calverex.smart.android.network

/**
 * One cloud API request: its name and version, the home (gid) it is scoped to, whether it needs a
 * logged-in session, and its post data.
 */
open class ThingApiParams(val apiName: String, val version: String) {
    /**
     * Null leaves the gid field out of the request.
     */
    var gid: Long? = null
        private set
    var sessionRequire = false
        private set
    /**
     * Keeps insertion order, so the postData JSON lists keys as they were put.
     */
    val postData = LinkedHashMap<String, Any>()

    fun setGid(gid: Long) {
        this.gid = gid
    }

    fun setSessionRequire(sessionRequire: Boolean) {
        this.sessionRequire = sessionRequire
    }

    fun putPostData(key: String, value: Any) {
        postData[key] = value
    }
}

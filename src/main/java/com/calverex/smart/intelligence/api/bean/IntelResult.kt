package com.calverex.smart.intelligence.api.bean

/** The home and smart cards of a home, with the weather of its location. */
class IntelResult {
    /**
     * Untyped; Gson fills these with maps, lists and Double numbers.
     */
    var homeCard: Map<String, Any>? = null
    var smartCard: Map<String, Any>? = null
    var weather: Map<String, Any>? = null
}

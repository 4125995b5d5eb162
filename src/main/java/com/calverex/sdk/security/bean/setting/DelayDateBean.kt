package com.calverex.sdk.security.bean.setting

/** The delay rule of one arm mode, in seconds. */
class DelayDateBean {
    var mode: String? = null
    /**
     * A missing field and an explicit 0 both leave this at 0.
     */
    var delayTime = 0
}

package com.calverex.sdk.security.bean.armed

/** The device that arms a home. */
class ArmDeviceBean {
    /**
     * Null until Gson fills it from the "devId" field of the answer.
     */
    var devId: String? = null
    var name: String? = null
}

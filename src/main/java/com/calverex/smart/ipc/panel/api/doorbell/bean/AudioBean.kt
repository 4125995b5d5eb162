/*
 * Same fields as the audio manager's AudioBean, except that encryption is a plain string.
 */
package com.calverex.smart.ipc.panel.api.doorbell.bean

class AudioBean {
    var duration = 0
    var encryption: String? = null
    var size = 0L
    var isPreset = false
    var name: String? = null
    var id: String? = null
    var url: String? = null
}

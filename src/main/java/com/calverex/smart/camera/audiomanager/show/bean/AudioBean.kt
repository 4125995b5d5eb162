/*
 * Mutable fields; the encryption key sits inside an EncryptionBean, where it may be null.
 */
package com.calverex.smart.camera.audiomanager.show.bean

class AudioBean {
    var duration = 0
    var encryption: EncryptionBean? = null
    var size = 0L
    var isPreset = false
    var name: String? = null
    var id: String? = null
    var url: String? = null
}

class EncryptionBean(var key: String?)

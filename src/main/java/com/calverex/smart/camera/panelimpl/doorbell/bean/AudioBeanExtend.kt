/*
 * Converts an audio bean from the audio manager's show package into the doorbell panel API's
 * AudioBean by copying each field onto a newly created instance, so the source object is left
 * unchanged.
 */
package com.calverex.smart.camera.panelimpl.doorbell.bean

import com.ai.ct.Tracer
import com.calverex.smart.ipc.panel.api.doorbell.bean.AudioBean

/**
 * The receiver and the result share the simple name AudioBean, so the receiver type is written
 * fully qualified to tell them apart.
 */
fun com.calverex.smart.camera.audiomanager.show.bean.AudioBean.transform(): AudioBean {
    return AudioBean().let {
        it.duration = this.duration
        // Only the key of the source's encryption object is carried over; a null encryption yields
        // a null key through the safe call.
        it.encryption = this.encryption?.key
        it.size = this.size
        it.isPreset = this.isPreset
        it.name = this.name
        it.id = this.id
        it.url = this.url
        // These Tracer calls run after every field is copied and take no part of the bean.
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceCode(0)
        Tracer.traceCode(0)
        // let returns its last expression, so the filled instance becomes the function's result.
        it
    }
}

package com.calverex.smart.device.list.initializer

import com.ai.ct.Tz

/**
 * Holds a single id whose family shift should be ignored once.
 */
object IgnoreFamilyShift {

    /**
     * 0 means no id is held. Volatile makes writes visible across threads, but the compare and
     * clear below are not atomic.
     */
    @Volatile private var ignoreId: Long = 0L

    init {
        // Calls into the com.ai.ct runtime when the object is loaded
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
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
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
    }

    /**
     * Passing 0 clears the held id.
     */
    fun setIgnoreId(ignoreId: Long) {
        this.ignoreId = ignoreId
    }

    /**
     * Returns true and clears the held id when currentId differs, including when none is held (0)
     * and currentId is nonzero. A matching id returns false and stays held, so repeated calls with
     * it keep returning false.
     */
    fun resetIgnoreIfChanged(currentId: Long): Boolean {
        if (ignoreId != currentId) {
            // A different id clears the ignored one
            ignoreId = 0L
            return true
        }

        return false
    }

}

/*
 * Checks the id that IgnoreFamilyShift holds after setIgnoreId: asking with that same id returns
 * false each time and keeps it, while another id returns true.
 */
package com.calverex.smart.device.list.initializer

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IgnoreFamilyShiftTest {
    @Test
    fun matchingIdStaysHeldAndAnotherIdClearsIt() {
        IgnoreFamilyShift.setIgnoreId(42)
        assertFalse(IgnoreFamilyShift.resetIgnoreIfChanged(42))
        assertFalse(IgnoreFamilyShift.resetIgnoreIfChanged(42))
        assertTrue(IgnoreFamilyShift.resetIgnoreIfChanged(7))
        // cleared: even the old id now counts as changed
        assertTrue(IgnoreFamilyShift.resetIgnoreIfChanged(42))
    }
}

/*
 * At 440dpi the density is 2.75, so 10 dp is 27.5 px; expecting 28 rules out truncation to 27.
 */
package com.calverex.smart.rnplugin.trctmultilinechartview

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DensityUtilTest {
    @Test
    @Config(qualifiers = "440dpi")
    fun roundsToNearestPixelAtTheDisplayDensity() {
        assertEquals(28, DensityUtil.dpToPx(RuntimeEnvironment.getApplication(), 10f))
    }
}

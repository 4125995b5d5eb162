/*
 * Checks hasLocationPermission through Robolectric shadows. It must need the GPS provider on
 * together with fine, coarse and background location, and each step changes one input.
 */
package com.calverex.smart.rnplugin.trctofficialgeofencemanager.util

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A shadow of the LocationManager lets the test turn the GPS provider on and off.
     */
    private val gps = shadowOf(app.getSystemService(LocationManager::class.java))

    @Test
    fun needsGpsAndEveryLocationPermission() {
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Fine and coarse without background location are not enough.
        assertFalse(PermissionUtil.hasLocationPermission(app))

        shadowOf(app).grantPermissions(ACCESS_BACKGROUND_LOCATION)
        assertTrue(PermissionUtil.hasLocationPermission(app))

        // All three permissions stay granted, so turning GPS off alone flips the result.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertFalse(PermissionUtil.hasLocationPermission(app))
    }
}

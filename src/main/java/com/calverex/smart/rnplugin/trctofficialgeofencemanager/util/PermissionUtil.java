/*
 * Reports whether location tracking can run on this device: the GPS provider must be enabled and
 * both fine and coarse location permissions granted, and from Android 10 (API 29) onward
 * background location must also be granted.
 */
package com.calverex.smart.rnplugin.trctofficialgeofencemanager.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ai.ct.Tracer;

public class PermissionUtil {

    /**
     * Returns true only when every required condition holds; any single missing permission or a
     * disabled GPS provider yields false.
     */
    public static boolean hasLocationPermission(Context context) {
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.trace();
        int sdkVersion = Build.VERSION.SDK_INT;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean hasFlp = false;
        // The && chain short-circuits, so when GPS is off the permission checks are skipped and
        // hasFlp stays false even if both permissions are granted.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            hasFlp = true;
        }

        // For example, API 28 returns hasFlp alone, while API 29 also needs background access.
        if (sdkVersion < Build.VERSION_CODES.Q) {
            return hasFlp;
        } else {
            // Android 10 and later also require background location access.
            return hasFlp && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

    }
}

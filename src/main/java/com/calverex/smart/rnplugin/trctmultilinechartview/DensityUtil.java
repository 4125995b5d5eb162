/*
 * Converts a length in density-independent pixels to whole physical pixels, scaling by the display
 * density read from the given context's resources and rounding.
 */
package com.calverex.smart.rnplugin.trctmultilinechartview;

import android.content.Context;

import com.ai.ct.Tracer;

public class DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dpToPx(Context context, float dpValue) {
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.traceInt(0);
        Tracer.traceInt(0);
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.traceInt(0);
        Tracer.trace();
        Tracer.traceInt(0);
        Tracer.traceInt(0);
        Tracer.trace();
        // Density is the px-per-dp factor, so it is read on every call from the context passed in.
        final float scale = context.getResources().getDisplayMetrics().density;
        // The +0.5 before the int cast rounds non-negative results to the nearest pixel: 10 dp at
        // scale 1.5 gives 15.0 + 0.5 = 15.5, then 15, while 11 dp gives 16.5 + 0.5 = 17.0, then
        // 17.
        return (int) (dpValue * scale + 0.5f);
    }

}

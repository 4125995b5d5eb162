// Stand-in for the outside com.ai.ct runtime that the app ships with: the calls do nothing.
package com.ai.ct;

public final class Tracer {
    public static void trace() {}

    public static void traceCode(int code) {}

    public static void traceInt(int value) {}

    public static void mark() {}

    public static void markValue(int value) {}
}

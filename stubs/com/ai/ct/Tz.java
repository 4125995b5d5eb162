// Stand-in for the outside com.ai.ct runtime that the app ships with: the calls do nothing.
package com.ai.ct;

public final class Tz {
    public static void a() {}

    public static void b(int value) {}
}

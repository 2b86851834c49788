/*
 * Runs one of two actions chosen by index. Index 0 calls l_2.n on the captured M_2 with
 * Screen.Settings, null and 6. Any other index reads a Context from the captured p2.d_2.a_2 and
 * returns an x2.e_2 built from two chained levels. Option flag c picks the type of the second
 * level. Flag b, together with fraction a and the heap memory class, decides whether the first
 * level gets a byte limit.
 */
package app.navigation.graph;

import D1.M_2;
import D1.l_2;

import X2.C_2;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import app.fenvelor.loyalty.navigation.Screen;

import k3.a_2;

public final class SettingsNavigationOrImageLoader implements a_2 {
    public final int index;
    public final Object captured;

    public SettingsNavigationOrImageLoader(int i, Object obj) {
        this.index = i;
        this.captured = obj;
    }

    @Override
    public final Object a() {
        Object obj = this.captured;
        switch (this.index) {
            case 0:
                l_2.n((M_2) obj, Screen.Settings.INSTANCE, null, 6);
                return C_2.a;
            default:
                Context context;
                x2.c_2.a_2 cacheOptions = new x2.c_2.a_2(context = ((p2.d_2.a_2) obj).a);
                x2.i_2 secondLevel;
                if (cacheOptions.c) {
                    secondLevel = new x2.g_2();
                } else {
                    secondLevel = new x2.b_2();
                }
                x2.h_2 firstLevel;
                if (cacheOptions.b) {
                    double fraction = cacheOptions.a;
                    int maxSizeBytes;
                    if (fraction > 0.0) {
                        Bitmap.Config[] configs = E2.g_2.a;
                        // This 256 stays in place whenever the ActivityManager lookup or query
                        // throws, because the catch swallows the exception.
                        int memoryClassMb = 256;
                        try {
                            Object service = Z0.b_2.b(context, ActivityManager.class);
                            l3.j_2.c(service);
                            ActivityManager manager = (ActivityManager) service;
                            // Apps with the large heap flag get the larger memory class
                            memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                    : manager.getMemoryClass();
                        } catch (Exception e) {}
                        double kilo = 1024;
                        // Example: a fraction of 0.25 with a memory class of 256 gives 0.25 × 256
                        // × 1024 × 1024 = 67108864 bytes. A product above Integer.MAX_VALUE is
                        // clamped to it by the int cast.
                        maxSizeBytes = (int) (fraction * memoryClassMb * kilo * kilo);
                    } else {
                        maxSizeBytes = 0;
                    }
                    // A limit of 0, from a non-positive fraction or one that truncates to zero,
                    // falls back to x2.a_2 just as a false b flag does.
                    firstLevel = maxSizeBytes > 0 ? new x2.f_2(maxSizeBytes, secondLevel) : new x2.a_2(secondLevel);
                } else {
                    firstLevel = new x2.a_2(secondLevel);
                }
                // The same secondLevel instance is both wrapped by firstLevel and handed to x2.e_2
                // directly.
                return new x2.e_2(firstLevel, secondLevel);
        }
    }
}

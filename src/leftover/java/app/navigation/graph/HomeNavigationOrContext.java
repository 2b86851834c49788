/*
 * Runs one of two actions chosen by index. Index 0 calls m on the captured M_2 with Screen.Home
 * and a new NavigateToEmployeePin, then returns C_2.a. Any other index returns E2.g_2.d of the
 * captured Context.
 */
package app.navigation.graph;

import D1.M_2;

import X2.C_2;

import android.content.Context;

import app.fenvelor.loyalty.navigation.Screen;

import k3.a_2;

public final class HomeNavigationOrContext implements a_2 {
    public final int index;
    public final Object captured;

    public HomeNavigationOrContext(int i, Object obj) {
        this.index = i;
        this.captured = obj;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                ((M_2) this.captured).m(Screen.Home.INSTANCE, new NavigateToEmployeePin());
                return C_2.a;
            default:
                return E2.g_2.d((Context) this.captured);
        }
    }
}

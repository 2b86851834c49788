/*
 * Acts on one captured value according to index. Index 0 returns the captured f0_2 unchanged. Any
 * other index configures the A_2 receiver from the captured String, and a captured value of the
 * wrong type throws ClassCastException.
 */
package app.navigation.graph;

import A.g0_2;

import C0.A_2;
import C0.u_2;
import C0.x_2;

import X2.C_2;

import k3.l_2;

import m.f0_2;

public final class NavHostBuilder implements l_2 {
    public final int index;
    public final Object captured;

    public NavHostBuilder(int i, Object obj) {
        this.index = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                m.n_2 scope = (m.n_2) obj;
                l3.j_2.f(scope, "$this$NavHost");
                return (f0_2) this.captured;
            default:
                A_2 receiver = (A_2) obj;
                r3.g_2<Object>[] properties = x_2.a;
                // The captured String goes through g0_2.h and is stored under key u_2.a_5, after
                // which x_2.d is called on the receiver with the constant 5.
                receiver.d(u_2.a_5, g0_2.h((String) this.captured));
                x_2.d(receiver, 5);
                return C_2.a;
        }
    }
}

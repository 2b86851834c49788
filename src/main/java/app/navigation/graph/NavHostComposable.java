package app.navigation.graph;

import k3.l_2;

import m.K_2;
import m.f0_2;

import n.A0_2;

/**
 * The enter and exit specs are built from identical arguments, and a new pair is built on every
 * call.
 */
public final class NavHostComposable implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        m.n_2 scope = (m.n_2) obj;
        l3.j_2.f(scope, "$this$NavHost");
        f0_2 transition = K_2.c(n.k_2.d(220, 0, null, 6), 2);
        A0_2 spec = n.k_2.d(220, 0, null, 6);
        return transition.b(K_2.f(new d2.e_2(1), spec));
    }
}

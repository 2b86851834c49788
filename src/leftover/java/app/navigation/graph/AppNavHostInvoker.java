/*
 * Replays a LoyaltyNavigation.NavHost call with the stored navController, authRepository and
 * changed flags, taking the j_2 from the first argument of f.
 */
package app.navigation.graph;

import E2.n_2;

import L.j_2;

import X2.C_2;

import repository.AuthRepository;
import app.fenvelor.loyalty.navigation.LoyaltyNavigation;

import D1.M_2;

import k3.p_2;

public final class AppNavHostInvoker implements p_2 {
    public final M_2 navController;
    public final AuthRepository authRepository;
    public final int changed;

    public AppNavHostInvoker(M_2 navController, AuthRepository authRepository, int changed) {
        this.navController = navController;
        this.authRepository = authRepository;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is forced on before n_2.p, so a stored 0 goes in as 1 and 6 as
        // 7.
        int p = n_2.p(this.changed | 1);
        LoyaltyNavigation.NavHost(this.navController, this.authRepository, composer, p);
        return C_2.a;
    }
}

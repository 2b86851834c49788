package app.navigation.graph;

import D1.P_2;

import X2.C_2;

import app.fenvelor.loyalty.navigation.Screen;

import k3.l_2;

/**
 * Navigation options that target Screen.Login, using a lambda that sets a to true on the popUpTo
 * receiver.
 */
public final class NavigateToLogin implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        P_2 options = (P_2) obj;
        l3.j_2.f(options, "$this$navigate");
        options.b(Screen.Login.INSTANCE, new PopUpToInclusiveOne());
        return C_2.a;
    }
}

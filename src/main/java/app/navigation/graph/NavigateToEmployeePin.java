package app.navigation.graph;

import D1.P_2;

import X2.C_2;

import app.fenvelor.loyalty.navigation.Screen;

import k3.l_2;

/**
 * The 1 selects the non-division branch of PopUpToOrHalfLambda, which sets a to true.
 */
public final class NavigateToEmployeePin implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        P_2 options = (P_2) obj;
        l3.j_2.f(options, "$this$navigate");
        options.b(Screen.EmployeePin.INSTANCE, new PopUpToOrHalfLambda(1));
        return C_2.a;
    }
}

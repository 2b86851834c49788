/*
 * Sets field a of the given Y_2 receiver to true and changes nothing else on it.
 */
package app.navigation.graph;

import D1.Y_2;

import X2.C_2;

import k3.l_2;

public final class PopUpToInclusiveAlt implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        Y_2 popUpTo = (Y_2) obj;
        l3.j_2.f(popUpTo, "$this$popUpTo");
        popUpTo.a = true;
        return C_2.a;
    }
}

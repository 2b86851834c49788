/*
 * One-argument callback chosen by mode: mode 0 selects a customer on the view model, mode 1 stores
 * a String in an m0_2, mode 2 returns the stored d0_2 for a NavHost receiver, and other modes mark
 * an s2.b_2 target after an IOException.
 */
package app.ui.actions;

import L.m0_2;

import java.io.IOException;

import m.d0_2;

public final class NavHandler implements k3.l_2 {
    public final Object target;
    public final int mode;

    public NavHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                String customerId = (String) arg;
                l3.j_2.f(customerId, "customerId");
                ((HomeViewModel) this.target).selectCustomer(customerId);
                return X2.C_2.a;
            case 1:
                String value = (String) arg;
                l3.j_2.f(value, "it");
                ((m0_2) this.target).setValue(value);
                return X2.C_2.a;
            // This is the only branch that returns the target instead of X2.C_2.a.
            case 2:
                l3.j_2.f((m.n_2) arg, "$this$NavHost");
                return (d0_2) this.target;
            // The exception is cast to IOException, so another Throwable type fails here, and its
            // details are not used; only q is set to true.
            default:
                IOException exception = (IOException) arg;
                ((s2.b_2) this.target).q = true;
                return X2.C_2.a;
        }
    }
}

/*
 * Handles one argument by mode: mode 0 takes a keyboard-actions receiver and calls o(false) on the
 * c0.j_2 target, and any other mode stores a String in an m0_2 target.
 */
package app.ui.actions;

import A.p0_2;

import L.m0_2;

public final class KeyboardHandler implements k3.l_2 {
    public final int mode;
    public final Object target;

    public KeyboardHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                l3.j_2.f((p0_2) arg, "$this$KeyboardActions");
                ((c0.j_2) this.target).o(false);
                return X2.C_2.a;
            // In this branch the String argument replaces the target's value through setValue; a
            // non-String argument throws ClassCastException.
            default:
                String value = (String) arg;
                l3.j_2.f(value, "it");
                ((m0_2) this.target).setValue(value);
                return X2.C_2.a;
        }
    }
}

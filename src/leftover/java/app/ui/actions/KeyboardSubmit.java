/*
 * Keyboard action that reads the two m0_2 states and passes their String values, in that order, to
 * the submit callback.
 */
package app.ui.actions;

import A.p0_2;

import L.m0_2;

public final class KeyboardSubmit implements k3.l_2 {
    public final m0_2 firstState;
    public final m0_2 secondState;
    public final k3.p_2 submit;

    public KeyboardSubmit(k3.p_2 submit, m0_2 firstState, m0_2 secondState) {
        this.submit = submit;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object arg) {
        l3.j_2.f((p0_2) arg, "$this$KeyboardActions");
        // Both values are read when the action fires, not at construction, so the latest text is
        // submitted.
        String first = (String) firstState.getValue();
        String second = (String) secondState.getValue();
        submit.f(first, second);
        return X2.C_2.a;
    }
}

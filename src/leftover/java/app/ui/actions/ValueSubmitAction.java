/*
 * Action that reads two m0_2 states when it runs and passes their String values to the submit
 * callback.
 */
package app.ui.actions;

import L.m0_2;

public final class ValueSubmitAction implements k3.a_2 {
    public final m0_2 firstState;
    public final m0_2 secondState;
    public final k3.p_2 submit;

    public ValueSubmitAction(k3.p_2 submit, m0_2 firstState, m0_2 secondState) {
        this.submit = submit;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a() {
        // Values are read at call time, so edits made after construction are included.
        String first = (String) firstState.getValue();
        String second = (String) secondState.getValue();
        submit.f(first, second);
        return X2.C_2.a;
    }
}

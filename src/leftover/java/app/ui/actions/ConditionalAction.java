/*
 * Runs the wrapped action unless skip is true, and returns X2.C_2.a either way.
 */
package app.ui.actions;

public final class ConditionalAction implements k3.a_2 {
    public final k3.a_2 action;
    public final boolean skip;

    public ConditionalAction(k3.a_2 action, boolean skip) {
        this.skip = skip;
        this.action = action;
    }

    @Override
    public final Object a() {
        if (!skip) {
            action.a();
        }
        return X2.C_2.a;
    }
}

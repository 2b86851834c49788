/*
 * Routes a single argument by mode: mode 0 sends a search string to the view model, and any other
 * mode forwards a d0_2.a_2 argument along with the d0_2 target.
 */
package app.ui.actions;

import t0.d0_2;

public final class ActionRouter implements k3.l_2 {
    public final Object target;
    public final int mode;

    public ActionRouter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                // A non-String argument fails this cast with ClassCastException before the view
                // model is reached.
                String value = (String) arg;
                l3.j_2.f(value, "it");
                ((HomeViewModel) this.target).onSearchQueryChanged(value);
                return X2.C_2.a;
            // Here the argument and target are cast to d0_2.a_2 and d0_2, then passed with two
            // zero ints to d0_2.a_2.d.
            default:
                d0_2.a_2.d((d0_2.a_2) arg, (d0_2) this.target, 0, 0);
                return X2.C_2.a;
        }
    }
}

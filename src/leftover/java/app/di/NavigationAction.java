/*
 * Packs several no-argument callbacks into one Function0: the kind chosen at construction selects
 * which branch invoke runs, and target is cast to the type that branch expects. Kinds 0 to 3 call
 * a method on target for its side effect and return Unit, while kind 4 and every other kind return
 * a computed value instead.
 */
package app.di;

import app.navigation.graph.NavigateToLogin;
import app.fenvelor.loyalty.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.CacheControl;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // Any kind outside 0 to 4, such as 7, falls to the default branch, so target must then be
        // a y2.a_2 or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((k2.i_2) target).installUpdate();
                return Unit.INSTANCE;
            case 1:
                ((g2.p_2) target).reload();
                return Unit.INSTANCE;
            case 2:
                ((app.ui.actions.G_2) target).refresh();
                return Unit.INSTANCE;
            case 3:
                Screen.EmployeePin pin = Screen.EmployeePin.INSTANCE;
                NavigateToLogin navOptions = new NavigateToLogin();
                ((D1.M_2) target).m(pin, navOptions);
                return Unit.INSTANCE;
            case 4:
                return ((z2.h_2) ((q2.d_2) target).y.getValue());
            default:
                // reads a static field so the class is initialized before use
                CacheControl cacheControl = CacheControl.n;
                return CacheControl.Companion.parse(((y2.a_2) target).f);
        }
    }
}

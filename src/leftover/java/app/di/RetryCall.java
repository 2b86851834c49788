/*
 * Packs three Compose content lambdas into one Function2, chosen by kind: kind 0 renders the login
 * screen, kind 1 the numeric keypad, and every other kind the employee selection list. The four
 * arg fields hold that call's parameters in each target's own argument order, and flags is passed
 * on with its low bit set.
 */
package app.di;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.theme.ScreenSizeClass;
import repository.AuthRepository;
import auth.TenantConfig;
import app.rewards.NumericKeypad;
import app.employee.pin.EmployeePinScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import session.SessionManager;
import session.SessionSettings;

public final class RetryCall implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    /**
     * kind comes from the last constructor argument and flags from the one before it, so swapping
     * the two ints selects a different branch.
     */
    public RetryCall(Object o, Object o1, Object o2, Object o3, int i1, int i2) {
        this.kind = i2;
        this.arg0 = o;
        this.arg1 = o1;
        this.arg2 = o2;
        this.arg3 = o3;
        this.flags = i1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int p = E2.n_2.p(this.flags | 1);
        SessionSettings sessionSettings = (SessionSettings) this.arg2;
        k2.i_2 updates = (k2.i_2) this.arg3;
        LoginScreenKt.LoginScreen((AuthRepository) this.arg0, (SessionManager) this.arg1, sessionSettings, updates, composer, p);
        return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                ((Integer) o1).intValue();
                int p2 = E2.n_2.p(this.flags | 1);
                Function0 onAction = (Function0) this.arg2;
                X.h_2 modifier = (X.h_2) this.arg3;
                NumericKeypad.keypad((Function1) this.arg0, (Function0) this.arg1, onAction, modifier, composer2, p2);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, for example 2, lands here.
            default:
        Composer composer3 = (Composer) o;
        ((Integer) o1).intValue();
        int p3 = E2.n_2.p(this.flags | 1);
        ScreenSizeClass sizeClass = (ScreenSizeClass) this.arg2;
        Function1 onSelect = (Function1) this.arg3;
        List list = (List) this.arg0;
        TenantConfig tenantConfig = (TenantConfig) this.arg1;
        EmployeePinScreenKt.EmployeeSelectionList(list, tenantConfig, sizeClass, onSelect, composer3, p3);
        return Unit.INSTANCE;
        }
    }
}

package app.ui.actions;

import D1.M_2;

import app.navigation.graph.NavOptionsAction;
import app.fenvelor.loyalty.navigation.Screen;

/**
 * Mode decides the target type. Mode 0 expects a HomeViewModel and opens the create dialog. Any
 * other mode expects an M_2 and navigates to Login.
 */
public final class LoginNavAction implements k3.a_2 {
    public final int mode;
    public final Object target;

    public LoginNavAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ((HomeViewModel) this.target).openCreateDialog();
                return X2.C_2.a;
            default:
                Screen.Login login = Screen.Login.INSTANCE;
                NavOptionsAction action = new NavOptionsAction(0);
                ((M_2) this.target).m(login, action);
                return X2.C_2.a;
        }
    }
}

package app.ui.actions;

import androidx.navigation.NavController;

import app.di.NavigateGraphAction;
import app.fenvelor.loyalty.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode decides the target type. Mode 0 expects a HomeViewModel and opens the create dialog. Any
 * other mode expects a NavController and navigates to Login.
 */
public final class LoginNavAction implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public LoginNavAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                ((HomeViewModel) this.target).openCreateDialog();
                return Unit.INSTANCE;
            default:
                ((NavController) this.target).navigate(Screen.Login.INSTANCE, new NavigateGraphAction(0));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Accepts a customer id string and, according to mode, sends it either to another id callback or
 * to navigation. PhoneNameSubmit uses mode 0 to pass a created customer's id on to its handler.
 */
package app.ui.actions;

import androidx.navigation.NavController;

import app.fenvelor.loyalty.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 forwards the id to a Function1 target. Other modes open the customer detail screen on a
 * NavController target.
 */
public final class CustomerIdHandler implements Function1<String, Unit> {
    public final int mode;
    public final Object target;

    public CustomerIdHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke(String customerId) {
        switch (this.mode) {
            case 0:
                // A null id makes Intrinsics throw a NullPointerException before the target is
                // cast or called.
                Intrinsics.checkNotNullParameter(customerId, "customerId");
                ((Function1<String, Unit>) this.target).invoke(customerId);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(customerId, "customerId");
                Screen.CustomerDetail detail = new Screen.CustomerDetail(customerId);
                ((NavController) this.target).navigate(detail);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Navigate options used when the PIN screen hands off to Home: removing EmployeePin and everything
 * above it keeps Back on Home from reopening the PIN.
 */
package app.navigation.graph;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.fenvelor.loyalty.navigation.Screen;

/**
 * The 1 selects the non-division branch of PopUpToOrSlideOffset, which sets inclusive to true.
 */
public final class PopUpToEmployeePin implements Function1<NavOptionsBuilder, Unit> {
    @Override
    public final Unit invoke(NavOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, "$this$navigate");
        options.popUpTo(Screen.EmployeePin.INSTANCE, new PopUpToOrSlideOffset(1));
        return Unit.INSTANCE;
    }
}

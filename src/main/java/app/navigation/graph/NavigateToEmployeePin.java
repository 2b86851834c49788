package app.navigation.graph;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.fenvelor.loyalty.navigation.Screen;

/**
 * The 1 selects the non-division branch of PopUpToOrHalfLambda, which sets inclusive to true.
 */
public final class NavigateToEmployeePin implements Function1<NavOptionsBuilder, Unit> {
    @Override
    public final Unit invoke(NavOptionsBuilder obj) {
        NavOptionsBuilder options = obj;
        Intrinsics.checkNotNullParameter(options, "$this$navigate");
        options.popUpTo(Screen.EmployeePin.INSTANCE, new PopUpToOrHalfLambda(1));
        return Unit.INSTANCE;
    }
}

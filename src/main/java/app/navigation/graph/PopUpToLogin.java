package app.navigation.graph;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.fenvelor.loyalty.navigation.Screen;

/**
 * Navigation options that target Screen.Login, using a lambda that sets inclusive to true on the popUpTo
 * receiver.
 */
public final class PopUpToLogin implements Function1<NavOptionsBuilder, Unit> {
    @Override
    public final Unit invoke(NavOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, "$this$navigate");
        options.popUpTo(Screen.Login.INSTANCE, new PopUpToInclusive());
        return Unit.INSTANCE;
    }
}

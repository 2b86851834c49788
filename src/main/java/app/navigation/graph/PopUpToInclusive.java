/*
 * Marks a popUpTo as inclusive, so the destination named in popUpTo is removed along with
 * everything above it; PopUpToLogin passes it.
 */
package app.navigation.graph;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has the same body as PopUpToInclusiveAlt and PopUpToOrSlideOffset(1).
 */
public final class PopUpToInclusive implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }
}

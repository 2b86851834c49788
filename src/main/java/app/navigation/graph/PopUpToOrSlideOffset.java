/*
 * Two unrelated jobs share one Function1, chosen by kind: turning a width into a slide offset, or
 * making a popUpTo inclusive.
 */
package app.navigation.graph;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpToOrSlideOffset implements Function1 {
    public final int kind;

    public PopUpToOrSlideOffset(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Integer division by 20, truncating toward zero: 45 gives 2 and -45 gives -2.
                return Integer.valueOf(((Integer) obj).intValue() / 20);
            default:
                // Any kind other than 0 takes this branch.
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Two one-argument lambdas chosen by kind: kind 0 marks a popUpTo as inclusive, so the target
 * destination is removed as well, and any other kind maps a LoyaltyTransaction to its id.
 */
package app.di;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.LoyaltyTransaction;

public final class PopUpToAction implements Function1 {
    public final int kind;

    public PopUpToAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PopUpToBuilder builder = (PopUpToBuilder) obj;
                // A null builder throws here before setInclusive is reached.
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.setInclusive(true);
                return Unit.INSTANCE;
            default:
                LoyaltyTransaction transaction = (LoyaltyTransaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "it");
                return transaction.id;
        }
    }
}

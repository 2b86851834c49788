/*
 * Two one-argument lambdas chosen by kind: kind 0 configures navigation options to pop the back
 * stack up to destination 0, and any other kind maps a Customer to its id.
 */
package app.di;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.Customer;

public final class NavigateGraphAction implements Function1 {
    public final int kind;

    public NavigateGraphAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                // The name in the null check matches the receiver of a Kotlin navigate builder
                // block; a null receiver throws here.
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // Pops up to destination id 0, made inclusive by PopUpToOrEnterTransition kind 0.
                options.popUpTo(0, new PopUpToOrEnterTransition(0));
                return Unit.INSTANCE;
            default:
                Customer customer = (Customer) obj;
                Intrinsics.checkNotNullParameter(customer, "it");
                return customer.id;
        }
    }
}

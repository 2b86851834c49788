/*
 * Stores an item and a change mask and, when invoked with a composer and an integer, forwards them
 * to one of two renderers chosen by the mode: 0 draws a transaction row, and any other mode draws
 * the empty status view.
 */
package app.rewards;

import components.StatusViews;
import model.Transaction;

public final class ComposeDispatcher implements k3.p_2 {
    // Selects which composable is restarted
    public final int $tmp0;
    public final Object $item;
    public final int $$changed;

    public ComposeDispatcher(int changed, int mode, Object item) {
        this.$tmp0 = mode;
        this.$item = item;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int mode = this.$tmp0;
        L.j_2 composer = (L.j_2) obj;
        Integer integer = (Integer) obj2;
        switch (mode) {
            case 0: {
                integer.intValue();
                // Setting bit 1 turns a mask of 6 into 7, while an odd mask passes through
                // unchanged.
                int changed = E2.n_2.p(this.$$changed | 1);
                CustomerListRows.TransactionRow((Transaction) this.$item, composer, changed);
                return X2.C_2.a;
            }
            default: {
                integer.getClass();
                int changed = E2.n_2.p(this.$$changed | 1);
                StatusViews.Empty((X.h_2) this.$item, composer, changed);
                return X2.C_2.a;
            }
        }
    }
}

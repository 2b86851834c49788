/*
 * Holds an item, an extra int and a change mask, and when invoked forwards them to one of two
 * renderers chosen by the mode. Mode 0 draws a reward row from the item and the extra int. Any
 * other mode draws the counter status view, which gets the extra int first and the item as its
 * X.h_2 argument.
 */
package app.rewards;

import components.StatusViews;
import model.Reward;

public final class ComposeDispatcherB implements k3.p_2 {
    // Selects which composable is restarted
    public final int $tmp0;
    public final Object $item;
    public final int $$dirty;
    public final int $$changed1;

    /**
     * The mode comes last here, after the extra int and the change mask, unlike the field order.
     */
    public ComposeDispatcherB(Object obj, int i, int i2, int i3) {
        this.$tmp0 = i3;
        this.$item = obj;
        this.$$dirty = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int mode = this.$tmp0;
        L.j_2 composer = (L.j_2) obj;
        Integer integer = (Integer) obj2;
        switch (mode) {
            case 0: {
                integer.intValue();
                int changed = E2.n_2.p(this.$$changed1 | 1);
                CustomerListRows.RewardRow((Reward) this.$item, this.$$dirty, composer, changed);
                return X2.C_2.a;
            }
            default: {
                integer.getClass();
                int changed = E2.n_2.p(this.$$changed1 | 1);
                X.h_2 modifier = (X.h_2) this.$item;
                StatusViews.Counter(this.$$dirty, changed, composer, modifier);
                return X2.C_2.a;
            }
        }
    }
}

/*
 * Renders one customer row by passing the stored customer, enabled flag and action, with the
 * composer from f's first argument, to CustomerScreenKt.CustomerRow.
 */
package app.ui.actions;

import app.fenvelor.loyalty.customer.Customer;

public final class ActionWrapper implements k3.p_2 {
    public final Customer item;
    public final boolean enabled;
    public final k3.a_2 action;
    public final int flags;

    public ActionWrapper(Customer customer, boolean enabled, k3.a_2 action, int flags) {
        this.item = customer;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        L.j_2 composer = (L.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags handed on are the stored flags with bit 0 forced on, passed through E2.n_2.p;
        // stored 2 becomes 3.
        int changed = E2.n_2.p(flags | 1);
        boolean en = enabled;
        k3.a_2 action = this.action;
        CustomerScreenKt.CustomerRow(item, en, action, composer, changed);
        return X2.C_2.a;
    }
}

/*
 * Shows one loyalty card by passing the stored LoyaltyCardData and f's composer to
 * CustomerScreenKt.LoyaltyCard, with flags adjusted by E2.n_2.p.
 */
package app.ui.actions;

import app.fenvelor.loyalty.card.LoyaltyCardData;

public final class ItemWrapper implements k3.p_2 {
    public final LoyaltyCardData item;
    public final int flags;

    public ItemWrapper(LoyaltyCardData item, int flags) {
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        L.j_2 composer = (L.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before E2.n_2.p, so flags 0 become 1.
        int changed = E2.n_2.p(flags | 1);
        CustomerScreenKt.LoyaltyCard(item, composer, changed);
        return X2.C_2.a;
    }
}

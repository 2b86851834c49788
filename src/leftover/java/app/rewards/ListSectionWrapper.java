/*
 * Captures the selected customers, a count of customers with a phone, a has-more flag, two
 * callbacks and a change mask. Each invocation redraws RewardSheets.RewardBottomSheet with these
 * values in that order.
 */
package app.rewards;

import java.util.List;

public final class ListSectionWrapper implements k3.p_2 {
    public final List $selectedCustomers;
    public final int $customersWithPhone;
    public final boolean $hasMore;
    public final k3.l_2 $onCaptureNames;
    public final k3.a_2 $onDownloadPhones;
    public final int $$changed;

    public ListSectionWrapper(List list, int i, boolean z, k3.l_2 unaryFunction, k3.a_2 function0, int i2) {
        this.$selectedCustomers = list;
        this.$customersWithPhone = i;
        this.$hasMore = z;
        this.$onCaptureNames = unaryFunction;
        this.$onDownloadPhones = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).intValue();
        // The mask gets bit 1 set before E2.n_2.p, so 4 becomes 5. The integer argument is unboxed
        // and otherwise unused.
        RewardSheets.RewardBottomSheet(this.$selectedCustomers, this.$customersWithPhone, this.$hasMore, this.$onCaptureNames, this.$onDownloadPhones, composer, E2.n_2.p(this.$$changed | 1));
        return X2.C_2.a;
    }
}

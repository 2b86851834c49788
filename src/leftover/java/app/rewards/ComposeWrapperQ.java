/*
 * Captures a completion callback, a CustomerDetailViewModel and two masks, and each invocation
 * redraws CustomerDetailScreen.GrantAndRedeemSheets with them. Only the first mask gets bit 1 set
 * and goes through E2.n_2.p, while $$dirty is passed unchanged.
 */
package app.rewards;

public final class ComposeWrapperQ implements k3.p_2 {
    public final k3.a_2 $onDone;
    public final CustomerDetailViewModel $viewModel;
    public final int $$changed;
    public final int $$dirty;

    public ComposeWrapperQ(k3.a_2 function0, CustomerDetailViewModel customerDetailViewModel, int i, int i2) {
        this.$onDone = function0;
        this.$viewModel = customerDetailViewModel;
        this.$$changed = i;
        this.$$dirty = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).intValue();
        CustomerDetailScreen.GrantAndRedeemSheets(this.$onDone, this.$viewModel, composer, E2.n_2.p(this.$$changed | 1), this.$$dirty);
        return X2.C_2.a;
    }
}

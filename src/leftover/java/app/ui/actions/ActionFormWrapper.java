/*
 * Adapts a two-argument k3.p_2 call into CustomerScreenKt.CustomerListContent, passing the stored
 * state, view model, callbacks and flags along with the composer given as the first argument.
 */
package app.ui.actions;

public final class ActionFormWrapper implements k3.p_2 {
    public final k3.l_2 content;
    public final HomeUiState first;
    public final HomeViewModel flags;
    public final k3.a_2 action;
    public final int owner;

    public ActionFormWrapper(HomeUiState homeUiState, HomeViewModel homeViewModel, k3.l_2 content, k3.a_2 action, int owner) {
        this.first = homeUiState;
        this.flags = homeViewModel;
        this.content = content;
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        L.j_2 composer = (L.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from owner with bit 0 set, passed through E2.n_2.p; for example, owner 4
        // becomes 5 and owner 5 stays 5.
        int changed = E2.n_2.p(owner | 1);
        CustomerScreenKt.CustomerListContent(first, flags, content, action, composer, changed);
        return X2.C_2.a;
    }
}

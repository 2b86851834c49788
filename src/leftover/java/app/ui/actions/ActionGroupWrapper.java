/*
 * Stores a screen state, a handler, a group action, a view model and an owner int. Each f call
 * passes them, together with the incoming composer, to CustomerScreenKt.CustomerListScreen and
 * returns X2.C_2.a.
 */
package app.ui.actions;

import app.fenvelor.loyalty.state.ListScreenState;

public final class ActionGroupWrapper implements k3.p_2 {
    public final ListScreenState action;
    public final k3.l_2 handler;
    public final k3.a_2 group;
    public final int owner;
    public final HomeViewModel flags;

    public ActionGroupWrapper(ListScreenState screenState, k3.l_2 handler, k3.a_2 group, HomeViewModel homeViewModel, int owner) {
        this.action = screenState;
        this.handler = handler;
        this.group = group;
        this.flags = homeViewModel;
        this.owner = owner;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        L.j_2 composer = (L.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The boxed int is cast-checked, so null throws here; the flags sent on are owner with bit
        // 0 set, run through E2.n_2.p, so owner 6 gives 7.
        int changed = E2.n_2.p(owner | 1);
        k3.a_2 group = this.group;
        HomeViewModel flags = this.flags;
        CustomerScreenKt.CustomerListScreen(action, handler, group, flags, composer, changed);
        return X2.C_2.a;
    }
}

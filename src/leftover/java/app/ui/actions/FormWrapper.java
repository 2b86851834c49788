/*
 * Draws the customer detail pane by giving the stored UI state, view model and action, with f's
 * composer, to CustomerScreenKt.CustomerDetailPane.
 */
package app.ui.actions;

public final class FormWrapper implements k3.p_2 {
    public final k3.a_2 action;
    public final HomeUiState first;
    public final int flags;
    public final HomeViewModel owner;

    public FormWrapper(HomeUiState homeUiState, HomeViewModel homeViewModel, k3.a_2 action, int flags) {
        this.first = homeUiState;
        this.owner = homeViewModel;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        L.j_2 composer = (L.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // E2.n_2.p receives flags with bit 0 on, for example 8 becomes 9.
        int changed = E2.n_2.p(flags | 1);
        CustomerScreenKt.CustomerDetailPane(first, owner, action, composer, changed);
        return X2.C_2.a;
    }
}

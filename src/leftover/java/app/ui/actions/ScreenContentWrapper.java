/*
 * Replays a CustomerScreenKt.SearchResults call with the stored state, view model, screen state
 * handler, content, label and both flag ints, taking the composer from f's first argument.
 */
package app.ui.actions;

public final class ScreenContentWrapper implements k3.p_2 {
    public final HomeUiState owner;
    public final k3.l_2 screenState;
    public final int modifier;
    public final HomeViewModel flags;
    public final String label;
    public final X.h_2 content;
    public final int extraFlags;

    public ScreenContentWrapper(HomeUiState homeUiState, HomeViewModel homeViewModel, k3.l_2 screenState, X.h_2 content, String label, int modifier, int extraFlags) {
        this.owner = homeUiState;
        this.flags = homeViewModel;
        this.screenState = screenState;
        this.content = content;
        this.label = label;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object f(Object first, Object second) {
        L.j_2 composer = (L.j_2) first;
        ((Integer) second).intValue();
        // Only modifier is adjusted: bit 0 is set before E2.n_2.p, so 2 becomes 3, while
        // extraFlags goes through exactly as stored.
        int changed = E2.n_2.p(modifier | 1);
        CustomerScreenKt.SearchResults(owner, flags, screenState, content, label, composer, changed, extraFlags);
        return X2.C_2.a;
    }
}

/*
 * No-argument action that dismisses the view model's create dialog and returns X2.C_2.a.
 */
package app.ui.actions;

public final class OwnerRefreshAction implements k3.a_2 {
    public final HomeViewModel owner;

    public OwnerRefreshAction(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override
    public final Object a() {
        this.owner.dismissCreateDialog();
        return X2.C_2.a;
    }
}

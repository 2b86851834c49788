/*
 * A no-argument action whose mode picks the view model call: mode 0 loads recent customers, and
 * any other mode dismisses the create dialog.
 */
package app.ui.actions;

public final class CategoryAction implements k3.a_2 {
    public final HomeViewModel owner;
    public final int mode;

    public CategoryAction(HomeViewModel homeViewModel, int mode) {
        this.mode = mode;
        this.owner = homeViewModel;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.owner.loadRecentCustomers();
                return X2.C_2.a;
            // Every mode except 0 lands here, so modes 1 and 7 behave the same.
            default:
                this.owner.dismissCreateDialog();
                return X2.C_2.a;
        }
    }
}

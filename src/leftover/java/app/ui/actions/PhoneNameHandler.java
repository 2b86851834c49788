/*
 * Takes a phone and a name and asks the view model to create a customer, so any id given to the
 * callback is then selected on the same view model.
 */
package app.ui.actions;

public final class PhoneNameHandler implements k3.p_2 {
    public final HomeViewModel owner;

    public PhoneNameHandler(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override
    public final Object f(Object phoneArg, Object nameArg) {
        String phone = (String) phoneArg;
        String name = (String) nameArg;
        l3.j_2.f(phone, "phone");
        l3.j_2.f(name, "name");
        HomeViewModel homeViewModel = owner;
        // NavHandler mode 0 passes the id it is called with to selectCustomer.
        homeViewModel.createCustomer(phone, name, new NavHandler(0, homeViewModel));
        return X2.C_2.a;
    }
}

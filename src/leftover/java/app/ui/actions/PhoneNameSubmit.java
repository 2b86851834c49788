/*
 * Takes a phone and a name, creates a customer through the view model, and passes the resulting id
 * callback on to the stored handler.
 */
package app.ui.actions;

public final class PhoneNameSubmit implements k3.p_2 {
    public final k3.l_2 handler;
    public final HomeViewModel owner;

    public PhoneNameSubmit(HomeViewModel homeViewModel, k3.l_2 handler) {
        this.owner = homeViewModel;
        this.handler = handler;
    }

    @Override
    public final Object f(Object phoneArg, Object nameArg) {
        String phone = (String) phoneArg;
        String name = (String) nameArg;
        l3.j_2.f(phone, "phone");
        l3.j_2.f(name, "name");
        // In mode 0, CustomerIdHandler forwards whatever id it receives to handler unchanged.
        CustomerIdHandler idHandler = new CustomerIdHandler(0, handler);
        owner.createCustomer(phone, name, idHandler);
        return X2.C_2.a;
    }
}

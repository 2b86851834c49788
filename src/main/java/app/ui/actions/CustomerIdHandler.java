package app.ui.actions;

import D1.M_2;

import app.fenvelor.loyalty.navigation.Screen;

/**
 * Mode 0 forwards the id to a k3.l_2 target. Other modes open the customer detail screen on an M_2
 * target.
 */
public final class CustomerIdHandler implements k3.l_2 {
    public final int mode;
    public final Object target;

    public CustomerIdHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        String customerId = (String) arg;
        switch (mode) {
            case 0:
                l3.j_2.f(customerId, "customerId");
                ((k3.l_2) this.target).invoke(customerId);
                return X2.C_2.a;
            default:
                l3.j_2.f(customerId, "customerId");
                Screen.CustomerDetail detail = new Screen.CustomerDetail(customerId);
                D1.l_2.n((M_2) this.target, detail, null, 6);
                return X2.C_2.a;
        }
    }
}

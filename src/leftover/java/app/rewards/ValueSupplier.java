/*
 * Acts on the one captured object, according to the mode. Mode 0 reads a numeric state value and
 * returns it as a Float, mode 1 calls g on the object, and any other mode calls o on it.
 */
package app.rewards;

import L.n1_2;

public final class ValueSupplier implements k3.a_2 {
    // Selects which captured object is read or called
    public final int $tmp0;
    public final Object $viewModel;

    public ValueSupplier(int i, Object obj) {
        this.$tmp0 = i;
        this.$viewModel = obj;
    }

    @Override
    public final Object a() {
        switch (this.$tmp0) {
            case 0:
                // Any Number works here; for example, an Integer 3 is returned as 3.0f.
                return Float.valueOf(((Number) ((n1_2) this.$viewModel).getValue()).floatValue());
            case 1:
                ((app.ui.actions.G_2) this.$viewModel).g();
                return X2.C_2.a;
            default:
                ((D1.M_2) this.$viewModel).o();
                return X2.C_2.a;
        }
    }
}

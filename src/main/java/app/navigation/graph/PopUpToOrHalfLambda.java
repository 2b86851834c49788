package app.navigation.graph;

import D1.Y_2;

import X2.C_2;

import k3.l_2;

public final class PopUpToOrHalfLambda implements l_2 {
    public final int index;

    public PopUpToOrHalfLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Integer division by 20, truncating toward zero: 45 gives 2 and -45 gives -2.
                return Integer.valueOf(((Integer) obj).intValue() / 20);
            default:
                // Any index other than 0 takes this branch.
                Y_2 popUpTo = (Y_2) obj;
                l3.j_2.f(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return C_2.a;
        }
    }
}

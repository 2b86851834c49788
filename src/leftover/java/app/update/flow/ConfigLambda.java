/*
 * Index 0 returns C_2.a; any other index, negative ones included, returns a new N3.v_2 on every
 * call.
 */
package app.update.flow;

import N3.v_2;

import X2.C_2;

import k3.a_2;

public final class ConfigLambda implements a_2 {
    public final int index;

    public ConfigLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return C_2.a;
            default:
                return new v_2();
        }
    }
}

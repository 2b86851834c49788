/*
 * Carries one of two actions, picked by the constructor used. The key constructor sets mode 0 and
 * routes a pressed key to the dot, delete or digit callback. The controller constructor sets mode
 * 1, which runs the callback, calls the controller and then starts a KeypadFlagReset on the scope.
 * The modes share the same fields, so the field names fit only mode 0, and each branch casts the
 * fields back to its own types.
 */
package app.rewards;

import L.m0_2;

import components.KeypadFlagReset;

public final class KeypadKeyHandler implements k3.a_2 {
    // 0: handles a keypad key, otherwise runs the action and schedules the flag reset
    public final int $tmp0;

    public KeypadKeyHandler(String str, k3.a_2 function0, k3.a_2 function02, k3.l_2 unaryFunction) {
        this.$tmp0 = 0;
        this.$key = str;
        this.$onDot = function0;
        this.$onDelete = function02;
        this.$onDigit = unaryFunction;
    }

    @Override
    public final Object a() {
        switch (this.$tmp0) {
            case 0: {
                String str = (String) this.$key;
                // Any key other than the two checked strings, such as "7", is handed as-is to the
                // digit callback.
                if (l3.j_2.a(str, ".")) {
                    this.$onDot.a();
                } else if (l3.j_2.a(str, "DEL")) {
                    ((k3.a_2) this.$onDelete).a();
                } else {
                    ((k3.l_2) this.$onDigit).invoke(str);
                }
                return X2.C_2.a;
            }
            default: {
                this.$onDot.a();
                ((l0.a_2) this.$key).a();
                KeypadFlagReset reset = new KeypadFlagReset((m0_2) this.$onDigit, null);
                // The reset is launched only after both earlier calls return, so an exception in
                // either skips it.
                v3.e_2.b((v3.C_2) this.$onDelete, null, null, reset, 3);
                return X2.C_2.a;
            }
        }
    }

    public KeypadKeyHandler(k3.a_2 function0, l0.a_2 controller, A3.e_2 scope, m0_2 flag) {
        this.$tmp0 = 1;
        this.$onDot = function0;
        this.$key = controller;
        this.$onDelete = scope;
        this.$onDigit = flag;
    }

    public final Object $key;
    public final Object $onDelete;
    public final Object $onDigit;
    public final k3.a_2 $onDot;
}

/*
 * Single-argument callback whose mode picks the work: mode 0 filters text down to digits and
 * stores it, mode 1 builds an R0.h_2 from a float read off the target, and other modes forward to
 * d0_2.a_2.f. Any Throwable is rethrown unchanged.
 */
package app.ui.actions;

import L.m0_2;

import t0.d0_2;

public final class InputFilter implements k3.l_2 {
    public final Object target;
    public final int mode;

    public InputFilter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.mode) {
                case 0:
                    // Keeps only digits, at most 15 of them.
                    String input = (String) arg;
                    // For example, "+1 (555) 010" keeps "1555010"; Character.isDigit also accepts
                    // non-ASCII digits such as Arabic-Indic ones.
                    l3.j_2.f(input, "it");
                    StringBuilder digits = new StringBuilder();
                    for (char c : input.toCharArray()) {
                        if (Character.isDigit(c)) {
                            digits.append(c);
                        }
                    }
                    String result = digits.toString();
                    l3.j_2.e(result, "toString(...)");
                    String txt = t3.p_2.C0(15, result);
                    ((m0_2) target).setValue(txt);
                    return X2.C_2.a;
                case 1:
                    l3.j_2.f((R0.b_2) arg, "$this$offset");
                    // The target's d() must return a Number, whose float goes through n3.a_2.b and
                    // is packed with 0 by D.b_2.b into the long wrapped by R0.h_2.
                    float xOffset = ((Number) ((n.c_2) target).d()).floatValue();
                    long packedOffset = D.b_2.b(n3.a_2.b(xOffset), 0);
                    return new R0.h_2(packedOffset);
                default:
                    d0_2.a_2.f((d0_2.a_2) arg, (d0_2) target, 0, 0);
                    return X2.C_2.a;
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw never completes; the unchecked generic cast
            // lets checked exceptions pass without being declared or wrapped.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

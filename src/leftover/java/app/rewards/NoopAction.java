/*
 * Does nothing when invoked: both branches return X2.C_2.a, so the mode value has no effect.
 */
package app.rewards;

public final class NoopAction implements k3.a_2 {
    public final int $tmp0;

    public NoopAction(int i) {
        this.$tmp0 = i;
    }

    @Override
    public final Object a() {
        switch (this.$tmp0) {
            case 0:
                return X2.C_2.a;
            default:
                return X2.C_2.a;
        }
    }
}

package app.rewards;

/**
 * Runs the callback only when constructed with the flag false; otherwise a() does nothing.
 */
public final class UnlessRunAction implements k3.a_2 {
    public UnlessRunAction(k3.a_2 function0, boolean z) {
        this.$skipped = z;
        this.$onDone = function0;
    }

    @Override
    public final Object a() {
        if (!this.$skipped) {
            this.$onDone.a();
        }
        return X2.C_2.a;
    }

    public final k3.a_2 $onDone;
    public final boolean $skipped;
}

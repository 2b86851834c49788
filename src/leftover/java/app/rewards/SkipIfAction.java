/*
 * Runs the completion callback only when the skip flag was false at construction. When the flag is
 * true, invoking does nothing.
 */
package app.rewards;

public final class SkipIfAction implements k3.a_2 {
    public SkipIfAction(k3.a_2 function0, boolean z) {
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

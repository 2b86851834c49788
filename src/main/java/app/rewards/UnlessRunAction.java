package app.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback only when constructed with the flag false; otherwise a() does nothing.
 */
public final class UnlessRunAction implements Function0<Unit> {
    public UnlessRunAction(Function0<Unit> function0, boolean z) {
        this.$skipped = z;
        this.$onDone = function0;
    }

    @Override
    public final Unit invoke() {
        if (!this.$skipped) {
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Function0<Unit> $onDone;
    public final boolean $skipped;
}

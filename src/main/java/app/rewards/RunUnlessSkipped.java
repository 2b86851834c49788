package app.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback only when constructed with the flag false; otherwise invoke() does nothing.
 */
public final class RunUnlessSkipped implements Function0<Unit> {
    public RunUnlessSkipped(Function0<Unit> onDone, boolean skipped) {
        this.skipped = skipped;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        if (!this.skipped) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Function0<Unit> onDone;
    public final boolean skipped;
}

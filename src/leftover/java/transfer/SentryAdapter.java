/*
 * One stored target serves three interfaces, and each method casts it differently: evaluate reads
 * it as TransferParams, accept(Object) as AsyncHttpTransport, and accept(PropagationContext) as
 * IScope. Only the methods that match the target's actual type run without a ClassCastException.
 */
package transfer;

import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.hints.Enqueable;
import io.sentry.transport.AsyncHttpTransport;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;
import q3.MathUtils;

public final class SentryAdapter implements TransferFunction, HintUtils.SentryConsumer, Scope.IWithPropagationContext {

    public final Object target;

    public SentryAdapter(Object target) {
        this.target = target;
    }

    @Override
    public double evaluate(double x) {
        final var params = (TransferParams) target;
        // The wrapped transfer result is bounded to the range from min to max through
        // MathUtils.clamp.
        return MathUtils.clamp(params.transfer.evaluate(x), params.min, params.max);
    }

    @Override
    public void accept(Object hint) {
        final var transport = ((AsyncHttpTransport) target);
        // The hint must be Enqueable, or the cast throws.
        AsyncHttpTransport.c(transport, (Enqueable) hint);
    }

    @Override
    public void accept(PropagationContext propagationContext) {
        final var scope = (IScope) target;
        TracingUtils.c(scope, propagationContext);
    }
}

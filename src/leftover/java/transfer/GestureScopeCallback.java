/*
 * One stored object is used two ways: evaluate casts it to ParametricCurve and computes a
 * two-branch curve with offsets, while run casts it to SentryGestureListener and passes it with
 * the scope to SentryGestureListener.c.
 */
package transfer;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

public final class GestureScopeCallback implements TransferFunction, ScopeCallback {

    public final Object listener;

    public GestureScopeCallback(final Object listener) {
        super();
        this.listener = listener;
    }

    @Override
    public double evaluate(double x) {
        final var curve = (ParametricCurve) listener;
        // Offset f is subtracted in the power branch and g in the linear one; for example d=2,
        // e=1, g=0.1 and x=0.5 fall below the threshold 2 and give 0.2.
        return x >= (curve.d * curve.e) ? (Math.pow(x - curve.f, 1.0 / curve.a) - curve.c) / curve.b : (x - curve.g) / curve.d;
    }

    @Override
    public void run(final IScope scope) {
        SentryGestureListener.c(((SentryGestureListener) listener), scope);
    }
}

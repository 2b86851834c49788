/*
 * One stored object is used two ways: evaluate casts it to ParametricCurve and computes a
 * two-branch curve, while run casts it to String and passes it with the scope to
 * ActivityLifecycleIntegration.n.
 */
package transfer;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;

public final class ActivityScopeCallback implements TransferFunction, ScopeCallback {
    public final Object name;

    public ActivityScopeCallback(final Object target) {
        super();
        this.name = target;
    }

    @Override
    public double evaluate(double x) {
        final var curve = (ParametricCurve) name;
        // The threshold is d*e; for example d=2 and e=0.5 give a threshold of 1, so x=0.5 takes
        // the linear branch and returns 0.25.
        return x >= (curve.d * curve.e) ? (Math.pow(x, 1.0 / curve.a) - curve.c) / curve.b : x / curve.d;
    }

    @Override
    public void run(final IScope scope) {
        ActivityLifecycleIntegration.n((String) name, scope);
    }
}

/*
 * Bridges a boxed one-argument function to DoubleUnaryOperator: each call boxes the double,
 * invokes the stored function, and unboxes its result through Number.
 */
package graphics;

import java.util.function.DoubleUnaryOperator;
import k3.UnaryFunction;

/**
 * Adapts a boxed function to a {@link DoubleUnaryOperator}.
 */
public final class EotfAdapter implements DoubleUnaryOperator {

    public final UnaryFunction function;
    public EotfAdapter(final EotfLambda function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(final double operand) {
        // A result that is not a Number throws ClassCastException, and a null result throws
        // NullPointerException.
        return ((Number) function.invoke(operand)).doubleValue();
    }
}

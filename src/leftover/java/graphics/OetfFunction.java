package graphics;

import android.graphics.ColorSpace;
import transfer.ParametricCurve;
import transfer.TransferFunction;

/**
 * A transfer function that adapts the OETF of a color space.
 */
public final class OetfFunction implements TransferFunction {

    static final int COLOR_SPACE_OETF = 0;

    public final int kind;

    public final Object source;

    public OetfFunction(int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final double evaluate(final double x) {
        // COLOR_SPACE_OETF expects source to be a ColorSpace.Rgb, and any other kind a
        // ParametricCurve; a mismatched source throws ClassCastException.
        return switch (kind) {
            case COLOR_SPACE_OETF -> ((ColorSpace.Rgb) source).getOetf().applyAsDouble(x);
            default -> {
                // Power segment at or above the threshold, linear segment below it
                final var curve = (ParametricCurve) source;
                // An input exactly equal to e takes the power segment.
                yield x >= curve.e ? Math.pow(curve.b * x + curve.c, curve.a) : x * curve.d;
            }
        };
    }
}

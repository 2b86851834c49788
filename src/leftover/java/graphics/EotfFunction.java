package graphics;

import android.graphics.ColorSpace;
import transfer.ParametricCurve;
import transfer.TransferFunction;

/**
 * A transfer function that adapts the EOTF of a color space.
 */
public final class EotfFunction implements TransferFunction {

    private static final int COLOR_SPACE_E_0 = 0;

    public final int kind;

    public final Object source;

    public EotfFunction(int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final double evaluate(double x) {
        // COLOR_SPACE_E_0 expects source to be a ColorSpace.Rgb, and any other kind a
        // ParametricCurve; a mismatched source throws ClassCastException.
        return switch (kind) {
            case COLOR_SPACE_E_0 -> ((ColorSpace.Rgb) source).getEotf().applyAsDouble(x);
            default -> {
                // Power segment with offset at or above the threshold, linear segment with offset below it
                final var curve = (ParametricCurve) source;
                // Unlike the OETF curve, both segments add an offset: f above the threshold, g
                // below.
                yield x >= curve.e ? Math.pow(curve.b * x + curve.c, curve.a) + curve.f : curve.d * x + curve.g;
            }
        };
    }
}

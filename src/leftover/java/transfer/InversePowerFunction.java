/*
 * Clamps negative input to zero, then raises it to 1/gamma; for example gamma 2 maps 0.25 to 0.5.
 */
package transfer;

public final class InversePowerFunction implements TransferFunction {

    public final double gamma;
    public InversePowerFunction(final double gamma) {
        this.gamma = gamma;
    }

    @Override
    public final double evaluate(double x) {
        x = x < 0.0 ? 0.0 : x;
        return Math.pow(x, 1.0 / gamma);
    }
}

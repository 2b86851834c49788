/*
 * Clamps negative input to zero, then raises it to gamma; for example gamma 2 maps 0.5 to 0.25.
 */
package transfer;

public final class PowerFunction implements TransferFunction {

    public final double gamma;
    public PowerFunction(final double gamma) {
        this.gamma = gamma;
    }

    @Override
    public final double evaluate(double x) {
        x = x < 0.0 ? 0.0 : x;
        return Math.pow(x, gamma);
    }
}

/*
 * Divides the stored percent by 100 as a Float, so 45 gives 0.45f and 150 gives 1.5f.
 */
package app.update.flow;

import k3.a_2;

public final class PercentToFraction implements a_2 {
    public final int percent;

    public PercentToFraction(int i) {
        this.percent = i;
    }

    @Override
    public final Object a() {
        return Float.valueOf(this.percent / 100.0f);
    }
}

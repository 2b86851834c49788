/*
 * Captures a reward name, points needed, a fill ratio, a redeem flag, a progress slot, four
 * callbacks and a change mask. Each invocation redraws AmountNumPadSheet.Content with them in
 * constructor order.
 */
package app.rewards;

public final class RewardsCardWrapper implements k3.p_2 {
    public final String $rewardName;
    public final int $pointsNeeded;
    public final double $fillRatio;
    public final boolean $canRedeem;
    public final k3.l_2 $progressSlot;
    public final k3.a_2 $onRedeem;
    public final k3.a_2 $onDismiss;
    public final k3.a_2 $onCancel;
    public final k3.a_2 $onConfirm;
    public final int $$changed;

    /**
     * Arguments map to fields by position. The four callbacks are redeem, dismiss, cancel and
     * confirm, so swapping two of them at a call site compiles but wires the wrong action.
     */
    public RewardsCardWrapper(String str, int i, double d, boolean z, k3.l_2 function1, k3.a_2 function02, k3.a_2 function03, k3.a_2 function04, k3.a_2 function05, int i2) {
        this.$rewardName = str;
        this.$pointsNeeded = i;
        this.$fillRatio = d;
        this.$canRedeem = z;
        this.$progressSlot = function1;
        this.$onRedeem = function02;
        this.$onDismiss = function03;
        this.$onCancel = function04;
        this.$onConfirm = function05;
        this.$$changed = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).intValue();
        AmountNumPadSheet.Content(this.$rewardName, this.$pointsNeeded, this.$fillRatio, this.$canRedeem, this.$progressSlot, this.$onRedeem, this.$onDismiss, this.$onCancel, this.$onConfirm, composer, E2.n_2.p(this.$$changed | 1));
        return X2.C_2.a;
    }
}

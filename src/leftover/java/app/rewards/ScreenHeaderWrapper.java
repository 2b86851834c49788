/*
 * Captures a reward, a step number, a back callback and a change mask. Each invocation redraws
 * RewardSheets.RewardOption with them, setting bit 1 of the mask first, so a mask of 2 becomes 3.
 */
package app.rewards;

import model.Reward;

public final class ScreenHeaderWrapper implements k3.p_2 {
    public final Reward $reward;
    public final int $step;
    public final k3.a_2 $onBack;
    public final int $$changed;

    public ScreenHeaderWrapper(Reward reward, int i, k3.a_2 function0, int i2) {
        this.$reward = reward;
        this.$step = i;
        this.$onBack = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).intValue();
        RewardSheets.RewardOption(this.$reward, this.$step, this.$onBack, composer, E2.n_2.p(this.$$changed | 1));
        return X2.C_2.a;
    }
}

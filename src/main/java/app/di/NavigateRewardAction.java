/*
 * Three one-argument lambdas chosen by kind: navigation options that pop up to destination 0 with
 * PopUpToAction making it inclusive, a reward key built from its id, and an integer transform.
 */
package app.di;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.Reward;

public final class NavigateRewardAction implements Function1 {
    public final int kind;

    public NavigateRewardAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                options.popUpTo(0, new PopUpToAction(0));
                return Unit.INSTANCE;
            case 1:
                Reward reward = (Reward) obj;
                Intrinsics.checkNotNullParameter(reward, "it");
                return "reward-preview-" + reward.id;
            default:
                // Negation happens before division, which truncates toward zero: 45 gives -45/20 =
                // -2, and -45 gives 2.
                return Integer.valueOf(-((Integer) obj).intValue() / 20);
        }
    }
}

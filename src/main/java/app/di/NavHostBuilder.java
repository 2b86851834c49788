package app.di;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.Reward;
import model.SlideOffset;

import m.d0_2;

import n.A0_2;

/**
 * Kind 0 makes popUpTo inclusive, kind 1 maps a reward to its id, and any other kind builds the
 * NavHost transition.
 */
public final class NavHostBuilder implements Function1 {
    public final int kind;

    public NavHostBuilder(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
        PopUpToBuilder builder = (PopUpToBuilder) obj;
        Intrinsics.f(builder, "$this$popUpTo");
        builder.setInclusive(true);
        return Unit.INSTANCE;
            case 1:
        Reward reward = (Reward) obj;
        Intrinsics.f(reward, "it");
        return reward.id;
            default:
        Intrinsics.f((m.n_2) obj, "$this$NavHost");
        // Both specs use the same arguments; change them together to keep them matched.
        d0_2 transition = m.K_2.b(n.k_2.d(220, 0, null, 6), 2);
        A0_2 animationSpec = n.k_2.d(220, 0, null, 6);
        return transition.b(m.K_2.e(new SlideOffset(1), animationSpec));
        }
    }
}

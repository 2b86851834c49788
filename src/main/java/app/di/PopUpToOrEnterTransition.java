/*
 * One Function1 serves three callers, picked by the kind fixed at construction. invoke casts its
 * untyped argument to whatever that branch expects, so pairing a kind with the wrong argument type
 * throws ClassCastException.
 */
package app.di;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.Reward;
import app.navigation.graph.PopUpToOrSlideOffset;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Kind 0 makes popUpTo inclusive, kind 1 maps a reward to its id, and any other kind builds the
 * NavHost transition.
 */
public final class PopUpToOrEnterTransition implements Function1 {
    public final int kind;

    public PopUpToOrEnterTransition(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
        PopUpToBuilder builder = (PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
        builder.setInclusive(true);
        return Unit.INSTANCE;
            case 1:
        Reward reward = (Reward) obj;
        Intrinsics.checkNotNullParameter(reward, "it");
        return reward.id;
            default:
        // Every kind other than 0 and 1 lands here; LoyaltyNavigation passes 2.
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$NavHost");
        // Both specs use the same arguments; change them together to keep them matched.
        EnterTransition transition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0f);
        TweenSpec animationSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
        // plus runs the fade and the slide together, each for 220 ms with no delay. The slide's
        // start offset comes from PopUpToOrSlideOffset(0), which receives the full width in pixels
        // and divides it by 20, so 1080 gives 54.
        return transition.plus(EnterExitTransitionKt.slideInHorizontally(animationSpec, new PopUpToOrSlideOffset(0)));
        }
    }
}

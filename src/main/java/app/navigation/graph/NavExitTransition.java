/*
 * Supplies the NavHost exit animation, returned as an untyped Object that LoyaltyNavigation casts
 * to ExitTransition.
 */
package app.navigation.graph;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import app.di.NavigateRewardAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The enter and exit specs are built from identical arguments, and a new pair is built on every
 * call.
 */
public final class NavExitTransition implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The receiver arrives as an Object, and any other type throws ClassCastException.
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
        ExitTransition transition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0f);
        TweenSpec spec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
        // plus runs the fade and the slide together for 220 ms; slideOutHorizontally calls
        // NavigateRewardAction(2) with the full width to get the target offset.
        return transition.plus(EnterExitTransitionKt.slideOutHorizontally(spec, new NavigateRewardAction(2)));
    }
}

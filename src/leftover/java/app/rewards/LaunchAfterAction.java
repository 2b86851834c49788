/*
 * Runs a callback, then the next step, then launches a DelayedFlagReset on the captured flag in
 * the captured scope, in that order on each invocation. If either call throws, the reset is never
 * launched.
 */
package app.rewards;

import L.m0_2;

public final class LaunchAfterAction implements k3.a_2 {
    public final k3.a_2 $$this$launchAfter;
    public final l0.a_2 $next;
    public final v3.C_2 $scope;
    public final m0_2 $flag;

    public LaunchAfterAction(k3.a_2 function0, l0.a_2 next, A3.e_2 coroutineScope, m0_2 mutableState) {
        this.$$this$launchAfter = function0;
        this.$next = next;
        this.$scope = coroutineScope;
        this.$flag = mutableState;
    }

    @Override
    public final Object a() {
        this.$$this$launchAfter.a();
        this.$next.a();
        DelayedFlagReset reset = new DelayedFlagReset(this.$flag, null);
        v3.e_2.b(this.$scope, null, null, reset, 3);
        return X2.C_2.a;
    }
}

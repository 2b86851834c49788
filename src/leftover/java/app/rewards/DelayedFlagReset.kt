/*
 * Runs a two-step suspend state machine over the visible flag, with label tracking the step. f
 * builds a fresh copy through m and starts it with r. The first r sets visible to true, moves
 * label to 1 and calls M_2.a(80L, this); a later resume enters r with label 1 and clears the flag.
 */
package app.rewards

import L.m0_2
import X2.C_2
import X2.o_2
import b3.d_2
import c3.a_2
import d3.e_2
import d3.i_2
import k3.p_2
import v3.C_2 as CoroutineScope
import v3.M_2

/** Sets the flag, waits 80 ms and clears it again. */
@e_2(c = "app.fenvelor.loyalty.feature.customer.AmountNumPadKt\$AmountKey\$1\$1\$1", f = "AmountNumPad.kt", l = [103], m = "invokeSuspend")
class DelayedFlagReset(
    @JvmField val visible: m0_2<Boolean>,
    continuation: d_2<in DelayedFlagReset>?,
) : i_2(2, continuation), p_2<Any?, Any?, Any?> {
    /**
     * label is 0 before the first step and 1 after the flag is set; any other value makes r throw.
     */
    @JvmField
    var label: Int = 0

    override fun f(o1: Any?, o2: Any?): Any? {
        val scope = o1 as CoroutineScope
        return (m(o2 as d_2<*>, scope) as DelayedFlagReset).r(C_2.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(completion: d_2<*>, value: Any?): d_2<*> {
        return DelayedFlagReset(visible, completion as d_2<in DelayedFlagReset>)
    }

    override fun r(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o_2.b(result)
        } else {
            o_2.b(result)
            visible.setValue(true)
            label = 1
            // If M_2.a does not return COROUTINE_SUSPENDED, execution falls through and the flag
            // is cleared in this same call.
            if (M_2.a(80L, this) === suspended) {
                return suspended
            }
        }
        visible.setValue(false)
        return C_2.a
    }
}

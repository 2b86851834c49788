/*
 * Calls onBlocked only when the state flow's current value is Unlocked, reading that value once
 * per call.
 */
package app.employee.pin

import L.n1_2

class BlockedStateEffect(
    val onBlocked: () -> Unit,
    val stateFlow: n1_2<PinScreenState>
) {
    operator fun invoke() {
        val state = stateFlow.value
        if (state is PinScreenState.Unlocked) {
            onBlocked.invoke()
        }
    }
}

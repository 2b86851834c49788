/*
 * Sets a key's pressed flag, waits 80 ms, then clears it, which drives NumPadKey's brief shrink.
 */
package app.employee.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun NumPadKeyPressReset(pressedState: MutableState<Boolean>) {
    pressedState.value = true
    delay(80)
    pressedState.value = false
}

package app.employee.pin

import kotlinx.coroutines.delay

/** Waits out the lockout and then clears the blocked PIN entry state. */
class LockoutCountdown(
    val durationMs: Long,
    val viewModel: EmployeePinViewModel
) {
    suspend operator fun invoke() {
        // A negative duration is treated as zero.
        delay(if (durationMs < 0L) 0L else durationMs)
        // If the screen left EnterPin during the wait, nothing is reset.
        val current = viewModel.uiState.value as? PinScreenState.EnterPin ?: return
        viewModel.uiState.value = current.copy(
            enteredDigits = 0,
            hasError = false,
            attempts = 0,
            isBlocked = false,
            blockedUntil = 0L
        )
    }
}

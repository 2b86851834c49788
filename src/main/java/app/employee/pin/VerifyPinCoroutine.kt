/*
 * Checks the entered PIN against the repository and then moves the view model's state forward. A
 * match cancels any lockout, opens an employee session and unlocks the screen. A miss clears the
 * digits and counts the attempt; the third miss stores a 30-second lockout and starts its
 * countdown.
 */
package app.employee.pin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.Employee
import model.EmployeeSession

class VerifyPinCoroutine(
    val viewModel: EmployeePinViewModel,
    val employee: Employee
) {
    suspend operator fun invoke() {
        // The PIN is read from the view model when this runs, not when the fourth digit was typed.
        val verified = viewModel.employeeRepository.verifyPin(employee, viewModel.enteredPin)
        if (verified) {
            viewModel.lockoutJob?.cancel()
            viewModel.sessionManager.currentSession.value = EmployeeSession(employee)
            viewModel.uiState.value = PinScreenState.Unlocked
        } else {
            viewModel.enteredPin = ""
            // If the screen has left the PIN pad, only the digits are cleared.
            val current = viewModel.uiState.value as? PinScreenState.EnterPin ?: return
            // For example, two earlier misses give attempts = 3, which blocks; one earlier miss
            // gives 2, which only shows the error.
            val attempts = current.attempts + 1
            if (attempts >= 3) {
                // Three failed attempts lock the employee out for 30 seconds.
                val blockedUntil = System.currentTimeMillis() + 30000L
                // The lockout is stored under the employee id, so selectEmployee can restore it
                // later.
                viewModel.sessionManager.preferences.edit().putLong(employee.id, blockedUntil).apply()
                viewModel.uiState.value = current.copy(
                    enteredDigits = 0,
                    hasError = true,
                    attempts = attempts,
                    isBlocked = true,
                    blockedUntil = blockedUntil
                )
                viewModel.lockoutJob?.cancel()
                viewModel.lockoutJob = viewModel.viewModelScope.launch {
                    LockoutCountdown(30000L, viewModel).invoke()
                }
            } else {
                viewModel.uiState.value = current.copy(enteredDigits = 0, hasError = true, attempts = attempts)
            }
        }
    }
}

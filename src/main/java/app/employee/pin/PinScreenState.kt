/*
 * Every state of the PIN screen, from loading and employee selection to the PIN pad, the no-PIN
 * notice, unlock and load errors.
 */
package app.employee.pin

import app.tenant.TenantConfig
import model.Employee

sealed class PinScreenState {
    object Loading : PinScreenState()
    data class SelectEmployee(val employees: List<Employee>, val tenantConfig: TenantConfig?) : PinScreenState()
    /**
     * blockedUntil is a wall-clock time in milliseconds and stays 0 when the employee is not
     * blocked.
     */
    data class EnterPin(
        val employee: Employee,
        val enteredDigits: Int = 0,
        val hasError: Boolean = false,
        val attempts: Int = 0,
        val isBlocked: Boolean = false,
        val blockedUntil: Long = 0L
    ) : PinScreenState()
    data class NoPinConfigured(val employee: Employee) : PinScreenState()
    object Unlocked : PinScreenState()
    data class Error(val message: String) : PinScreenState()
}

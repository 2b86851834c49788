/*
 * Drives the employee PIN screen through PinScreenState. Employees and tenant config are loaded
 * into a selection list. Picking an employee opens the PIN pad, unless that employee has no PIN or
 * has a stored lockout that has not yet run out. Digits collect in enteredPin; the fourth digit
 * starts a VerifyPinCoroutine. VerifyPinCoroutine and LockoutCountdown write uiState, enteredPin
 * and lockoutJob directly, so all three are shared mutable state.
 */
package app.employee.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.TenantConfigSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.Employee
import repository.EmployeeRepository
import session.SessionManager

@HiltViewModel
class EmployeePinViewModel @Inject constructor(
    val employeeRepository: EmployeeRepository,
    val sessionManager: SessionManager,
    val tenantConfigRepository: TenantConfigSource
) : ViewModel() {
    /**
     * Only this class, VerifyPinCoroutine and LockoutCountdown write this flow; the UI reads it
     * through uiStateFlow.
     */
    val uiState: MutableStateFlow<PinScreenState>
    val uiStateFlow: StateFlow<PinScreenState>
    /**
     * The digits themselves stay here; the state only carries their count.
     */
    var enteredPin: String
    /**
     * Holds at most one running lockout countdown, so a new one cancels the old.
     */
    var lockoutJob: Job?

    init {
        lockoutJob = null
        uiState = MutableStateFlow<PinScreenState>(PinScreenState.Loading)
        uiStateFlow = uiState.asStateFlow()
        enteredPin = ""
        // Loading starts as soon as the view model is created.
        loadEmployees()
    }

    fun loadEmployees() {
        viewModelScope.launch {
            uiState.value = PinScreenState.Loading
            val result = employeeRepository.getEmployees()
            if (result.isFailure) {
                // A failure with no message falls back to the fixed Spanish text.
                val errorMsg = result.exceptionOrNull()?.message ?: "Error al cargar empleados"
                uiState.value = PinScreenState.Error(errorMsg)
                return@launch
            }
            val employees = result.getOrNull() ?: emptyList()
            val tenantConfig = tenantConfigRepository.getTenantConfig()
            uiState.value = PinScreenState.SelectEmployee(employees, tenantConfig)
        }
    }

    /** Opens the PIN pad, or the no-PIN state; a lockout stored under the employee id still holds. */
    fun selectEmployee(employee: Employee) {
        enteredPin = ""
        if (!employee.hasPin) {
            uiState.value = PinScreenState.NoPinConfigured(employee)
            return
        }
        // The default 0 means no lockout, so remaining is negative. For example, a stored value 10
        // 000 ms in the future leaves remaining = 10 000, and the countdown runs for that long.
        val blockedUntil = sessionManager.preferences.getLong(employee.id, 0L)
        val remaining = blockedUntil - System.currentTimeMillis()
        if (remaining <= 0L) {
            uiState.value = PinScreenState.EnterPin(employee)
            return
        }
        // The employee is shown as already blocked with three attempts used, matching the state
        // set when the lockout was stored.
        uiState.value = PinScreenState.EnterPin(employee, hasError = true, attempts = 3, isBlocked = true, blockedUntil = blockedUntil)
        lockoutJob?.cancel()
        lockoutJob = viewModelScope.launch { LockoutCountdown(remaining, this@EmployeePinViewModel).invoke() }
    }

    /** Adds a digit; the fourth one checks the PIN. */
    fun onDigit(digit: String) {
        val current = uiState.value as? PinScreenState.EnterPin ?: return
        // Input is ignored while blocked or once four digits are held, until verification clears
        // enteredPin.
        if (current.isBlocked || enteredPin.length >= 4) return
        enteredPin += digit
        uiState.value = current.copy(enteredDigits = enteredPin.length, hasError = false)
        // Verification runs asynchronously; further digits are dropped meanwhile because the
        // length stays at 4.
        if (enteredPin.length == 4) {
            viewModelScope.launch { VerifyPinCoroutine(this@EmployeePinViewModel, current.employee).invoke() }
        }
    }

    fun onDelete() {
        val current = uiState.value as? PinScreenState.EnterPin ?: return
        if (current.isBlocked || enteredPin.isEmpty()) return
        // Removes only the last digit; the error flag is left as it is.
        enteredPin = enteredPin.dropLast(1)
        uiState.value = current.copy(enteredDigits = enteredPin.length)
    }

    /** Stops a running countdown (the stored lockout stays) and shows the list again. */
    fun backToEmployees() {
        lockoutJob?.cancel()
        enteredPin = ""
        loadEmployees()
    }

    companion object
}

package app.employee.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.EmployeeRepository
import data.TenantConfigSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import session.SessionManager

@HiltViewModel
class EmployeePinViewModel @Inject constructor(
    val employeeRepository: EmployeeRepository,
    val sessionManager: SessionManager,
    val tenantConfigRepository: TenantConfigSource
) : ViewModel() {
    val uiState: MutableStateFlow<PinScreenState>
    val uiStateFlow: StateFlow<PinScreenState>
    var enteredPin: String
    var verifyJob: Job?

    init {
        verifyJob = null
        // uiState must be assigned before loadEmployees runs, because the launched coroutine
        // writes it.
        var uiState = MutableStateFlow<PinScreenState>(PinScreenState.Loading)
        this.uiState = uiState
        uiStateFlow = B0.p_2.f(uiState)
        enteredPin = ""
        // Runs last in init, so every field the coroutine reads is already set.
        loadEmployees()
    }

    fun loadEmployees() {
        viewModelScope.launch {
            // Resets to Loading so a reload does not keep showing the old list or error.
            uiState.value = PinScreenState.Loading
            val result = employeeRepository.getEmployees()
            if (result.isFailure) {
                // A failure with no message falls back to a fixed Spanish error text.
                val errorMsg = result.exceptionOrNull()?.message ?: "Error al cargar empleados"
                uiState.value = PinScreenState.Error(errorMsg)
                return@launch
            }
            // A success holding null is shown as an empty list. The tenant config may still be
            // null.
            val employees = result.getOrNull() ?: emptyList()
            val tenantConfig = tenantConfigRepository.getTenantConfig()
            uiState.value = PinScreenState.SelectEmployee(employees, tenantConfig)
        }
    }

    companion object
}

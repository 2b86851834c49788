/*
 * Validates login input, calls AuthRepository.login on viewModelScope and publishes the outcome as
 * a LoginState through a read-only StateFlow. Local validation failures set Error at once and
 * never reach the repository. Otherwise the state goes to Loading, then to Success or to an Error
 * whose code groups the cause: A001 or A002 for credentials, NET001 for connectivity, SIS001 for
 * anything else.
 */
package login

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Starts as Idle; only this class writes it, and observers see it through uiState.
     */
    private val _uiState = MutableStateFlow<LoginState>(LoginState.Idle)
    val uiState: StateFlow<LoginState> = _uiState.asStateFlow()

    fun onLoginClick(email: String, password: String) {
        // validación local
        if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            _uiState.value = LoginState.Error("A001", "Ingresa un correo electrónico válido")
            return
        }
        // Length counts characters, so a 7-character password fails here with the same A001 code
        // as bad credentials.
        if (password.length < 8) {
            _uiState.value = LoginState.Error("A001", "La contraseña debe tener al menos 8 caracteres")
            return
        }

        // Set before launching, so the screen sees Loading in the same frame as the tap.
        _uiState.value = LoginState.Loading

        viewModelScope.launch {
            val result = authRepository.login(email.trim(), password)

            // Typed network exceptions are checked before any message text, and the message checks
            // run in order, so a message containing both "401" and "404" maps to A001, not A002.
            _uiState.value = when {
                result.isSuccess -> LoginState.Success
                else -> {
                    val error = result.exceptionOrNull()
                    when {
                        error == null -> LoginState.Error("SIS001", "Error inesperado. Intenta de nuevo.")
                        // error de conectividad
                        error is UnknownHostException || error is SocketTimeoutException ->
                            LoginState.Error("NET001", "Sin conexión. Verifica tu internet e intenta de nuevo.")
                        // error de autenticación
                        error.message?.contains("400") == true ||
                        error.message?.contains("401") == true ||
                        error.message?.contains("invalid_credentials") == true ||
                        error.message?.contains("Invalid login") == true ->
                            LoginState.Error("A001", "Correo o contraseña incorrectos")
                        // Matching is by substring, so any message containing "404" anywhere, not
                        // only as a status code, lands here.
                        error.message?.contains("404") == true ->
                            LoginState.Error("A002", "Usuario no encontrado. Verifica el correo.")
                        // error de conectividad según el mensaje
                        error.message?.contains("Unable to resolve") == true ||
                        error.message?.contains("timeout") == true ||
                        error.message?.contains("SocketTimeout") == true ||
                        error.message?.contains("UnknownHost") == true || 
                        error.message?.contains("No address") == true ->
                            LoginState.Error("NET001", "Sin conexión. Verifica tu internet e intenta de nuevo.")
                        else -> LoginState.Error("SIS001", "Error inesperado. Intenta de nuevo.")
                    }
                }
            }
        }
    }
}

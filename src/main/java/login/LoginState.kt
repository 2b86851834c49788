/*
 * Closed set of login phases, with failures carrying a code and message.
 */
package login

sealed class LoginState {

    object Idle : LoginState()

    object Loading : LoginState()

    object Success : LoginState()

    data class Error(val code: String, val message: String) : LoginState()
}

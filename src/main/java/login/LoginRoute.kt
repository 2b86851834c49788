/*
 * Wraps LoginScreen in a dark scaffold that has a snackbar host. The route owns the email,
 * password and visibility state and reads the view model's uiState. A Success state calls
 * onLoggedIn, an Error state shows its message in the snackbar, and any other state does nothing.
 */
package login

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ColorPalette

/** Holds the login form's state around LoginScreen; errors show in a snackbar. */
@Composable
fun LoginRoute(onLoggedIn: () -> Unit, viewModel: LoginViewModel = hiltViewModel()) {
    // remember keeps the typed text across recompositions but not across configuration changes.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect is keyed on the state value, so it runs once for each new state. A state equal to
    // the current key does not restart it.
    LaunchedEffect(uiState.value) {
        when (val state = uiState.value) {
            is LoginState.Success -> onLoggedIn()
            is LoginState.Error -> snackbarHostState.showSnackbar(state.message)
            else -> Unit
        }
    }
    Scaffold(containerColor = ColorPalette.BackgroundDark, snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        LoginScreen(padding, email, viewModel, password, passwordVisible, uiState)
    }
}

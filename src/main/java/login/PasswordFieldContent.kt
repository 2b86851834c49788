/*
 * Draws the eye button that flips the shared passwordVisible state. While the password is visible,
 * the icon and its spoken label offer to hide it; otherwise they offer to show it.
 */
package login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The password field's show/hide toggle. */
@Composable
fun PasswordFieldContent(passwordVisible: MutableState<Boolean>) {
    // Writing the MutableState recomposes every reader of it, including this icon.
    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
        Icon(
            if (passwordVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
            contentDescription = if (passwordVisible.value) "Ocultar contraseña" else "Mostrar contraseña",
        )
    }
}

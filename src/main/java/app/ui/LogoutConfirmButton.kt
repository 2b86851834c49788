/*
 * Confirm button for the logout dialog. It writes false into the same showDialog state that
 * LogoutAction set to true, signs out through SettingsViewModel.logout, and only then hands
 * control to the caller's onLogout.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LogoutConfirmButton(viewModel: SettingsViewModel, onLogout: () -> Unit, showDialog: MutableState<Boolean>) {
    // Closes the dialog, logs out, then calls onLogout.
    TextButton(
        onClick = {
            showDialog.value = false
            viewModel.logout()
            onLogout()
        },
    ) {
        Text(text = DialogStrings.logoutButton, color = MaterialTheme.colorScheme.primary)
    }
}

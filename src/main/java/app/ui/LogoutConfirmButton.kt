package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ThemePickerDialog(viewModel: SettingsViewModel, onDismiss: () -> Unit, showDialog: MutableState<Boolean>) {
    // Closes the dialog, logs out, then calls onDismiss, which SettingsScreen passes as onLogout.
    TextButton(
        onClick = {
            showDialog.value = false
            viewModel.logout()
            onDismiss()
        },
    ) {
        Text(text = DialogStrings.logoutButtonLambda, color = MaterialTheme.colorScheme.primary)
    }
}

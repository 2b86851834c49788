/*
 * Builds the settings screen from full-width cards and icon-and-text rows. SettingsScreen collects
 * account and theme state from the view model and keeps two remembered flags, one for the theme
 * dialog and one for the logout dialog. It hands both flags to SettingsScreenContent, and each
 * dialog is shown while its flag is true. Both dialogs close by setting their flag back to false.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ColorPalette

/**
 * Wraps settings rows in a full-width card on the surfaceVariant colour, giving a group of items a
 * shared background.
 */
@Composable
internal fun SettingsElement(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // The card adds no padding of its own, so spacing comes from the rows placed inside, such
        // as SettingsItem's 16dp.
        content()
    }
}

/**
 * The title always uses tint. With the default onSurface tint, the title is onSurface and the icon
 * is onSurfaceVariant.
 */
@Composable
internal fun SettingsItem(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    tint: Color = MaterialTheme.colorScheme.onSurface,
    onClick: (() -> Unit)? = null
) {
    // Clickable is applied before padding, so the whole padded row reacts to touch. When onClick
    // is null, nothing is added, so the row shows no click feedback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            // Only the Error highlight carries over to the icon; other items use the muted variant colour
            tint = if (tint == ColorPalette.Error) ColorPalette.Error else MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(
                text = title,
                color = tint,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )
            // A null subtitle leaves only the title in the column.
            subtitle?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onLogout: () -> Unit,
    viewModel: SettingsViewModel = viewModel()
) {
    // Both values are passed on as State objects, not as plain values, so the content reads the
    // current value itself.
    val accountState = viewModel.accountState.collectAsState()
    val themeState = viewModel.themeState.collectAsState()
    val context = LocalContext.current
    // Both flags start false and are kept across recompositions, so no dialog shows when the
    // screen first appears.
    val showThemeDialog = remember { mutableStateOf(false) }
    val showLogoutDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = { SettingsTopBar(onBack = onBack) },
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        // SettingsScreenContent returns a function, which is called with the Scaffold's inner
        // padding so the content sits below the top bar.
        SettingsScreenContent(
            accountState = accountState,
            themeState = themeState,
            showThemeDialog = showThemeDialog,
            context = context,
            showLogoutDialog = showLogoutDialog,
        )(it)
    }

    // The dialog sits outside the Scaffold and draws over it. Both the close button and tapping
    // outside clear the flag.
    if (showThemeDialog.value) {
        AlertDialog(
            onDismissRequest = { showThemeDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showThemeDialog.value = false }) {
                    Text(text = DialogStrings.close)
                }
            },
            title = { Text(text = DialogStrings.themeTitle) },
            text = { ThemeOptionsContent(viewModel, showThemeDialog, themeState) },
        )
    }

    // The confirm slot holds LogoutConfirmButton. Cancel and tapping outside
    // only close the dialog.
    if (showLogoutDialog.value) {
        // onLogout is handed only to LogoutConfirmButton, so on this screen it can be reached only
        // from this dialog's confirm slot.
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            confirmButton = { LogoutConfirmButton(viewModel, onLogout, showLogoutDialog) },
            dismissButton = {
                TextButton(onClick = { showLogoutDialog.value = false }) {
                    Text(text = DialogStrings.cancel)
                }
            },
            title = { Text(text = DialogStrings.logoutTitle) },
            text = { Text(text = DialogStrings.logoutMessage) },
        )
    }
}

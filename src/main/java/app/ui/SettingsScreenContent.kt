/*
 * Builds the settings screen body as a content slot that takes the caller's PaddingValues. The
 * slot is a scrolling column of cards for the employee status, the theme choice, problem
 * reporting, the version and logout. Account data and theme come in as State holders, and their
 * .value is read inside the lambda, so the column recomposes when they change. The theme and
 * logout cards only flip MutableState flags that the caller shares with its dialogs. The report
 * card runs ReportActionHandler, which reads the account state when clicked.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun SettingsScreenContent(
    accountState: State<SettingsState>,
    themeState: State<ThemeMode>,
    showThemeDialog: MutableState<Boolean>,
    context: Context,
    showLogoutDialog: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit {
    // The returned lambda is a content slot that takes the caller's padding. That padding goes on
    // before verticalScroll, so it stays fixed, while the 16.dp after it scrolls with the content.
    return { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Show the status card only when an employee name is present
            if (!accountState.value.employeeName.isBlank()) {
                // An empty or whitespace-only employee name hides this whole card, including its
                // 12.dp gap.
                SettingsElement {
                    StatusElement(accountState)
                }
            }

            SettingsElement {
                // The when is an expression over ThemeMode, so it must cover all three entries. A
                // new mode will not compile until it gets an icon here.
                val themeIcon = when (themeState.value) {
                    ThemeMode.SYSTEM -> Icons.Default.PhoneAndroid
                    ThemeMode.LIGHT -> Icons.Default.LightMode
                    ThemeMode.DARK -> Icons.Default.DarkMode
                }
                // The click toggles the flag rather than setting it, and the subtitle shows the
                // mode's label, e.g. DARK gives "Oscuro".
                SettingsItem(
                    icon = themeIcon,
                    title = "Tema",
                    subtitle = themeState.value.label,
                    onClick = { showThemeDialog.value = !showThemeDialog.value },
                )
            }

            SettingsElement {
                SettingsItem(
                    icon = Icons.Default.HelpOutline,
                    title = "Reportar problema",
                    subtitle = "Contactar soporte por WhatsApp",
                    onClick = remember(context, accountState) {
                        // The key is the State holder, not its value, so the handler outlives
                        // account changes yet still reads the current name, tenant and version
                        // when clicked.
                        ReportActionHandler(context = context, accountState = accountState)
                    },
                )
            }

            SettingsElement {
                // No onClick is passed, so this card only shows the version. An empty versionName
                // leaves just "Version ".
                SettingsItem(
                    icon = Icons.Default.Info,
                    title = "Vuelve+ Lealtad",
                    subtitle = "Version " + accountState.value.appVersion,
                )
            }

            SettingsElement {
                // This remember has no key, so the action keeps whichever showLogoutDialog it
                // received on first composition.
                SettingsItem(
                    icon = Icons.AutoMirrored.Filled.ExitToApp,
                    title = "Cerrar sesion",
                    tint = ColorPalette.Error,
                    onClick = remember { LogoutAction(showLogoutDialog) },
                )
            }

            // Below the last card this leaves 12 (spacing) + 32 + 16 (padding) = 60.dp.
            Spacer(Modifier.height(32.dp))
        }
    }
}

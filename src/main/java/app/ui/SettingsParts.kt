package app.ui

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight

/** "Configuracion" on the background colour, with a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text("Configuracion", color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver", tint = MaterialTheme.colorScheme.onBackground)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
    )
}

@Composable
internal fun StatusElement(state: State<SettingsState>) {
    SettingsItem(Icons.Filled.Person, "Empleado activo", state.value.employeeName)
}

/** Opens WhatsApp with a report that names the employee, the tenant and the version; the chat is picked there. */
internal fun ReportActionHandler(context: Context, accountState: State<SettingsState>): () -> Unit = {
    val state = accountState.value
    val text = "Hola, quiero reportar un problema.\nEmpleado: ${state.employeeName}\nNegocio: ${state.tenantId.orEmpty()}\nVersion: ${state.appVersion}"
    // no phone number: the chat is chosen in WhatsApp
    messaging.MessageSender.sendMessage(context, "", text)
}

/** Opens the logout confirmation. */
internal fun LogoutAction(showDialog: MutableState<Boolean>): () -> Unit = { showDialog.value = true }

/*
 * Holds the text and button pieces that UpdateDialog places into its two AlertDialog variants, and
 * each takes only the callback it passes to onClick. DismissButtonContent serves the permission
 * prompt and LaterButtonContent serves the update prompt, though both draw the same "Ahora no"
 * text button.
 */
package app.update.flow

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

internal object UpdateDialogContents {
    @Composable
    fun PermissionTitleContent() {
        Text("Permiso necesario")
    }

    @Composable
    fun PermissionTextContent() {
        Text(
            "Para instalar actualizaciones, activa el permiso " +
                "\"Instalar apps desconocidas\" para Club Ejemplo.",
        )
    }

    @Composable
    fun OpenSettingsButtonContent(onOpenPermissionSettings: () -> Unit) {
        Button(onClick = onOpenPermissionSettings) { Text("Ir a Configuración") }
    }

    @Composable
    fun DismissButtonContent(onDismiss: () -> Unit) {
        TextButton(onClick = onDismiss) { Text("Ahora no") }
    }

    @Composable
    fun LaterButtonContent(onDismiss: () -> Unit) {
        TextButton(onClick = onDismiss) { Text("Ahora no") }
    }
}

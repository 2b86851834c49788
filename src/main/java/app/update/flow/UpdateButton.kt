/*
 * Draws the confirm button of the update dialog: it calls onUpdate and reads "Reintentar" after a
 * download error, otherwise "Actualizar".
 */
package app.update.flow

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.update.AppUpdater.DownloadState

@Composable
internal fun UpdateButton(
    downloadState: DownloadState,
    enabled: Boolean,
    onUpdate: () -> Unit,
) {
    Button(onClick = onUpdate, enabled = enabled) {
        Text(
            if (downloadState is DownloadState.Error) "Reintentar" else "Actualizar",
        )
    }
}

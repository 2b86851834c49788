/*
 * Shows the app-update dialog, choosing between a permission prompt and the update prompt based on
 * showPermissionDialog. The update prompt's progress text, progress bar and button states all come
 * from the DownloadState passed in. The caller moves the dialog through its steps by passing a new
 * state and by handling onUpdate, onDismiss and onOpenPermissionSettings. A mandatory update never
 * shows a way to close the dialog, and a running download also blocks closing it.
 */
package app.update.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.update.AppUpdater.DownloadState
import app.fenvelor.loyalty.core.update.UpdateInfo

@Composable
fun UpdateDialog(
    info: UpdateInfo,
    downloadState: DownloadState,
    showPermissionDialog: Boolean,
    onUpdate: () -> Unit,
    onDismiss: () -> Unit,
    onOpenPermissionSettings: () -> Unit,
) {
    // Progress only matters while downloading; other states fall back to 0, which the when below
    // never shows.
    val progress = (downloadState as? DownloadState.Downloading)?.progress ?: 0
    val isDownloading = downloadState is DownloadState.Downloading
    // Both flags disable the confirm button, but only isDownloading blocks dismissal, so an
    // optional update can still be closed in ReadyToInstall.
    val isInstalling  = downloadState is DownloadState.ReadyToInstall

    // Installing needs the "unknown apps" permission; ask for it instead of showing the update.
    if (showPermissionDialog) {
        // onDismissRequest is empty, so tapping outside or pressing back keeps this prompt open;
        // only its buttons act.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                UpdateDialogContents.OpenSettingsButtonContent(onOpenPermissionSettings)
            },
            dismissButton = {
                if (!info.mandatory) {
                    UpdateDialogContents.DismissButtonContent(onDismiss)
                }
            },
            title = { UpdateDialogContents.PermissionTitleContent() },
            text = { UpdateDialogContents.PermissionTextContent() },
        )
        // The early return keeps the update dialog from being composed alongside the permission
        // prompt.
        return
    }

    AlertDialog(
        onDismissRequest = { if (!info.mandatory && !isDownloading) onDismiss() },
        title = { Text("Actualización disponible — v${info.versionName}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Null or blank notes are skipped along with their spacer.
                info.releaseNotes?.takeIf { it.isNotBlank() }?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(4.dp))
                }
                when (downloadState) {
                    is DownloadState.Downloading -> {
                        Text("Descargando... $progress%", style = MaterialTheme.typography.bodySmall)
                        // The percent is scaled to the 0..1 range, e.g. 45 becomes 0.45.
                        LinearProgressIndicator(
                            progress = { progress / 100f },
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        )
                    }
                    is DownloadState.ReadyToInstall -> {
                        Text("Instalando...", style = MaterialTheme.typography.bodySmall)
                        // Without a progress value this bar is indeterminate.
                        LinearProgressIndicator(
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        )
                    }
                    is DownloadState.Error -> {
                        Text(
                            "Error: ${downloadState.message}",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    else -> Unit
                }
            }
        },
        confirmButton = {
            UpdateButton(
                downloadState = downloadState,
                enabled = !isDownloading && !isInstalling,
                onUpdate = onUpdate,
            )
        },
        dismissButton = {
            if (!info.mandatory && !isDownloading) {
                // Hidden while downloading, matching onDismissRequest, so the dialog cannot be
                // closed in the middle of a download.
                UpdateDialogContents.LaterButtonContent(onDismiss)
            }
        },
    )
}

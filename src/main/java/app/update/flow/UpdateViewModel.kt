/*
 * Holds the update flow in three flows that the UI collects: the offered UpdateInfo, whether the
 * install-permission prompt is open, and the download's state. checkForUpdates fills updateInfo.
 * installUpdate then either raises the permission flag or starts the download, passing a
 * StateValueSetter built on this view model.
 */
package app.update.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvelor.loyalty.core.update.UpdateInfo
import app.update.UpdateChecker
import app.update.AppUpdater
import app.update.AppUpdater.DownloadState
import app.update.checkForUpdate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The in-app update: the offered update, the install-permission prompt and the download. */
@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val updateChecker: UpdateChecker,
    @JvmField val appUpdater: AppUpdater,
) : ViewModel() {
    @JvmField val updateInfo = MutableStateFlow<UpdateInfo?>(null)
    @JvmField val awaitingPermission = MutableStateFlow(false)
    @JvmField val downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)

    fun checkForUpdates() {
        // A null result leaves any earlier updateInfo in place rather than clearing it.
        viewModelScope.launch { updateChecker.checkForUpdate()?.let { updateInfo.value = it } }
    }

    /** Without the install-unknown-apps permission, asks for it instead (ResumeObserver retries). */
    fun installUpdate() {
        // With no offered update there is nothing to download, so the call does nothing.
        val info = updateInfo.value ?: return
        // This path only sets the flag to true; installUpdate never sets it back to false.
        if (!appUpdater.context.packageManager.canRequestPackageInstalls()) {
            awaitingPermission.value = true
            return
        }
        viewModelScope.launch { appUpdater.downloadAndInstall(info.apkUrl, StateValueSetter(this@UpdateViewModel)) }
    }
}

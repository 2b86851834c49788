/*
 * Composes the app's root. It mirrors the employee session into Compose state, hooks the lifecycle
 * checks to the current lifecycle owner and draws the navigation host. When an update is offered,
 * it also draws the update dialog on top. One UpdateViewModel instance is shared by the lifecycle
 * hook and the dialog, so both read and write the same flows.
 */
package auth

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import app.di.LifecycleEffect
import app.fenvelor.loyalty.navigation.LoyaltyNavigation
import app.update.flow.UpdateDialog
import app.update.flow.UpdateViewModel
import repository.AuthRepository
import session.SessionManager
import session.TokenManager

/**
 * The app's root: the navigation graph, the on-resume checks (ResumeObserver, through
 * LifecycleEffect) and the update dialog over it. A null updateViewModel takes the activity's.
 */
@Composable
fun AuthGate(
    authRepository: AuthRepository,
    sessionManager: SessionManager,
    tokenManager: TokenManager,
    updateViewModel: UpdateViewModel? = null,
) {
    val updates = updateViewModel ?: hiltViewModel()
    val navController = rememberNavController()
    // The state is seeded with the current value so the first frame already has the session. The
    // LaunchedEffect below then copies every later emission into it.
    val session = remember { mutableStateOf(sessionManager.currentSession.value) }
    LaunchedEffect(sessionManager) { sessionManager.currentSession.collect { session.value = it } }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner, so a new owner disposes the old hook and builds
    // a new one. LifecycleEffect's invoke receives this DisposableEffectScope, and its result is
    // cast to the disposal result the effect must return.
    DisposableEffect(lifecycleOwner) {
        LifecycleEffect(lifecycleOwner, sessionManager, updates, authRepository, navController, session)
            .invoke(this) as DisposableEffectResult
    }

    LoyaltyNavigation.NavHost(navController, authRepository)

    // These flows are collected after the NavHost, so the dialog composes later and draws over the
    // navigation content.
    val updateInfo by updates.updateInfo.collectAsState()
    val downloadState by updates.downloadState.collectAsState()
    val awaitingPermission by updates.awaitingPermission.collectAsState()
    // No dialog is composed while updateInfo is null. A non-mandatory dismiss sets it to null,
    // which removes the dialog on the next recomposition.
    updateInfo?.let { info ->
        UpdateDialog(
            info = info,
            downloadState = downloadState,
            showPermissionDialog = awaitingPermission,
            onUpdate = { updates.installUpdate() },
            // A mandatory update stays.
            onDismiss = { if (!info.mandatory) updates.updateInfo.value = null },
            // Opens this app's own entry of the "install unknown apps" settings.
            onOpenPermissionSettings = {
                val context = updates.appUpdater.context
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            },
        )
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Acciones para el TopAppBar (iconos de la barra superior).
 */
class TopAppBarSlot(
    private val onSettingsClick: () -> Unit
) {
    /**
     * Single settings button whose click is handed straight to onSettingsClick.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        IconButton(
            onClick = onSettingsClick,
            content = HomeComposables.settingsButtonLambda
        )
    }
}

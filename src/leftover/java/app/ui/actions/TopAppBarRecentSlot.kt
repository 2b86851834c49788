/*
 * Supplies the top bar's trailing actions: one button opens the new-customer dialog through
 * HomeViewModel, the other forwards taps to the settings callback.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Acciones del TopAppBar con boton de nuevo cliente.
 */
class TopAppBarRecentSlot(
    private val viewModel: HomeViewModel,
    private val onSettingsClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Remembered per viewModel instance, so recompositions keep passing the same click lambda.
        val onNewClientClick: () -> Unit = remember(viewModel) { { viewModel.openCreateDialog() } }
        IconButton(
            onClick = onNewClientClick,
            content = HomeComposables.newClientButtonLambda
        )
        IconButton(
            onClick = onSettingsClick,
            content = HomeComposables.settingsTitleLambda
        )
    }
}

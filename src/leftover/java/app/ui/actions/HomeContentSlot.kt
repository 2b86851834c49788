package app.ui.actions

import androidx.compose.runtime.Composable

/**
 * Renders [LoyaltyCard] with the tenant configuration of the current state.
 */
class HomeContentSlot(private val state: HomeUiState) {
    @Composable
    operator fun invoke() {
        // tenantConfig stays null until the config load succeeds; passed unchanged.
        LoyaltyCard(state.tenantConfig)
    }
}

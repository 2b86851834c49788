package app.ui.actions

import androidx.compose.runtime.Composable

/**
 * Muestra la tarjeta de puntos con la configuracion del negocio.
 */
@Composable
internal fun HomeBodyContent(
    state: HomeUiState
) {
    // The card receives only tenantConfig, and no other state field is read here.
    LoyaltyCard(tenantConfig = state.tenantConfig)
}

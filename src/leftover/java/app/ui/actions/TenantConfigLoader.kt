package app.ui.actions

/**
 * Responsable de cargar la configuracion visual del negocio.
 */
internal class TenantConfigLoader(
    private val viewModel: HomeViewModel
) {
    /**
     * Intenta cargar la configuracion del negocio y actualiza nuestro estado si existe.
     */
    suspend fun load() {
        // A null result leaves the state untouched, so any previously loaded configuration stays.
        viewModel.tenantConfigRepository.load()?.let { config ->
            viewModel.uiState.value = viewModel.uiState.value.copy(tenantConfig = config)
        }
    }
}

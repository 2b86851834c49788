package app.ui.actions

import app.rewards.CustomerDetailViewModel

/**
 * Asigna el cliente en [CustomerDetailViewModel] y lanza su carga cuando hace falta.
 */
class SelectCustomerCoroutine(
    private val viewModel: CustomerDetailViewModel,
    private val customerId: String
) {
    suspend operator fun invoke() {
        // Si el id cambio o aun no hay detalle: asignar id y cargar.
        // Si el id es igual y ya hay detalle: no recargar.
        if (customerId != viewModel.customerId || viewModel.uiStateFlow.value.customer == null) {
            // A blank id is still stored; only the load is skipped.
            viewModel.customerId = customerId

            // La carga se lanza en el viewModelScope del VM, solo si el id no esta vacio.
            if (customerId.isNotBlank()) {
                // Launched in the view model's scope, so invoke returns at once and the load
                // outlives the caller's coroutine.
                viewModel.reload()
            }
        }
    }
}

package app.ui.actions

import app.tenant.TenantConfig
import model.Customer
import model.LoyaltyRule

/**
 * Estado de la pantalla Home.
 */
data class HomeUiState(
    val searchQuery: String = "",
    val isSearching: Boolean = false,
    val customers: List<Customer> = emptyList(),
    val isLoadingRecent: Boolean = true,
    val loyaltyRule: LoyaltyRule? = null,
    val tenantConfig: TenantConfig? = null,
    val error: String? = null,
    val showCreateDialog: Boolean = false,
    val isCreating: Boolean = false,
    val createError: String? = null,
    val selectedCustomerId: String? = null,
)

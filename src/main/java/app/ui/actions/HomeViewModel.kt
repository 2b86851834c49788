/*
 * Holds the Home screen state in one StateFlow, and every method updates it by copying the current
 * value. On creation it starts three coroutines that load recent customers, the loyalty rule and
 * the tenant configuration. Query changes are debounced: each one cancels the pending search job,
 * blank input falls back to the recent list, and queries of three or more characters go to phone
 * or name search. Customer creation checks its input locally before calling the repository.
 */
package app.ui.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.TenantConfigSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.CustomerRepository
import repository.LoyaltyRepository

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val tenantConfigRepository: TenantConfigSource,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    /**
     * Holds only the latest debounced search; it is cancelled and replaced on every query change.
     */
    private var searchJob: Job? = null
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        loadRecent()
        // Each load writes only its own field onto the current value at the moment it finishes, so
        // the loads can complete in any order.
        viewModelScope.launch {
            loyaltyRepository.getLoyaltyRule().onSuccess { rule ->
                _uiState.value = _uiState.value.copy(loyaltyRule = rule)
            }
        }
        // Cargar configuracion del tenant
        viewModelScope.launch {
            tenantConfigRepository.getConfig().onSuccess { config ->
                _uiState.value = _uiState.value.copy(tenantConfig = config)
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        _uiState.value = _uiState.value.copy(searchQuery = query, error = null)
        // Cancelling here means only a query left unchanged for 500 ms reaches the repository;
        // earlier jobs stop inside delay.
        searchJob?.cancel()

        if (query.isBlank()) {
            loadRecent()
            return
        }

        searchJob = viewModelScope.launch {
            delay(500)
            // One- or two-character queries set isSearching false and fetch nothing, so the shown
            // list stays as it was: "ab" does nothing, "abc" searches.
            _uiState.value = _uiState.value.copy(isSearching = query.length >= 3)
            if (query.length >= 3) {
                // An all-digit query such as "555" goes to phone search; any other character, as
                // in "55a", sends it to name search.
                val result = if (query.all { it.isDigit() }) {
                    customerRepository.searchByPhone(query)
                } else {
                    customerRepository.searchByName(query)
                }
                result
                    .onSuccess { customers ->
                        _uiState.value = _uiState.value.copy(customers = customers, isSearching = false)
                    }
                    .onFailure { error ->
                        _uiState.value = _uiState.value.copy(error = error.message, isSearching = false)
                    }
            }
        }
    }

    /**
     * Takes the blank-query path: cancels any pending search and reloads recent customers.
     */
    fun clearSearch() = onSearchQueryChanged("")

    /** On resume: runs the current query again, or reloads the recent list when it is blank. */
    fun refresh() = onSearchQueryChanged(_uiState.value.searchQuery)

    fun loadRecent() {
        viewModelScope.launch {
            // Clears error and isSearching before the request; customers keep their old value
            // until the result arrives.
            _uiState.value = _uiState.value.copy(isLoadingRecent = true, isSearching = false, error = null)
            customerRepository.getRecentCustomers()
                .onSuccess { customers ->
                    _uiState.value = _uiState.value.copy(customers = customers, isLoadingRecent = false)
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(error = error.message, isLoadingRecent = false)
                }
        }
    }

    fun selectCustomer(customerId: String) {
        _uiState.value = _uiState.value.copy(selectedCustomerId = customerId)
    }

    fun openCreateDialog() {
        _uiState.value = _uiState.value.copy(showCreateDialog = true, createError = null)
    }

    fun dismissCreateDialog() {
        _uiState.value = _uiState.value.copy(showCreateDialog = false, createError = null)
    }

    fun createCustomer(phone: String, name: String, onCreated: (String) -> Unit) {
        // Checks stop at the first failure: a 9-character phone reports only the phone error, even
        // when the name is also blank.
        if (phone.length < 10) {
            _uiState.value = _uiState.value.copy(createError = "El telefono debe tener al menos 10 digitos")
            return
        }
        if (name.isBlank()) {
            _uiState.value = _uiState.value.copy(createError = "El nombre es obligatorio")
            return
        }

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isCreating = true, createError = null)
            customerRepository.createCustomer(phone, name)
                .onSuccess { customer ->
                    _uiState.value = _uiState.value.copy(isCreating = false, showCreateDialog = false)
                    onCreated(customer.id)
                }
                .onFailure { error ->
                    val message = when {
                        // Messages containing "409" or "duplicate" map to the same duplicate-phone
                        // text; any other failure shows its own message, or a generic one when
                        // that is null.
                        error.message?.contains("409") == true -> "Ya existe un cliente con ese telefono"
                        error.message?.contains("duplicate") == true -> "Ya existe un cliente con ese telefono"
                        else -> error.message ?: "Error al crear cliente"
                    }
                    _uiState.value = _uiState.value.copy(isCreating = false, createError = message)
                }
        }
    }
}

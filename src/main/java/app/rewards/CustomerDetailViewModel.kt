/*
 * Drives the customer detail screen by keeping one CustomerDetailState in a state flow and
 * replacing it with copies as work progresses. Loading reads the customer, loyalty rule,
 * transactions and rewards from the repositories one after another. Granting and redeeming call
 * the loyalty repository, adjust the customer's balance locally on success, then refetch the
 * transactions. Every write copies the latest value, so fields a call does not name keep whatever
 * other calls set.
 */
package app.rewards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.actions.SelectCustomerCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import model.Customer
import model.Reward
import repository.CustomerRepository
import repository.LoyaltyRepository
import session.SessionManager
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val customerRepository: CustomerRepository,
    private val loyaltyRepository: LoyaltyRepository,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Public mutable flow. uiStateFlow below is a read-only view of it, while state returns this
     * same mutable flow.
     */
    @JvmField val _state = MutableStateFlow(CustomerDetailState())
    val uiStateFlow: StateFlow<CustomerDetailState> = _state.asStateFlow()
    val state get() = _state

    /**
     * Read from the saved-state key customerId and defaults to an empty string, in which case
     * reload does nothing.
     */
    var customerId: String = savedStateHandle["customerId"] ?: ""

    init {
        if (customerId.isNotBlank()) reload()
    }

    /** Shows the customer [id] (the two-pane detail), loading it unless it is already shown. */
    suspend fun load(id: String) = SelectCustomerCoroutine(this, id)()

    fun reload() {
        if (customerId.isBlank()) return
        viewModelScope.launch {
            // Sets loading and clears any earlier error before fetching, so a retry starts without
            // the old message.
            _state.value = _state.value.copy(isLoading = true, error = null)
            try {
                // Only the customer is required: its failure throws into the catch. A failed rule
                // read becomes null, and failed transaction or reward reads become empty lists.
                val customer = customerRepository.getCustomer(customerId).getOrThrow()
                val rule = loyaltyRepository.getLoyaltyRule().getOrNull()
                val transactions = loyaltyRepository.getTransactions(customerId).getOrElse { emptyList() }
                val rewards = loyaltyRepository.getRewards().getOrElse { emptyList() }
                _state.value = _state.value.copy(
                    customer = customer,
                    loyaltyRule = rule,
                    transactions = transactions,
                    rewards = rewards,
                    isLoading = false
                )
            } catch (err: Exception) {
                // Data loaded earlier stays in place. The error may be null when the exception has
                // no message.
                _state.value = _state.value.copy(isLoading = false, error = err.message)
            }
        }
    }

    // ─── Grant Points Logic ───────────────────────────────────────────────────
    fun onPurchaseAmountChanged(amount: String) {
        val rule = _state.value.loyaltyRule
        // Points are floor(amount × pointsPerAmount) once the amount reaches the minimum. For
        // example, with minimum 10 and rate 0.5, input "25" gives floor(12.5) = 12, while "8",
        // blank or unparseable input, or no rule gives 0.
        val calculated = if (rule != null && amount.isNotBlank()) {
            val amt = amount.toDoubleOrNull() ?: 0.0
            if (amt >= rule.minimumAmount) floor(amt * rule.pointsPerAmount).toInt() else 0
        } else 0
        // Any edit clears grantSuccess, so an earlier success flag does not carry over.
        _state.value = _state.value.copy(purchaseAmount = amount, calculatedPoints = calculated, grantSuccess = false)
    }

    fun grantPoints(customer: Customer, points: Int, purchaseAmount: Double, profileId: String) {
        viewModelScope.launch {
            _state.value = _state.value.copy(isGranting = true)
            // Passes the balance from the caller's customer. On success the new balance is
            // computed locally as the old balance plus the granted points, rather than refetching
            // the customer.
            val result = loyaltyRepository.grantPoints(customer.id, points, purchaseAmount, customer.points, profileId)
            result.onSuccess {
                val updatedCustomer = customer.copy(points = customer.points + points)
                _state.value = _state.value.copy(
                    isGranting = false,
                    customer = updatedCustomer,
                    grantSuccess = true,
                    isGrantSheetVisible = false,
                    calculatedPoints = 0,
                    purchaseAmount = "",
                    showWhatsAppPrompt = true,
                    lastEarnedPoints = points
                )
                // Transactions are refetched after the state update. If this read fails, the old
                // list stays.
                loyaltyRepository.getTransactions(customer.id).onSuccess { txns ->
                    _state.value = _state.value.copy(transactions = txns)
                }
            }.onFailure { err ->
                _state.value = _state.value.copy(isGranting = false, error = err.message)
            }
        }
    }

    // ─── Redeem Logic ─────────────────────────────────────────────────────────
    fun doConfirmRedeem(customer: Customer, reward: Reward, profileId: String) {
        viewModelScope.launch {
            _state.value = _state.value.copy(isRedeeming = true)
            val result = loyaltyRepository.redeem(customer.id, reward, customer.points, profileId)
            result.onSuccess {
                // Mirrors the grant path: the balance drops by pointsCost locally, and
                // redeemSuccess carries the reward name for feedback.
                val updatedCustomer = customer.copy(points = customer.points - reward.pointsCost)
                _state.value = _state.value.copy(
                    isRedeeming = false,
                    customer = updatedCustomer,
                    redeemSuccess = reward.name,
                    redeemingReward = null,
                    isRedeemSheetVisible = false
                )
                loyaltyRepository.getTransactions(customer.id).onSuccess { txns ->
                    _state.value = _state.value.copy(transactions = txns)
                }
            }.onFailure { err ->
                _state.value = _state.value.copy(isRedeeming = false, error = err.message)
            }
        }
    }

    /**
     * Also clears the WhatsApp prompt shown after a grant.
     */
    fun hideAllSheets() = _state.value.copy(
        showWhatsAppPrompt = false, isGrantSheetVisible = false, isRedeemSheetVisible = false
    ).let { _state.value = it }

    fun showGrantSheet() {
        _state.value = _state.value.copy(isGrantSheetVisible = true)
    }

    fun showRedeemSheet() {
        _state.value = _state.value.copy(isRedeemSheetVisible = true)
    }

    fun clearFeedback() {
        // Resets the one-shot outcome fields, including error, without touching loaded data or
        // sheet visibility.
        _state.value = _state.value.copy(redeemingReward = null, redeemSuccess = null, grantSuccess = false, error = null)
    }

}

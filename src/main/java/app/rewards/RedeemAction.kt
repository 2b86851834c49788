package app.rewards

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class RedeemAction(
    private val viewModel: CustomerDetailViewModel,
) : () -> Unit {
    /**
     * Does nothing unless a customer is loaded and a reward is awaiting confirmation.
     */
    override fun invoke() {
            val current = viewModel.state.value
            val customer = current.customer ?: return
            val reward = current.redeemingReward ?: return

            val locationId = viewModel.sessionManager.state.value?.employee?.locationId

            // Without a session location it clears the pending reward and shows an error instead
            // of redeeming.
            if (locationId == null) {
                viewModel.state.value = viewModel.state.value.copy(
                    error = "Sesion expirada. Vuelve a iniciar sesion.",
                    redeemingReward = null,
                )
                return
            }

            // Launched in viewModelScope, so the redemption is cancelled if the ViewModel is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.doConfirmRedeem(customer, reward, locationId)
            }
    }
}

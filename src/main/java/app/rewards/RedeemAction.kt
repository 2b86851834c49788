/*
 * Function object that redeems the pending reward for the loaded customer. It records the
 * signed-in employee's id and runs the redemption in the view model's coroutine scope.
 */
package app.rewards

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RedeemAction(
    private val viewModel: CustomerDetailViewModel,
) : () -> Unit {
    override fun invoke() {
            val current = viewModel.state.value
            // It silently does nothing when no customer is loaded or no reward is pending.
            val customer = current.customer ?: return
            val reward = current.redeemingReward ?: return

            val employeeId = viewModel.sessionManager.currentSession.value?.employee?.id

            // Without an employee session it clears the pending reward and shows an error instead
            // of redeeming.
            if (employeeId == null) {
                viewModel.state.value = viewModel.state.value.copy(
                    error = "Sesion expirada. Vuelve a iniciar sesion.",
                    redeemingReward = null,
                )
                return
            }

            // invoke returns at once, and doConfirmRedeem runs in the background; clearing the
            // view model cancels its scope and so stops this work.
            viewModel.viewModelScope.launch {
                viewModel.doConfirmRedeem(customer, reward, employeeId)
            }
    }
}

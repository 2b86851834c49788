package app.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.Reward;

/**
 * Makes the given reward the selected one and keeps the rest of the state.
 */
public final class RewardSelectionHandler implements Function1<Reward, Unit> {
    public RewardSelectionHandler(CustomerDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Reward reward) {
        Intrinsics.checkNotNullParameter(reward, "reward");
        // Stores the reward as the selected one in the screen state
        MutableStateFlow<CustomerDetailState> stateFlow = this.viewModel._state;
        // Only the thirteenth argument, the reward, is new; all other fields keep their current values.
        CustomerDetailState s = stateFlow.getValue();
        stateFlow.setValue(s.copy(s.getCustomer(), s.getLoyaltyRule(), s.getTransactions(), s.getRewards(), s.isLoading(), s.getError(),
                s.isGrantSheetVisible(), s.isRedeemSheetVisible(), s.getPurchaseAmount(), s.getCalculatedPoints(), s.isGranting(), s.getGrantSuccess(), reward,
                s.isRedeeming(), s.getRedeemSuccess(), s.getShowWhatsAppPrompt(), s.getLastEarnedPoints()));
        return Unit.INSTANCE;
    }

    public final CustomerDetailViewModel viewModel;
}

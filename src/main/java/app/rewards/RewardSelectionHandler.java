package app.rewards;

import model.Reward;

/**
 * Makes the given reward the selected one and keeps the rest of the state.
 */
public final class RewardSelectionHandler implements k3.l_2 {
    public RewardSelectionHandler(CustomerDetailViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Reward reward = (Reward) obj;
        l3.j_2.f(reward, "reward");
        // Stores the reward as the selected one in the screen state
        y3.P_2 stateFlow = this.this$0._state;
        // 126975 is 0x1EFFF, with every bit set except bit 12. So only the thirteenth argument,
        // the reward, is applied, and all other fields keep their current values.
        stateFlow.j(null,
                CustomerDetailState.copy$default((CustomerDetailState) stateFlow.getValue(), null, null, null, null, false, null, false, false, null, 0, false, false, reward,
                false, null, false, 0, 126975));
        return X2.C_2.a;
    }

    public final CustomerDetailViewModel this$0;
}

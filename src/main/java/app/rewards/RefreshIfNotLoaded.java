package app.rewards;

import L.m0_2;
import L.n1_2;

/**
 * While isRedeeming is true, this does nothing and the current feedback stays in place.
 */
public final class RefreshIfNotLoaded implements k3.a_2 {
    public final CustomerDetailViewModel $viewModel;
    public final n1_2 $state;

    public RefreshIfNotLoaded(CustomerDetailViewModel customerDetailViewModel, m0_2 mutableState) {
        this.$viewModel = customerDetailViewModel;
        this.$state = mutableState;
    }

    @Override
    public final Object a() {
        if (!((CustomerDetailState) this.$state.getValue()).isRedeeming) {
            this.$viewModel.clearFeedback();
        }
        return X2.C_2.a;
    }
}

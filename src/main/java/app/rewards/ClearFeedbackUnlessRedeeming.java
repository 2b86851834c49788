/*
 * A no-argument callback that clears the view model's feedback, except while the current state
 * reports a redemption in progress.
 */
package app.rewards;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFeedbackUnlessRedeeming implements Function0<Unit> {
    public final CustomerDetailViewModel viewModel;
    public final State<CustomerDetailState> state;

    public ClearFeedbackUnlessRedeeming(CustomerDetailViewModel viewModel, State<CustomerDetailState> state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        // The state is read when invoked, not when constructed, so the check sees the latest
        // value.
        if (!this.state.getValue().isRedeeming()) {
            this.viewModel.clearFeedback();
        }
        return Unit.INSTANCE;
    }
}

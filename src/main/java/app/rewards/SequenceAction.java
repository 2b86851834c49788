package app.rewards;

/**
 * Hides all sheets first, then runs the completion callback; the order is fixed.
 */
public final class SequenceAction implements k3.a_2 {
    public final CustomerDetailViewModel $viewModel;

    public SequenceAction(CustomerDetailViewModel customerDetailViewModel, k3.a_2 function0) {
        this.$viewModel = customerDetailViewModel;
        this.$onDone = function0;
    }

    @Override
    public final Object a() {
        this.$viewModel.hideAllSheets();
        this.$onDone.a();
        return X2.C_2.a;
    }

    public final k3.a_2 $onDone;
}

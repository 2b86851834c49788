/*
 * Hides every sheet on the view model and then runs the completion callback, so the callback runs
 * only after the hide call returns.
 */
package app.rewards;

public final class ReloadAndRunAction implements k3.a_2 {
    public final CustomerDetailViewModel $viewModel;
    public final k3.a_2 $onDone;

    public ReloadAndRunAction(CustomerDetailViewModel customerDetailViewModel, k3.a_2 function0) {
        this.$viewModel = customerDetailViewModel;
        this.$onDone = function0;
    }

    @Override
    public final Object a() {
        this.$viewModel.hideAllSheets();
        this.$onDone.a();
        return X2.C_2.a;
    }
}

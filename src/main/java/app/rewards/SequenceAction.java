/*
 * Hides all sheets on the view model, then runs the completion callback. These are the same steps
 * as ReloadAndRunAction, but the class is typed as a Kotlin Function0 returning Unit.
 */
package app.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequenceAction implements Function0<Unit> {
    public final CustomerDetailViewModel viewModel;

    public SequenceAction(CustomerDetailViewModel viewModel, Function0<Unit> onDone) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.hideAllSheets();
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> onDone;
}

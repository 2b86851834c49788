/*
 * Function object that calls reload on the given view model each time it is invoked.
 */
package app.rewards

private class ReloadAction(
    private val viewModel: CustomerDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reload()
    }
}

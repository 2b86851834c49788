/*
 * Adapts a customer into a no-argument click handler reporting its id.
 */
package app.ui.actions

import model.Customer

class CustomerSelectAction(
    private val onSelected: (String) -> Unit,
    private val customer: Customer,
) : Function0<Unit> {
    override fun invoke() {
        onSelected(customer.id)
    }
}

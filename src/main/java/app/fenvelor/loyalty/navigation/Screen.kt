/*
 * Each destination is a serializable type that the navigation library encodes as a route; only
 * CustomerDetail carries an argument, its customerId.
 */
package app.fenvelor.loyalty.navigation

import kotlinx.serialization.Serializable

/** The app's destinations, as type-safe navigation routes. */
@Serializable
sealed class Screen {
    @Serializable
    data object Login : Screen()

    @Serializable
    data object EmployeePin : Screen()

    @Serializable
    data object Home : Screen()

    @Serializable
    data class CustomerDetail(val customerId: String) : Screen()

    @Serializable
    data object Settings : Screen()
}

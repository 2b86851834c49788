/*
 * Builds the app's navigation graph: it picks the start screen from the stored login, classifies
 * the window width for the screens that adapt to it, and wires each screen's callbacks to
 * navigation calls. The Login and PIN screens are popped as the user moves past them, so Back from
 * Home does not lead back to either.
 */
package app.fenvelor.loyalty.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost as ComposeNavHost
import app.di.PopUpToOrEnterTransition
import app.employee.pin.EmployeePinScreen
import app.navigation.graph.NavExitTransition
import app.navigation.graph.PopUpToEmployeePin
import app.navigation.graph.PopUpToLogin
import app.rewards.CustomerDetailScreen
import app.theme.WindowSizeClass
import app.ui.SettingsScreen
import app.ui.actions.CustomerIdHandler
import app.ui.actions.HomeScreen
import app.ui.actions.LoginNavAction
import login.LoginRoute
import repository.AuthRepository

object LoyaltyNavigation {
    /**
     * The app's graph. A stored login starts at the employee PIN, otherwise at the login form;
     * screens fade and slide by 1/20 of the width in 220 ms.
     */
    @Composable
    fun NavHost(navController: NavHostController, authRepository: AuthRepository) {
        // The widths 600 and 840 dp split the classes: 599 is COMPACT, 700 is MEDIUM and 840 is
        // EXPANDED.
        val widthDp = LocalConfiguration.current.screenWidthDp
        val windowSize = when {
            widthDp < 600 -> WindowSizeClass.COMPACT
            widthDp < 840 -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }
        // remember evaluates this once, so a later login or logout does not swap the start
        // destination under a running graph.
        val start: Screen = remember { if (authRepository.isLoggedIn()) Screen.EmployeePin else Screen.Login }
        ComposeNavHost(
            navController = navController,
            startDestination = start,
            enterTransition = { PopUpToOrEnterTransition(2).invoke(this) as EnterTransition },
            exitTransition = { NavExitTransition().invoke(this) as ExitTransition },
        ) {
            composable<Screen.Login> {
                // Popping up to Login inclusively removes the login form from the back stack, so
                // Back on the PIN screen does not reopen it.
                LoginRoute(onLoggedIn = { navController.navigate(Screen.EmployeePin, PopUpToLogin()) })
            }
            composable<Screen.EmployeePin> {
                EmployeePinScreen(
                    windowSize = windowSize,
                    onSessionStarted = { navController.navigate(Screen.Home, PopUpToEmployeePin()) },
                )
            }
            composable<Screen.Home> {
                HomeScreen(
                    windowSize = windowSize,
                    onCustomerSelected = CustomerIdHandler(1, navController),
                    onSettingsClick = { navController.navigate(Screen.Settings) },
                )
            }
            // Type-safe navigation puts customerId in the entry's arguments, which Hilt hands to
            // CustomerDetailViewModel's SavedStateHandle.
            composable<Screen.CustomerDetail> {
                // hiltViewModel scopes the view model to this back stack entry, so each customer
                // opened gets a view model of its own.
                CustomerDetailScreen(onBack = { navController.popBackStack() }, viewModel = hiltViewModel())
            }
            composable<Screen.Settings> {
                SettingsScreen(
                    onBack = { navController.popBackStack() },
                    onLogout = LoginNavAction(1, navController),
                    viewModel = hiltViewModel(),
                )
            }
        }
    }
}

/*
 * Starts the backend, checks that the application object is LoyaltyApp, then launches MainActivity
 * with no one signed in and expects the login form: the program title, the email field and the
 * submit button.
 */
package app.fenvelor.loyalty

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: LoyaltyApp builds the Hilt graph, MainActivity is injected and shows the first screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun freshStartShowsTheLoginForm() {
        testing.TestBackend.start()
        // Robolectric creates the application class that the manifest declares, so this fails if
        // another class is wired in.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is LoyaltyApp)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { assertFalse(it.authRepository.isLoggedIn()) }
            // Lets the first composition finish before the text lookups.
            rule.waitForIdle()
            rule.onNodeWithText("Programa de Lealtad").assertExists()
            rule.onNodeWithText("Correo electrónico").assertExists()
            rule.onNodeWithText("Entrar").assertExists()
        }
    }
}
